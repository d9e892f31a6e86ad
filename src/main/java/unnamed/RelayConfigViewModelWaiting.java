/*
 * RelayConfigViewModel's parts that wait for names no file holds, kept out of the build with their lines unchanged.
 * this in the moved lines stands for the view model. This file is in no build list; a part comes back into
 * RelayConfigViewModel when its names are written. Nothing in round 3 builds RelayConfigViewModel (no file constructs
 * or looks it up; the Hilt view-model factory is missing).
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

    // RelayConfigViewModel's constructor, publishState's assignment (after relayInputFlow): waits for
    // RelayStateCombiner (kind 0, the combine of the config, the session's reputation and the mirror list), a name no
    // file holds and whose result no file reads.
    public final void publishState(StateFlow configFlow, NostrService session) {
        this.publishState = FlowKt.stateIn(
                FlowKt.combine(
                        configFlow,
                        session.reputation,
                        mirrors,
                        new RelayStateCombiner((byte) 0, null, this)
                ),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE),
                CollectionsKt.emptyList()
        );
    }

    // RelayConfigViewModel's constructor, its last line: waits for MirrorSelector (kind 6, a coroutine given the view
    // model), a name no file holds.
    public final void constructorTail() {
        // This runs only after all fields are assigned, because the MirrorSelector is given this
        // instance.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new MirrorSelector(this, null, (byte) 6));
    }
}
