/*
 * RelayConfigViewModel's parts that wait for names no file holds, kept out of the build with their lines unchanged.
 * this in the moved lines stands for the view model. This file is in no build list; a part comes back into
 * RelayConfigViewModel when its names are written.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

final class RelayConfigViewModelWaiting {

    // RelayConfigViewModel.publishMirrors, kept out unchanged: only ActionDispatcher kind 4 (waiting) calls it. It waits for
    // NostrService.syncMeshServerList (NostrServiceWaiting), which needs ListPublishing, ServerListProvider and ServerListUpdater.
    static final class publishMirrors {
    public final void publishMirrors() {
        MutableStateFlow relayInput = this.relayInput;
        MutableStateFlow mirrors = this.mirrors;

        MirrorList repo = (MirrorList) mirrors.getValue();
        // Nothing happens when there are no pending changes.
        int size = repo.changeCount();

        if (size > 0) {
            int batch = 16;
            LambdaDispatch2 dispatcher = new LambdaDispatch2(repo, (byte)batch);
            // applyUpdate sits outside the try, so its exceptions reach the caller and no status
            // text is written.
            settings.applyUpdate((kotlin.jvm.functions.Function1) dispatcher);

            MirrorList reset = new MirrorList(repo.items);
            // Once the update is applied, the list is replaced with a new MirrorList over the same
            // items.
            mirrors.setValue(reset);

            try {
                String updatedState = "Server list published";
                // The success text is written before syncMeshServerList runs. If that call throws, the
                // text is replaced: a message of "timeout" gives "Failed to publish: timeout", and
                // a null message gives "Failed to publish: null".
                relayInput.setValue(updatedState);

                LambdaDispatch2 t = new LambdaDispatch2(this, (byte)17);
                NostrService.syncMeshServerList(session, t);
            } catch (Exception ex) {
                String message = ex.getMessage();

                String errorState = "Failed to publish: " + message;
                relayInput.setValue(errorState);
            }
        }
    }
    }
}
