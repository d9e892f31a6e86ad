/*
 * Holder whose content is chosen by the constructor byte: a dispatcher-wrapped coroutine context
 * for 1, or an empty copy-on-write set for any other value.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class LazyScopeHolder {

    public final Object content;

    /**
     * Volatile, so a value written by one thread is visible to others without locking.
     */
    public volatile Object pending;

    public LazyScopeHolder(byte b) {
        switch (b) {
            case 1: {
                CoroutineContext coroutineContext = ComposeSupport.createDefaultState();
                IoDispatcher ioDispatcher = Dispatchers.IO;
                this.content = VaultScreenUtilsKt.wrapWithDispatcher(SchedulerHolder.combine(coroutineContext, DefaultDispatcher.INSTANCE));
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
