/* Stand-in for the helper library's delegation service, which no registry serves: a browser
 * sends Notifications under "notification", with their ids in what. */
package R;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;

public class g_2 extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new Messenger(new Handler(message -> {
            getSystemService(NotificationManager.class)
                    .notify(message.what, message.getData().getParcelable("notification"));
            return true;
        })).getBinder();
    }
}
