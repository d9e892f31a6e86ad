/*
 * Holder whose content is chosen by the constructor byte: a dispatcher-wrapped coroutine context
 * for 1, or an empty copy-on-write set for any other value.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class LazyScopeHolder {

    public final Object content;

    /**
     * Volatile, so a value written by one thread is visible to others without locking.
     */
    public volatile Object pending;

    public LazyScopeHolder(byte b) {
        switch (b) {
            case 1: {
                // The default job plus Dispatchers.IO, made a CoroutineScope (as the service graph's
                // app scope, ComponentFactory kind 19).
                CoroutineContext coroutineContext = ComposeSupport.createDefaultState();
                this.content = CoroutineScopeKt.CoroutineScope(coroutineContext.plus(Dispatchers.getIO()));
                return;
            }
            default:
                // A copy-on-write set lets iteration run alongside concurrent adds and removes
                // without throwing.
                this.content = new CopyOnWriteArraySet();
                return;
        }
    }
}
