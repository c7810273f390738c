/*
 * Robolectric tests find the app's launcher activities and its delegation service through manifest
 * intent resolution, run them, and check what they start or post. Each activity is looked up by
 * intent rather than by class, built through setup, and expected to finish in that same pass; the
 * intent it started is read back from its shadow. SDK_INT is rewritten inside tests, so each check
 * depends on the sdk calls made before it.
 */
package fun.garnoro.app;

import static android.content.pm.ActivityInfo.*;
import static android.provider.Settings.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Application app = (Application) RuntimeEnvironment.getApplication();

    /**
     * Resolves the manifest entry that handles the intent, loads that class by name, and runs it
     * through create, start and resume; every activity started here must already be finishing.
     */
    Activity start(Intent intent) throws Exception {
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        Activity activity = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(name), intent).setup().get();
        assertTrue(activity.isFinishing());
        return activity;
    }

    /**
     * Overwrites the static Build.VERSION.SDK_INT, so the starts that follow in this test see the
     * new level.
     */
    void sdk(int level) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level);
    }

    /**
     * Returns the next intent the finished activity started, or null if it started none.
     */
    Intent opened(Intent intent) throws Exception {
        return shadowOf(start(intent)).getNextStartedActivity();
    }

    @Test
    public void launchOpensManifestUrl() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        assertEquals("https://garnoro.fun/", opened(launch).getDataString());
        // The default level expects user-portrait orientation, but API 26 expects unspecified.
        assertEquals(SCREEN_ORIENTATION_USER_PORTRAIT, start(launch).getRequestedOrientation());
        sdk(26);
        assertEquals(SCREEN_ORIENTATION_UNSPECIFIED, start(launch).getRequestedOrientation());
    }

    @Test
    public void notificationSettingsOpenSiteOrSystemPage() throws Exception {
        Intent preferences = new Intent(Intent.ACTION_MAIN)
                .addCategory("android.intent.category.NOTIFICATION_PREFERENCES");
        // The preferences entry starts one activity, which starts the site-settings intent, hence
        // the nested opened calls.
        Intent site = opened(opened(preferences));
        assertTrue(site.hasCategory("androidx.browser.trusted.category.LaunchSiteSettings"));
        assertEquals("https://garnoro.fun/", site.getDataString());
        // With notifications disabled at API 26, the expected target carries the app package in
        // EXTRA_APP_PACKAGE.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        sdk(26);
        assertEquals("fun.garnoro.app", opened(preferences).getStringExtra(EXTRA_APP_PACKAGE));
        Intent details = new Intent(ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:fun.garnoro.app"));
        // At API 25 the same disabled state expects the app details page instead.
        sdk(25);
        assertTrue(details.filterEquals(opened(preferences)));
        sdk(26);
        // When unresolvable starts are rejected and only the details page resolves, API 26 also
        // expects that page.
        shadowOf(app).checkActivities(true);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(details, new ResolveInfo());
        assertTrue(details.filterEquals(opened(preferences)));
    }

    @Test
    public void delegationPostsNotificationsUnderTheirIds() throws Exception {
        String name = app.getPackageManager().resolveService(new Intent(
                "android.support.customtabs.trusted.TRUSTED_WEB_ACTIVITY_SERVICE"), 0)
                .serviceInfo.name;
        Messenger browser = new Messenger(
                Robolectric.setupService((Class<Service>) Class.forName(name)).onBind(null));
        // Two ids are sent, so each is checked to land in its own notification slot.
        for (int id : new int[] {4, 7}) {
            Notification notification = new Notification();
            Message message = Message.obtain(null, id);
            message.getData().putParcelable("notification", notification);
            browser.send(message);
            // The handler runs on the main looper, so the notification only exists after the
            // looper is idled.
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(notification,
                    shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id));
        }
    }
}
