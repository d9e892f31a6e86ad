/*
 * Runs one of several service actions on a single argument, choosing the action by a byte fixed at
 * construction, and returns Unit for every branch but the last. The argument's runtime type must
 * match the chosen branch, or the cast throws.
 */
package unnamed;

import com.jaldafen.data.model.GlobalSearchResults;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ServiceInvoker implements Function1 {
    public final byte $classId;
    public final NostrService service;

    public ServiceInvoker(NostrService nostrService, byte b) {
        this.$classId = b;
        this.service = nostrService;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        byte b = this.$classId;
        NostrService nostrService = this.service;
        // Cases 0 and 1 behave the same, requesting one profile by pubkey.
        switch (b) {
            case 0:
                String pubkey = (String) obj;
                nostrService.requestProfile(pubkey);
                return unit;
            case 1:
                String pubkey2 = (String) obj;
                nostrService.requestProfile(pubkey2);
                return unit;
            case 2:
                GlobalSearchResults it = (GlobalSearchResults) obj;
                // Launches a coroutine in the service's scope and returns without waiting for it
                // to finish.
                BuildersKt.launch(nostrService.scopeHolder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new PendingTaskCoroutine(nostrService, it, null, (byte) 14));
                return unit;
            case 3:
                String pubkey3 = (String) obj;
                // Wraps the single pubkey in a one-element list so it can use the batch queue,
                // passing false as the second flag.
                List listOf = CollectionsKt.listOf(pubkey3);
                NoteAuthorStoreCompanion noteAuthorStoreCompanion = NostrService.Companion;
                nostrService.queueProfiles(listOf, false);
                return unit;
            default:
                // Ignores the argument and returns a new SuspendResult bound to the service.
                return new SuspendResult(nostrService, (byte) 25);
        }
    }
}
