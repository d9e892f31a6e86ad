/*
 * Builds the main-thread coroutine dispatcher once, at class load, and keeps it in mainDispatcher.
 * It takes the first factory from a fixed one-element list and wraps an async handler on the main
 * Looper. When there is no factory or no main Looper, it reports a state failure through
 * CoroutineErrors.failState.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
    public static final CoroutineContextKey mainDispatcher;

    static {
        int i = ProcessorInfo.processorCount;
        Object factory = null;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
            // Reading the property may be denied; the default is used then.
        }
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        Iterator it;
        try {
            it = Arrays.asList(new AndroidMainFactory[]{new AndroidMainFactory()}).iterator();
        } catch (Throwable th) {
            // A failure while building the list surfaces as a ServiceConfigurationError that keeps
            // the cause.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        Iterator factories = SequenceUtils.toList(SequenceUtils.asSequence(it)).iterator();
        if (factories.hasNext()) {
            factory = factories.next();
            // Any further factories are only walked and dereferenced; the first factory is the one
            // that gets used.
            if (factories.hasNext()) {
                ((AndroidMainFactory) factory).getClass();
                do {
                    ((AndroidMainFactory) factories.next()).getClass();
                } while (factories.hasNext());
            }
        }
        CoroutineContextKey dispatcher = null;
        if (factory != null) {
            // The null case is checked before any handler is built.
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                dispatcher = new CoroutineContextKey(HandlerFactory.asyncHandler(mainLooper));
            } else {
                CoroutineErrors.failState("The main looper is not available");
            }
        } else {
            CoroutineErrors.failState("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        mainDispatcher = dispatcher;
    }
}
