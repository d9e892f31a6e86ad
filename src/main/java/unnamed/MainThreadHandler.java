/*
 * Creates a Handler that posts asynchronous messages on a given looper. When the class loads, it
 * also tries to wrap one for the main looper in a MainHandlerDispatcher, and catching the failure
 * keeps class loading from failing. On API 28 and later, the static createAsync is called by
 * reflection. Earlier versions use the three-argument constructor with async set to true.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

public abstract class MainThreadHandler {
    public static final int INIT_STATE;
    private static volatile Choreographer choreographer;

    static {
        INIT_STATE = 0;
        Object result;
        try {
            result = new MainHandlerDispatcher(createHandler(Looper.getMainLooper()));
        } catch (Throwable error) {
            result = new Failure(error);
        }

        MainHandlerDispatcher main = (MainHandlerDispatcher) (result instanceof Failure ? null : result);
    }

    // Creates an asynchronous handler, falling back to a plain one when the hidden constructor is missing
    public static final Handler createHandler(Looper looper) {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                Class[] parameterTypes = {Looper.class};
                // createAsync is static, so the receiver passed to invoke is null.
                Object handler = Handler.class.getDeclaredMethod("createAsync", parameterTypes).invoke(null, looper);
                handler.getClass();
                return (Handler) handler;
            }
            Constructor<Handler> ctor;
            try {
                ctor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            } catch (NoSuchMethodException e) {
                // A plain Handler is returned only when the constructor is absent. Other
                // reflection failures, such as an access error, propagate out.
                return new Handler(looper);
            }
            // The third argument, true, requests asynchronous messages.
            return ctor.newInstance(looper, null, Boolean.TRUE);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown as is and no value
        // is ever returned.
        throw (T) thrown;
    }
}
