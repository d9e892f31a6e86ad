/*
 * Builds one of two store objects for a Context and a name, chosen by the instance's variant byte.
 * SECONDARY (variant 0) puts together a DataStoreHolder from a DmCatchUpContinuation, a
 * one-element list and a FilterDefaults, bound to the scope's coroutine context. PRIMARY and any
 * other variant hand a CopyAction and the scope to SlotHostBase.createStore. Both paths start from
 * a scope made of DefaultDispatcher plus a job from ComposeSupport.supervisorJob().
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ServiceFactory {
    public static final ServiceFactory SECONDARY = new ServiceFactory((byte) 0);
    public static final ServiceFactory PRIMARY = new ServiceFactory((byte) 1);
    public final byte variant;

    public ServiceFactory(byte variant) {
        this.variant = variant;
    }

    public final Object create(Context context, String name) {
        CoroutineStart start;
        CopyAction action;
        JobHandle shared;
        CoroutineErrors errors;
        DmCatchUpContinuation placeholder;
        FilterDefaults defaults;
        IoDispatcher io;
        DefaultDispatcher dispatcher;
        Continuation continuation;

        EmptyList stateFlow2 = EmptyList.INSTANCE;
        byte mode = this.variant;
        switch (mode) {
            case 0: {
                start = CoroutineStart.INSTANCE;
                action = new CopyAction(context, name, (byte) 4);
                io = Dispatchers.io;
                dispatcher = DefaultDispatcher.INSTANCE;
                shared = ComposeSupport.supervisorJob();
                // getClass rejects a null dispatcher before the scope is built.
                dispatcher.getClass();
                errors = RuntimeHelpers.coroutineScope(CoroutineContextFactory.plus(dispatcher, shared));

                // Wraps the mode-4 CopyAction together with CoroutineStart.INSTANCE.
                placeholder = new DmCatchUpContinuation(start, action);
                continuation = errors.coroutineContext;
                // Make sure the context carries a job.
                if (continuation.get(ChildHandle2.KEY) == null) {
                    continuation = continuation.plus(NostrUiUtils.job());
                }
                continuation.getClass();
                defaults = new FilterDefaults((byte) 5);

                ArrayList placeholderIds = ListUtils.plus(stateFlow2, stateFlow2);
                List placeholderIds2 = ListFactory.listOf(new DispatchingTask2(
                        placeholderIds, null, (byte) 0));
                // The holder receives the job-checked context, not the scope object itself.
                return new DataStoreHolder(placeholder, placeholderIds2, defaults, continuation);
            }
            default: {
                // This uses the same scope recipe as variant 0, but with CopyAction mode 6 and no
                // job check on the context.
                action = new CopyAction(context, name, (byte) 6);
                io = Dispatchers.io;
                dispatcher = DefaultDispatcher.INSTANCE;
                shared = ComposeSupport.supervisorJob();
                dispatcher.getClass();
                errors = RuntimeHelpers.coroutineScope(CoroutineContextFactory.plus(dispatcher, shared));
                return SlotHostBase.createStore(stateFlow2, errors, action);
            }
        }
    }
}
