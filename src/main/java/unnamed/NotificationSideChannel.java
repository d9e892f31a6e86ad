/*
 * Binder interface whose descriptor string swaps dollar signs for dots.
 */
package unnamed;

import android.os.IInterface;

public interface NotificationSideChannel extends IInterface {
    public static final String SIDE_CHANNEL_DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
