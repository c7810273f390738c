package fun.garnoro.app;

import static android.content.pm.ActivityInfo.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Application app = (Application) RuntimeEnvironment.getApplication();

    Activity start(Intent intent) throws Exception {
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        Activity activity = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(name), intent).setup().get();
        assertTrue(activity.isFinishing());
        return activity;
    }

    void sdk(int level) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level);
    }

    Intent opened(Intent intent) throws Exception {
        return shadowOf(start(intent)).getNextStartedActivity();
    }

    @Test
    public void launchOpensManifestUrl() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        assertEquals("https://garnoro.fun/", opened(launch).getDataString());
        assertEquals(SCREEN_ORIENTATION_USER_PORTRAIT, start(launch).getRequestedOrientation());
        sdk(26);
        assertEquals(SCREEN_ORIENTATION_UNSPECIFIED, start(launch).getRequestedOrientation());
    }
}
