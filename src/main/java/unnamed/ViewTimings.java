/*
 * Holds the system tap timeout, read once when the class loads.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewTimings {
    public static final int NONE = 0;
    public static final long TAP_TIMEOUT;

    static {
        TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    }
}
