/*
 * Mutable pairing of a Handler with its callbacks; both are unset until assigned.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
   public HandlerCallbacks callbacks;
   public Handler handler;
}
