/*
 * View model for relay and mirror settings. The constructor seeds its state flows from the current
 * HavenConfig and requests the owner's profile; publishState is the combine of the config, the
 * session's reputation and the mirror list (RelayStateCombiner), and the MirrorSelector it launches
 * keeps the mirror list on the config's while no edit is pending. publishMirrors writes pending mirror changes into the settings, resets the local
 * list and reports progress through relayInput.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.StateFlow;

import com.jaldafen.relay.HavenConfig;

public final class RelayConfigViewModel extends ViewModel {
    public final ConfigStore2 settings;
    public final NostrService session;
    public final FollowManager options;

    public final MutableStateFlow relayInput;
    public final StateFlow relayInputFlow;

    public final MutableStateFlow mirrors;
    public final StateFlow mirrorsFlow;

    public final StateFlow followsFlow;

    public final MutableStateFlow autoMirrorMedia;
    public final StateFlow autoMirrorMediaFlow;

    public final MutableStateFlow macRelayInput;
    public final StateFlow macRelayFlow;

    public final StateFlow macRelayStateFlow;

    public final StateFlow publishState;

    /** The relay rows' list (RelayConfigState), empty at the start; a row's remove (ActionInvoker4 1) writes it back without its URL. */
    public final MutableStateFlow uiState;

    public RelayConfigViewModel(ConfigStore2 settings, NostrService session, FollowManager options) {
        settings.getClass();
        session.getClass();
        options.getClass();

        this.settings = settings;
        this.session = session;
        this.options = options;

        StateFlow configFlow = settings.configFlow;

        // Seeded once, from the config value at construction time.
        this.autoMirrorMedia = StateFlowKt.MutableStateFlow(((HavenConfig) configFlow.getValue()).getAutoMirrorMedia());
        this.autoMirrorMediaFlow = FlowKt.asStateFlow(autoMirrorMedia);

        this.followsFlow = options.follows;

        this.mirrors = StateFlowKt.MutableStateFlow(new MirrorList(((HavenConfig) configFlow.getValue()).getBlossomMirrors()));
        this.mirrorsFlow = FlowKt.asStateFlow(mirrors);
        this.macRelayInput = StateFlowKt.MutableStateFlow("");
        this.macRelayFlow = FlowKt.asStateFlow(macRelayInput);

        MutableStateFlow macRelayState = StateFlowKt.MutableStateFlow(null);
        this.macRelayStateFlow = FlowKt.asStateFlow(macRelayState);
        this.relayInput = StateFlowKt.MutableStateFlow("");
        this.relayInputFlow = FlowKt.asStateFlow(relayInput);
        this.uiState = StateFlowKt.MutableStateFlow(new RelayConfigState(CollectionsKt.emptyList(), null));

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
        // A blank URL is stored as null, so macRelayState starts as null rather than as a blank
        // string.
        String macRelayUrl = ((HavenConfig) configFlow.getValue()).getMacRelayHttpsURL();
        boolean blank = StringsKt.isBlank(macRelayUrl);
        if (blank) {
            macRelayUrl = null;
        }

        macRelayState.setValue(macRelayUrl);
        String msg = session.ownerPubkey();
        // An empty pubkey counts as absent, so no profile is requested. ownerPubkey must not
        // return null, because length() is called before the null check.
        if (msg.length() <= 0) {
            msg = null;
        }
        if (msg != null) {
            session.requestProfile(msg);
        }

        // This runs only after all fields are assigned, because the MirrorSelector is given this
        // instance.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new MirrorSelector(this, null, (byte) 6));
    }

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
