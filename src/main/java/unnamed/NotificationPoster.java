/*
 * Posts notifications through the system NotificationManager unless the notification's extras ask
 * for the support side channel. In that case a record of the package, id, tag and notification is
 * queued to one worker shared by the whole process, and any copy already shown under the same tag
 * and id is cancelled. The worker lives in a static field and is created lazily under
 * sideChannelLock, so every instance queues to the same worker.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;

import java.util.HashSet;

public final class NotificationPoster {
    public final Context context;
    public final NotificationManager notificationManager;
    public static final Object enabledListenersLock = new Object();
    public static String pendingTag = null;
    public static HashSet<String> pendingPackages = new HashSet<>();
    public static final Object sideChannelLock = new Object();
    public static SideChannelWorker sideChannelWorker = null;

    public NotificationPoster(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void postNotification(String tag, int id, Notification notification) {
        BaseBundle extras = notification.extras;
        // A notification with no extras, or with the flag absent or false, takes the plain notify
        // path.
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            // Set up the record
            NotifyRecord record =
                    new NotifyRecord(context.getPackageName(), id, tag, notification);

            // Add it to the side channel handler
            synchronized (sideChannelLock) {
                // The worker is created only on first use and is built from the application
                // context. Because the check and the creation happen under the lock, concurrent
                // callers end up with one shared worker.
                if (sideChannelWorker == null) {
                    sideChannelWorker = new SideChannelWorker(context.getApplicationContext());
                }
                // Message 0 carries the record to the worker's handler. sendToTarget only enqueues
                // it, so the worker handles it on the handler's thread after this method returns.
                sideChannelWorker.handler.obtainMessage(0, record).sendToTarget();
            }
            // This cancel runs after the record is queued and outside the lock.
            this.notificationManager.cancel(tag, id);
        } else {
            this.notificationManager.notify(tag, id, notification);
        }
    }
}
