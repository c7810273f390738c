/*
 * Acts as a short-lived trampoline: onCreate picks a settings screen from whether notifications
 * are enabled and from the platform version, starts it, then finishes at once so the activity
 * never stays shown. The app details intent is built first because it serves both as the
 * pre-API-26 target and as the fallback when starting the chosen intent throws.
 */
package fun.garnoro.app;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.google.androidbrowserhelper.trusted.ManageDataLauncherActivity;

/**
 * Opens the notification settings for this app: the site settings through
 * `ManageDataLauncherActivity` when notifications are enabled, otherwise the system
 * notification or app info settings page.
 */
public class NotificationSettingsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The package: scheme plus getPackageName() selects this app's own details page.
        Intent appInfoIntent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + getPackageName()));

        NotificationManager manager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Intent selectedSettingsIntent = null;

        if (manager.areNotificationsEnabled()) {
            // 1. Notifications are enabled. Open the site settings through
            //    ManageDataLauncherActivity.
            selectedSettingsIntent =
                    new Intent(this, ManageDataLauncherActivity.class)
                            .addCategory("androidx.browser.trusted.category.LaunchSiteSettings");
        } else {
            // 2. Notifications are blocked. So, launch the system notification settings page,
            //    or the app info system page on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This action exists from API 26, which is why it sits behind the version check.
                selectedSettingsIntent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            } else {
                selectedSettingsIntent = appInfoIntent;
            }
        }

        // 3. Fall back to the app info system page if the selected page cannot be opened.
        try {
            startActivity(selectedSettingsIntent);
        } catch(RuntimeException ex) {
            // ActivityNotFoundException is a RuntimeException, so a missing handler lands here; if
            // this second start also throws, the exception propagates and finish is skipped.
            startActivity(appInfoIntent);
        }
        finish();
    }
}
