/*
 * Holds the onboarding screen's state and decides the order of screens. Each MutableStateFlow from
 * ListClearer.create, created with its starting value, is paired with a StateFlow from
 * AppUtils.asStateFlow, and three more flows are derived from the relay controller's statusFlow.
 * The constructor probes the package manager for a signer app and a relay app, then builds four
 * fixed step lists. getSteps picks a list from modeState and adjusts it for advancedState, and
 * nextStep walks that list, so both always reflect the current mode and flag.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.Result;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.service.RelaySetupController;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class OnboardingViewModel extends ViewModel {
    /**
     * The constructor reads eventBus.context, the Context and the controller's statusFlow, and
     * stores the rest as given.
     */
    public final ConfigStore2 keyRepository;
    /** The active account's hex key when the model was made (the config's active account, else its owner); null without one (RelayHelpers.isOwnerAccount). */
    public final String activePubkey;
    public final CredentialStore2 relayRepository;
    public final EventBus accountRepository;
    public final BlossomService signerRepository;
    public final NostrService mediaRepository;
    public final EventStore settingsRepository;
    public final MediaCacheService noteRepository;
    public final Context context;
    public final RelaySetupController service;

    /**
     * Each mutable MutableStateFlow is created first and its paired read-only StateFlow is built from
     * that same object, so both refer to one underlying state.
     */
    public final MutableStateFlow stepState;
    public final StateFlow stepFlow;
    public final MutableStateFlow modeState;
    public final StateFlow modeFlow;
    public final MutableStateFlow advancedState;
    public final StateFlow advancedFlow;
    public final MutableStateFlow importTextState;
    public final StateFlow importTextFlow;
    public final MutableStateFlow passwordState;
    public final StateFlow passwordFlow;
    public final MutableStateFlow citrineInstalledState;
    public final StateFlow citrineInstalledFlow;
    public final MutableStateFlow signInMethodState;
    public final StateFlow signInMethodFlow;
    public final MutableStateFlow relayUrlState;
    public final StateFlow relayUrlFlow;
    public final MutableStateFlow accountNameState;
    public final StateFlow accountNameFlow;
    public final MutableStateFlow nsecState;
    public final StateFlow nsecFlow;
    public final MutableStateFlow bunkerUriState;
    public final StateFlow bunkerUriFlow;
    public final MutableStateFlow npubState;
    public final StateFlow npubFlow;
    public final MutableStateFlow keyErrorState;
    public final StateFlow keyErrorFlow;
    public final MutableStateFlow hasNsecState;
    public final StateFlow hasNsecFlow;
    public final MutableStateFlow pendingKeyState;
    public final StateFlow pendingKeyFlow;
    /**
     * Has no paired flow, so this class exposes no read-only view of it. zapAmountState and
     * zapMinState are the same.
     */
    public final MutableStateFlow restoredKeyState;
    /**
     * Read-only view of the signer-availability result computed in the constructor. Its mutable
     * state is only a local there, so nothing else in this class writes it after construction.
     */
    public final StateFlow localRelayModeFlow;
    public final MutableStateFlow relayListState;
    public final StateFlow relayListFlow;
    public final MutableStateFlow relayInputState;
    public final StateFlow relayInputFlow;
    public final MutableStateFlow mediaUrlState;
    public final StateFlow mediaUrlFlow;
    public final MutableStateFlow sinceDateState;
    public final StateFlow sinceDateFlow;
    public final MutableStateFlow mirrorEnabledState;
    public final StateFlow mirrorEnabledFlow;
    public final MutableStateFlow zapAmountState;
    public final MutableStateFlow lightningState;
    public final StateFlow lightningFlow;
    public final MutableStateFlow verifyState;
    public final StateFlow verifyFlow;
    public final MutableStateFlow blossomServerState;
    public final StateFlow blossomServerFlow;
    public final MutableStateFlow mirrorSelectedState;
    public final StateFlow mirrorSelectedFlow;
    public final MutableStateFlow progressState;
    public final StateFlow progressFlow;
    /**
     * The media step's sync states (SignInLambda.runMediaSync writes them, ScreenSectionLambda id 9
     * draws them): running, its status line, and finished.
     */
    public final MutableStateFlow syncingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow syncStatusState = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow syncCompleteState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private MediaLibrary mediaLibrary;
    private MediaSyncService mediaSyncService;
    public final MutableStateFlow passphraseState;
    public final StateFlow passphraseFlow;
    public final MutableStateFlow passphraseConfirmedState;
    public final StateFlow passphraseConfirmedFlow;
    public final MutableStateFlow confirmState;
    public final StateFlow confirmFlow;
    public final MutableStateFlow nameState;
    public final StateFlow nameFlow;
    public final MutableStateFlow reservedState;
    public final StateFlow reservedFlow;
    public final MutableStateFlow pendingAccountState;
    public final StateFlow pendingAccountFlow;
    public final MutableStateFlow selectedAccountState;
    public final StateFlow selectedAccountFlow;
    public final MutableStateFlow importErrorState;
    public final StateFlow importErrorFlow;
    /**
     * The vault import run's live state, written by the import job (running, complete and failed
     * flags, the progress fraction, the phase text, the counts found, the failure and the log)
     * and collected by the import screen.
     */
    public final MutableStateFlow importRunning;
    public final MutableStateFlow importComplete;
    public final MutableStateFlow importProgress;
    public final MutableStateFlow importPhase;
    public final MutableStateFlow importCounts;
    public final MutableStateFlow importFailed;
    public final MutableStateFlow importFailure;
    public final MutableStateFlow importLog;
    /**
     * The relay-check step's rows (RelayRowState: url, one of the user's own, check state, chosen
     * for the import), read by ImportRelaysScreen and by startImportFromRelayCheck, which imports
     * from the chosen rows' urls. Empty until the rows are set.
     */
    public final MutableStateFlow relayChecks = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    /** The PROFILE step's text, emptied with its error when the step is left (CommandRunner 4). */
    public final MutableStateFlow profileInput = StateFlowKt.MutableStateFlow("");
    /** The relay check running (ImportRelaysScreen's "Checking your relays"), and what it says under the list (a typed relay it can't use). */
    public final MutableStateFlow relayCheckRunning = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow relayCheckMessage = StateFlowKt.MutableStateFlow(null);
    /**
     * A new key pair being made (RelayImportCoroutine 1): busy while it runs, the error when it fails,
     * the keys it made (hex) and the owner npub they give.
     */
    public final MutableStateFlow setupBusy = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow setupError = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow generatedPublicKey = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow generatedPrivateKey = StateFlowKt.MutableStateFlow(null);
    public String ownerNpub;
    /**
     * Keys generated during this onboarding, in insertion order (RelayHelpers.storeKeypair adds and
     * discardGeneratedKeysExcept drops them); a plain set with no flow.
     */
    public final LinkedHashSet generatedPubkeys;
    public final MutableStateFlow bunkerInputState;
    public final StateFlow bunkerInputFlow;
    public final MutableStateFlow bunkerSecretState;
    public final StateFlow bunkerSecretFlow;
    public final MutableStateFlow bunkerRelayState;
    public final StateFlow bunkerRelayFlow;
    public final MutableStateFlow autoStartState;
    public final StateFlow autoStartFlow;
    public final MutableStateFlow selectedStepsState;
    public final StateFlow selectedStepsFlow;
    public final MutableStateFlow notifyState;
    public final StateFlow notifyFlow;
    /**
     * Built by stateIn over statusFlow rather than by asStateFlow, so these flows have no mutable
     * counterpart here.
     */
    public final StateFlow countFlow;
    public final StateFlow unreadFlow;
    public final MutableStateFlow zapMinState;
    public final StateFlow relayInfoFlow;
    public final MutableStateFlow pendingSignerState;
    public final StateFlow pendingSignerFlow;
    public final MutableStateFlow pendingSignState;
    public final StateFlow pendingSignFlow;
    public final MutableStateFlow signEventState;
    public final StateFlow signEventFlow;
    /**
     * The relay-choice step's relay and server state, all cleared (CallableDispatcher kind 10)
     * when the relay option changes: the relay's and the server's status and info, the server and
     * the connection waiting to be confirmed, the relay name and the server's address, user and
     * password inputs, and the chosen RelayOption (none at first).
     */
    public final MutableStateFlow relayStatus = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow relayInfo = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow serverStatus = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow serverInfo = StateFlowKt.MutableStateFlow(null);
    public Object pendingServer;
    public Object pendingConnection;
    public final MutableStateFlow relayNameInput = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow serverUrlInput = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow serverUserInput = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow serverPasswordInput = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow relayOption = StateFlowKt.MutableStateFlow(null);
    /** True while the sign-in (VaultCoroutine.connectSigner) runs. */
    public final MutableStateFlow busy = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * The onboarding's feed sync once AmberSigningJob.launchFeedSync has started it; null until
     * then, so it is started only once.
     */
    public final MutableStateFlow feedSyncState = StateFlowKt.MutableStateFlow(null);
    /**
     * The external signer's state (a SignerStatus) and whether its sign-in failed, both set when
     * AmberSigningJob.awaitSigningFailure sees a failed signer result; null and false before.
     */
    public final MutableStateFlow signerStatus = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow signerFailed = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * The profile photo read for the onboarding profile (its bytes, set by VaultTaskLambda kind 4
     * when a picked photo could be read); null until then.
     */
    public final MutableStateFlow photoFlow = StateFlowKt.MutableStateFlow(null);
    /**
     * The media archive import (backupRestoreBlock mode 0): true while it runs, its status text
     * (null before the first import) and whether the last import succeeded.
     */
    public final MutableStateFlow<Boolean> isImportingMedia = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<String> mediaImportStatus = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Boolean> mediaImportSucceeded = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** The full backup restore's state (backupRestoreBlock's other mode): running, its status line, and whether it restored. */
    public final MutableStateFlow<Boolean> isRestoring = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<String> restoreStatus = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Boolean> restoreSucceeded = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /**
     * Plain mutable fields with no flows; readers see whatever was last assigned.
     */
    public String lastError;
    public ConfirmedRelayList currentStep;
    public String nostrKey;
    public String searchQuery;

    /**
     * Fixed screen sequences assigned at the end of the constructor. getSteps chooses among them
     * on every call.
     */
    public final List defaultSteps;
    public final List nostrSteps;
    public final List profileSteps;
    public final List vaultImportSteps;

    public OnboardingViewModel(
            ConfigStore2 configStore2,
            CredentialStore2 credentialStore2,
            EventBus eventBus,
            BlossomService blossomService,
            NostrService nostrService,
            EventStore eventStore,
            MediaCacheService mediaCacheService,
            Context context,
            RelaySetupController relaySetupController) {
        // The order is fixed: store dependencies, create states, derive status flows, probe
        // installed packages, then build step lists. The probes pass their results to states that
        // must already exist.
        super();

        this.keyRepository = configStore2;
        String activeNpub = ((HavenConfig) configStore2.configFlow.getValue()).activeOrOwnerNpub();
        this.activePubkey = !activeNpub.isEmpty() ? com.jaldafen.relay.HavenBridge.INSTANCE.decodeNpub(activeNpub) : null;
        this.relayRepository = credentialStore2;
        this.accountRepository = eventBus;
        this.signerRepository = blossomService;
        this.mediaRepository = nostrService;
        this.settingsRepository = eventStore;
        this.noteRepository = mediaCacheService;
        this.context = context;
        this.service = relaySetupController;

        // Onboarding starts on WELCOME, with modeState at InputMode.NONE, which getSteps maps to
        // defaultSteps.
        MutableStateFlow flowValMutStateFlow_d = StateFlowKt.MutableStateFlow(AuthScreen.WELCOME);
        this.stepState = flowValMutStateFlow_d;
        this.stepFlow = FlowKt.asStateFlow(flowValMutStateFlow_d);

        MutableStateFlow flowValMutStateFlow_d2 = StateFlowKt.MutableStateFlow(InputMode.NONE);
        this.modeState = flowValMutStateFlow_d2;
        this.modeFlow = FlowKt.asStateFlow(flowValMutStateFlow_d2);

        MutableStateFlow flowValMutStateFlow_d3 = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.advancedState = flowValMutStateFlow_d3;
        this.advancedFlow = FlowKt.asStateFlow(flowValMutStateFlow_d3);

        MutableStateFlow flowValMutStateFlow_d4 = StateFlowKt.MutableStateFlow("");
        this.importTextState = flowValMutStateFlow_d4;
        this.importTextFlow = FlowKt.asStateFlow(flowValMutStateFlow_d4);

        MutableStateFlow flowValMutStateFlow_d5 = StateFlowKt.MutableStateFlow("");
        this.passwordState = flowValMutStateFlow_d5;
        this.passwordFlow = FlowKt.asStateFlow(flowValMutStateFlow_d5);

        MutableStateFlow flowValMutStateFlow_d6 = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.citrineInstalledState = flowValMutStateFlow_d6;
        this.citrineInstalledFlow = FlowKt.asStateFlow(flowValMutStateFlow_d6);

        MutableStateFlow flowValMutStateFlow_d7 = StateFlowKt.MutableStateFlow(SignInMethod.GENERATE);
        this.signInMethodState = flowValMutStateFlow_d7;
        this.signInMethodFlow = FlowKt.asStateFlow(flowValMutStateFlow_d7);

        MutableStateFlow flowValMutStateFlow_d8 = StateFlowKt.MutableStateFlow("");
        this.relayUrlState = flowValMutStateFlow_d8;
        this.relayUrlFlow = FlowKt.asStateFlow(flowValMutStateFlow_d8);

        MutableStateFlow flowValMutStateFlow_d9 = StateFlowKt.MutableStateFlow("");
        this.accountNameState = flowValMutStateFlow_d9;
        this.accountNameFlow = FlowKt.asStateFlow(flowValMutStateFlow_d9);

        MutableStateFlow flowValMutStateFlow_d10 = StateFlowKt.MutableStateFlow("");
        this.nsecState = flowValMutStateFlow_d10;
        this.nsecFlow = FlowKt.asStateFlow(flowValMutStateFlow_d10);

        MutableStateFlow flowValMutStateFlow_d11 = StateFlowKt.MutableStateFlow("");
        this.bunkerUriState = flowValMutStateFlow_d11;
        this.bunkerUriFlow = FlowKt.asStateFlow(flowValMutStateFlow_d11);

        MutableStateFlow flowValMutStateFlow_d12 = StateFlowKt.MutableStateFlow("");
        this.npubState = flowValMutStateFlow_d12;
        this.npubFlow = FlowKt.asStateFlow(flowValMutStateFlow_d12);

        // States created with null have no value until a later write, so observers must handle
        // null.
        MutableStateFlow flowValMutStateFlow_d13 = StateFlowKt.MutableStateFlow(null);
        this.keyErrorState = flowValMutStateFlow_d13;
        this.keyErrorFlow = FlowKt.asStateFlow(flowValMutStateFlow_d13);

        MutableStateFlow flowValMutStateFlow_d14 = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.hasNsecState = flowValMutStateFlow_d14;
        this.hasNsecFlow = FlowKt.asStateFlow(flowValMutStateFlow_d14);

        MutableStateFlow flowValMutStateFlow_d15 = StateFlowKt.MutableStateFlow(null);
        this.pendingKeyState = flowValMutStateFlow_d15;
        this.pendingKeyFlow = FlowKt.asStateFlow(flowValMutStateFlow_d15);

        this.restoredKeyState = StateFlowKt.MutableStateFlow(null);

        MutableStateFlow flowValMutStateFlow_d16 = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.localRelayModeFlow = FlowKt.asStateFlow(flowValMutStateFlow_d16);

        // The relay list starts as HavenConfig.DEFAULT_READ_RELAYS.
        MutableStateFlow flowValMutStateFlow_d17 = StateFlowKt.MutableStateFlow(HavenConfig.DEFAULT_READ_RELAYS);
        this.relayListState = flowValMutStateFlow_d17;
        this.relayListFlow = FlowKt.asStateFlow(flowValMutStateFlow_d17);

        MutableStateFlow flowValMutStateFlow_d18 = StateFlowKt.MutableStateFlow("");
        this.relayInputState = flowValMutStateFlow_d18;
        this.relayInputFlow = FlowKt.asStateFlow(flowValMutStateFlow_d18);

        MutableStateFlow flowValMutStateFlow_d19 = StateFlowKt.MutableStateFlow("");
        this.mediaUrlState = flowValMutStateFlow_d19;
        this.mediaUrlFlow = FlowKt.asStateFlow(flowValMutStateFlow_d19);

        MutableStateFlow flowValMutStateFlow_d20 = StateFlowKt.MutableStateFlow("2023-01-01");
        this.sinceDateState = flowValMutStateFlow_d20;
        this.sinceDateFlow = FlowKt.asStateFlow(flowValMutStateFlow_d20);

        MutableStateFlow flowValMutStateFlow_d21 = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.mirrorEnabledState = flowValMutStateFlow_d21;
        this.mirrorEnabledFlow = FlowKt.asStateFlow(flowValMutStateFlow_d21);

        // Starts at -1.0f and is explicitly boxed to Float. progressState and zapMinState also
        // start at -1.0f through autoboxing.
        this.zapAmountState = StateFlowKt.MutableStateFlow(Float.valueOf(-1.0f));

        MutableStateFlow flowValMutStateFlow_d22 = StateFlowKt.MutableStateFlow("");
        this.lightningState = flowValMutStateFlow_d22;
        this.lightningFlow = FlowKt.asStateFlow(flowValMutStateFlow_d22);

        MutableStateFlow flowValMutStateFlow_d23 = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.verifyState = flowValMutStateFlow_d23;
        this.verifyFlow = FlowKt.asStateFlow(flowValMutStateFlow_d23);

        MutableStateFlow flowValMutStateFlow_d24 = StateFlowKt.MutableStateFlow("https://blossom.primal.net");
        this.blossomServerState = flowValMutStateFlow_d24;
        this.blossomServerFlow = FlowKt.asStateFlow(flowValMutStateFlow_d24);

        MutableStateFlow flowValMutStateFlow_d25 = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.mirrorSelectedState = flowValMutStateFlow_d25;
        this.mirrorSelectedFlow = FlowKt.asStateFlow(flowValMutStateFlow_d25);

        MutableStateFlow flowValMutStateFlow_d26 = StateFlowKt.MutableStateFlow(-1.0f);
        this.progressState = flowValMutStateFlow_d26;
        this.progressFlow = FlowKt.asStateFlow(flowValMutStateFlow_d26);

        MutableStateFlow flowValMutStateFlow_d27 = StateFlowKt.MutableStateFlow("");
        this.passphraseState = flowValMutStateFlow_d27;
        this.passphraseFlow = FlowKt.asStateFlow(flowValMutStateFlow_d27);

        MutableStateFlow flowValMutStateFlow_d28 = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.passphraseConfirmedState = flowValMutStateFlow_d28;
        this.passphraseConfirmedFlow = FlowKt.asStateFlow(flowValMutStateFlow_d28);

        MutableStateFlow flowValMutStateFlow_d29 = StateFlowKt.MutableStateFlow("");
        this.confirmState = flowValMutStateFlow_d29;
        this.confirmFlow = FlowKt.asStateFlow(flowValMutStateFlow_d29);

        MutableStateFlow flowValMutStateFlow_d30 = StateFlowKt.MutableStateFlow("");
        this.nameState = flowValMutStateFlow_d30;
        this.nameFlow = FlowKt.asStateFlow(flowValMutStateFlow_d30);

        MutableStateFlow flowValMutStateFlow_d31 = StateFlowKt.MutableStateFlow(null);
        this.reservedState = flowValMutStateFlow_d31;
        this.reservedFlow = FlowKt.asStateFlow(flowValMutStateFlow_d31);

        MutableStateFlow flowValMutStateFlow_d32 = StateFlowKt.MutableStateFlow(null);
        this.pendingAccountState = flowValMutStateFlow_d32;
        this.pendingAccountFlow = FlowKt.asStateFlow(flowValMutStateFlow_d32);

        MutableStateFlow flowValMutStateFlow_d33 = StateFlowKt.MutableStateFlow(null);
        this.selectedAccountState = flowValMutStateFlow_d33;
        this.selectedAccountFlow = FlowKt.asStateFlow(flowValMutStateFlow_d33);

        MutableStateFlow flowValMutStateFlow_d34 = StateFlowKt.MutableStateFlow(null);
        this.importErrorState = flowValMutStateFlow_d34;
        this.importErrorFlow = FlowKt.asStateFlow(flowValMutStateFlow_d34);

        // No import has run yet: not running, not complete, no failure, no counts, an empty log.
        this.importRunning = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.importComplete = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.importProgress = StateFlowKt.MutableStateFlow(Float.valueOf(0.0f));
        this.importPhase = StateFlowKt.MutableStateFlow("");
        this.importCounts = StateFlowKt.MutableStateFlow(null);
        this.importFailed = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.importFailure = StateFlowKt.MutableStateFlow(null);
        this.importLog = StateFlowKt.MutableStateFlow("");

        this.generatedPubkeys = new LinkedHashSet();

        MutableStateFlow flowValMutStateFlow_d35 = StateFlowKt.MutableStateFlow("");
        this.bunkerInputState = flowValMutStateFlow_d35;
        this.bunkerInputFlow = FlowKt.asStateFlow(flowValMutStateFlow_d35);

        MutableStateFlow flowValMutStateFlow_d36 = StateFlowKt.MutableStateFlow("");
        this.bunkerSecretState = flowValMutStateFlow_d36;
        this.bunkerSecretFlow = FlowKt.asStateFlow(flowValMutStateFlow_d36);

        MutableStateFlow flowValMutStateFlow_d37 = StateFlowKt.MutableStateFlow("");
        this.bunkerRelayState = flowValMutStateFlow_d37;
        this.bunkerRelayFlow = FlowKt.asStateFlow(flowValMutStateFlow_d37);

        // autoStartState and notifyState start TRUE, unlike the other Boolean states, which start
        // FALSE.
        MutableStateFlow flowValMutStateFlow_d38 = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.autoStartState = flowValMutStateFlow_d38;
        this.autoStartFlow = FlowKt.asStateFlow(flowValMutStateFlow_d38);

        // Starts at yq2.n, the value FeedViewModel also uses when resetting its note lists.
        MutableStateFlow flowValMutStateFlow_d39 = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.selectedStepsState = flowValMutStateFlow_d39;
        this.selectedStepsFlow = FlowKt.asStateFlow(flowValMutStateFlow_d39);

        MutableStateFlow flowValMutStateFlow_d40 = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.notifyState = flowValMutStateFlow_d40;
        this.notifyFlow = FlowKt.asStateFlow(flowValMutStateFlow_d40);

        StateFlow statusFlow = relaySetupController.getStateFlow();
        // statusFlow is wrapped in StageResumer stages with kinds 8 and 9 and shared in this view
        // model's scope under SharingStarted.Companion.getEagerly(). Until the first status is collected, both
        // flows show FALSE.
        this.countFlow = FlowKt.stateIn(new StageResumer(statusFlow, (byte) 8), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), Boolean.FALSE);
        this.unreadFlow = FlowKt.stateIn(new StageResumer(statusFlow, (byte) 9), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), Boolean.FALSE);

        this.zapMinState = StateFlowKt.MutableStateFlow(-1.0f);

        // Built the same way with kind 10, showing "" until the first status arrives.
        this.relayInfoFlow = FlowKt.stateIn(new StageResumer(statusFlow, (byte) 10), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), "");

        MutableStateFlow flowValMutStateFlow_d41 = StateFlowKt.MutableStateFlow(null);
        this.pendingSignerState = flowValMutStateFlow_d41;
        this.pendingSignerFlow = FlowKt.asStateFlow(flowValMutStateFlow_d41);

        MutableStateFlow flowValMutStateFlow_d42 = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.pendingSignState = flowValMutStateFlow_d42;
        this.pendingSignFlow = FlowKt.asStateFlow(flowValMutStateFlow_d42);

        MutableStateFlow flowValMutStateFlow_d43 = StateFlowKt.MutableStateFlow(null);
        this.signEventState = flowValMutStateFlow_d43;
        this.signEventFlow = FlowKt.asStateFlow(flowValMutStateFlow_d43);

        // A signer counts as available if its package is installed or some app handles nostrsigner: URIs.
        Context signerContext = eventBus.context;
        // Uses eventBus.context, while the relay-app check below uses the injected context.
        boolean hasSigner;
        try {
            // Only NameNotFoundException is caught, so any other failure from this lookup
            // propagates out of the constructor.
            signerContext.getPackageManager().getPackageInfo("com.greenart7c3.nostrsigner", 0);
            hasSigner = true;
        } catch (PackageManager.NameNotFoundException notFound) {
            // The fallback asks the package manager for activities that handle a VIEW intent with
            // the nostrsigner: scheme.
            Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("nostrsigner:"));
            List handlers = signerContext.getPackageManager().queryIntentActivities(viewIntent, 0);
            // XOR with true negates the result: two handlers make isEmpty false, so hasSigner is
            // true, and no handlers make it false.
            hasSigner = handlers.isEmpty() ^ true;
        }
        // The result goes to the state behind localRelayModeFlow, set once here.
        flowValMutStateFlow_d16.setValue(hasSigner);

        // Any failure while checking for the relay app counts as not installed.
        Object citrineResult;
        // The inner catch turns NameNotFoundException and RuntimeException into false. The outer
        // catch wraps any other Throwable in a FailureResult, which the assignment below reads as
        // FALSE.
        try {
            PackageManager packageManager = this.context.getPackageManager();
            boolean citrineInstalled = true;
            try {
                packageManager.getPackageInfo("com.greenart7c3.citrine", 0);
            } catch (PackageManager.NameNotFoundException | RuntimeException notFound) {
                citrineInstalled = false;
            }
            citrineResult = citrineInstalled;
        } catch (Throwable failure) {
            citrineResult = ResultKt.createFailure(failure);
        }
        // Either a Boolean or FALSE reaches citrineInstalledState, never the failure itself.
        this.citrineInstalledState.setValue(citrineResult instanceof Result.Failure ? Boolean.FALSE : citrineResult);

        // Every list opens with WELCOME then RELAY_CHOICE. All but vaultImportSteps end with
        // COMPLETE.
        AuthScreen welcome = AuthScreen.WELCOME;
        this.defaultSteps =
                CollectionsKt.listOf(
                        welcome,
                        AuthScreen.RELAY_CHOICE,
                        AuthScreen.ACCOUNT,
                        AuthScreen.RELAYS,
                        AuthScreen.IMPORT_NOTES,
                        AuthScreen.MIRROR_MEDIA,
                        AuthScreen.WALLET,
                        AuthScreen.COMPLETE);
        this.nostrSteps =
                CollectionsKt.listOf(
                        welcome, AuthScreen.RELAY_CHOICE, AuthScreen.ACCOUNT,
                        AuthScreen.IMPORT_NOTES, AuthScreen.COMPLETE);
        this.profileSteps =
                CollectionsKt.listOf(
                        welcome,
                        AuthScreen.RELAY_CHOICE,
                        AuthScreen.NOSTR_INTRO,
                        AuthScreen.KEY_PASSWORD,
                        AuthScreen.PROFILE,
                        AuthScreen.STARTER_RELAYS,
                        AuthScreen.COMPLETE);
        // Ends with IMPORT_TOUR rather than COMPLETE. nextStep from IMPORT_TOUR still reaches
        // COMPLETE through its fallback, and advanced mode drops IMPORT_TOUR and appends COMPLETE.
        this.vaultImportSteps =
                CollectionsKt.listOf(
                        welcome,
                        AuthScreen.RELAY_CHOICE,
                        AuthScreen.USE_NOSTR_KEY,
                        AuthScreen.NEW_TO_VAULT,
                        AuthScreen.RELAY_CHECK,
                        AuthScreen.IMPORT_TOUR);
    }

    /**
     * The setter that the setup wizard's media sync step binds to its URL field
     * (ScreenSectionLambda's setBlossomURL reference): each edit replaces the media server URL.
     */
    public final void setBlossomURL(String url) {
        this.blossomServerState.setValue(url);
    }

    /** The media step's library: the device relay's Blossom folder (made on first use). */
    public final MediaLibrary getMediaLibrary() {
        if (this.mediaLibrary == null) {
            this.mediaLibrary = new MediaLibrary(this.keyRepository);
        }
        return this.mediaLibrary;
    }

    /** The media step's sync from the saved media server into that library (made on first use). */
    public final MediaSyncService getMediaSyncService() {
        if (this.mediaSyncService == null) {
            this.mediaSyncService = new MediaSyncService(this.keyRepository, this.signerRepository, getMediaLibrary());
        }
        return this.mediaSyncService;
    }

    /** The running notes import started by the network import step (null when none was started). */
    public kotlinx.coroutines.Job importJob;

    /** The network import step's start button (BoundFunctionRef 2): the device relay's import of the user's notes. */
    public final void startNetworkImport() {
        kotlinx.coroutines.Job job = SetupWizardSteps.startNotesImport(this);
        if (job != null) {
            this.importJob = job;
        }
    }

    /** The network import step's cancel button (BoundFunctionRef 3): stops the running import and clears its flag. */
    public final void cancelImport() {
        kotlinx.coroutines.Job job = this.importJob;
        if (job != null) {
            job.cancel(null);
        }
        this.importJob = null;
        this.importRunning.setValue(Boolean.FALSE);
    }

    /** The media step's Start Sync (BoundFunctionRef 18): the media sync on the model's scope. */
    public final void startMediaMirror() {
        MediaSyncKt.startMediaSync(this);
    }

    /**
     * The setter that the wizard's relay step binds to its new-relay field (ComposeSupport's
     * setNewRelayInput reference): each edit replaces the typed relay address.
     */
    public final void setNewRelayInput(String input) {
        this.relayInputState.setValue(input);
    }

    /**
     * keyErrorState is cleared through q(null) in both branches. localRelayModeFlow is not touched
     * here.
     */
    public final void setLocalRelayMode(boolean enabled) {
        this.keyErrorState.setValue(null);
        if (enabled) {
            Boolean trueVal = Boolean.TRUE;
            this.advancedState.setValue(trueVal);
            // Enabling sets advancedState, writes a fixed local relay URL into importTextState and
            // empties passwordState.
            this.importTextState.setValue("ws://127.0.0.1:4869");
            this.passwordState.setValue("");
        } else {
            Boolean falseVal = Boolean.FALSE;
            // Disabling only resets advancedState, so the relay URL and password written by an
            // earlier enable stay in place.
            this.advancedState.setValue(falseVal);
        }
    }

    /**
     * Rebuilt on every call from the current modeState and advancedState, so callers always get a
     * list that matches the present choices.
     */
    public final List getSteps() {
        List steps;
        // Ordinals 0, 1 and any unlisted value use defaultSteps, 2 uses nostrSteps, 3 uses
        // profileSteps and 4 uses vaultImportSteps.
        switch (((InputMode) this.modeState.getValue()).ordinal()) {
            case 0:
            case 1:
            default:
                steps = this.defaultSteps;
                break;
            case 2:
                steps = this.nostrSteps;
                break;
            case 3:
                steps = this.profileSteps;
                break;
            case 4:
                steps = this.vaultImportSteps;
                break;
        }

        InputMode currentMode = (InputMode) this.modeState.getValue();

        // Of the fixed lists only profileSteps contains PROFILE. There PROFILE sits at index 4, so
        // REFERRER goes in at 5 and STARTER_RELAYS moves to 6.
        if (currentMode == InputMode.NEW_TO_NOSTR
                && steps.contains(AuthScreen.PROFILE)) {
            // The insertion happens on an ArrayList copy, so the shared profileSteps field keeps
            // its original contents for later calls.
            ArrayList<Object> mutableSteps = new ArrayList<>((Collection) steps);
            int profileIndex = mutableSteps.indexOf(AuthScreen.PROFILE);
            mutableSteps.add(profileIndex + 1, AuthScreen.REFERRER);
            steps = (List) mutableSteps;
        }

        // In advanced mode the running list is passed through y21.F0 once each with IMPORT_NOTES,
        // MIRROR_MEDIA, NEW_TO_VAULT, RELAY_CHECK and IMPORT_TOUR.
        if (((Boolean) this.advancedState.getValue()).booleanValue()) {
            Iterable withoutImport =
                    CollectionsKt.minus(steps, AuthScreen.IMPORT_NOTES);
            List filtered = CollectionsKt.minus(withoutImport, AuthScreen.MIRROR_MEDIA);
            filtered = CollectionsKt.minus(filtered, AuthScreen.NEW_TO_VAULT);
            filtered = CollectionsKt.minus(filtered, AuthScreen.RELAY_CHECK);
            filtered = CollectionsKt.minus(filtered, AuthScreen.IMPORT_TOUR);
            steps = filtered;
            // If the filtered list lacks COMPLETE, it is passed with COMPLETE to y21.I0, which
            // matters for vaultImportSteps.
            if (!filtered.contains(AuthScreen.COMPLETE)) {
                steps = CollectionsKt.plus(filtered, AuthScreen.COMPLETE);
            }
        }

        return steps;
    }

    /**
     * Passes method straight to signInMethodState.r, with no validation.
     */
    public final void setGenerationMode(SignInMethod method) {
        this.signInMethodState.setValue(method);
    }

    /**
     * Looks up currentStep in a fresh getSteps result, so a mode change between calls affects
     * which step comes next.
     */
    public final AuthScreen nextStep(AuthScreen currentStep) {
        List steps = this.getSteps();
        // In defaultSteps, WALLET sits at index 6, so index 7 (COMPLETE) is requested. A step
        // missing from the list gives -1, so index 0 is requested.
        int currentIndex = steps.indexOf(currentStep);
        AuthScreen nextStep =
                (AuthScreen) CollectionsKt.getOrNull(steps, currentIndex + 1);
        // If y21.t0 yields null, COMPLETE is returned.
        return nextStep != null ? nextStep : AuthScreen.COMPLETE;
    }
}
