/*
 * Subclass of a_2 that leaves j() returning the superclass result and, after the superclass
 * onCreate, picks a screen orientation from the platform version.
 */
package fun.garnoro.app;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.google.androidbrowserhelper.trusted.a_2;

/**
 * Launches the Trusted Web Activity.
 */
public class LauncherActivity extends a_2 {

    @Override
    protected Uri j() {
        return super.j();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Portrait orientation is only requested above Android O.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            // On API 27 and above the activity is held in portrait, though the user may still flip
            // between the two portrait directions.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
        } else {
            // Reached on API 26 and below, because the check is strict; the system then chooses
            // the orientation.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }
}
