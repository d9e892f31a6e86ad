/*
 * Shared singleton that builds an Android Handler on the given Looper with the given callback and
 * returns it wrapped in a MessagePoster.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    public static final HandlerFactory INSTANCE = new HandlerFactory();

    public final MessagePoster createHandler(Looper looper, Handler.Callback callback) {
        Handler handler = new Handler(looper, callback);
        return new MessagePoster(handler);
    }
}
