/*
 * Runs one of many no-argument actions, chosen by the variant byte fixed at construction; each
 * branch casts the stored receiver to the class that variant expects and calls into it. Variants 0
 * to 4 drive AppUiState, 5 to 12 ReportStateMachine, 13 to 20 DeviceLinkViewModel, 21 to 27
 * PairingController, and 28 or any higher value PendingPostManager. If the receiver does not match
 * the variant, the cast throws ClassCastException. Most branches return the shared Unit.INSTANCE value.
 * Several read the current value of a ja9 holder, then set a new value or launch a task through
 * d70.L.
 */
package unnamed;

import com.jaldafen.fips.DeviceRole;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionLambda2 extends FunctionReferenceImpl implements Function0 {
  /**
   * Selects the branch that invoke runs; nothing in this class changes it after construction, so
   * an instance always performs the same action.
   */
  public final byte variant;

  /**
   * The other arguments go unchanged to the ow3 constructor; only the last byte is kept here, as
   * variant.
   */
  public ActionLambda2(int sourceCompatVersion, Object obj, Class<?> owner, String name, String publicKey, int relType, byte dbChecksumHex) {
    super(
        sourceCompatVersion,
        obj,
        owner,
        name,
        publicKey,
        relType);
    this.variant = dbChecksumHex;
  }

  @Override
  public final Object invoke() {
    byte dbChecksumHex = this.variant;
    Unit unit = null;
    switch (dbChecksumHex) {
      // Kinds 0 to 4: the now-playing screen's transport buttons (NowPlayingScreen) on PlayerController, which the
      // code's bodies here named AppUiState.
      case 0:
        ((PlayerController) this.receiver).toggleShuffle();
        return Unit.INSTANCE;
      case 1:
        ((PlayerController) this.receiver).previous();
        return Unit.INSTANCE;
      case 2:
        ((PlayerController) this.receiver).togglePlayPause();
        return Unit.INSTANCE;
      case 3:
        ((PlayerController) this.receiver).next();
        return Unit.INSTANCE;
      case 4:
        ((PlayerController) this.receiver).cycleRepeat();
        return Unit.INSTANCE;
      case 14:
        DeviceLinkViewModel linkViewModel = (DeviceLinkViewModel) this.receiver;
        Object value4 = linkViewModel.eventsFlow.getValue();
        // Only a LinkWaiting state moves to a LinkSyncing state with the same device; any other state is
        // left alone, but the relay handling below still runs.
        LinkWaiting readyState = value4 instanceof LinkWaiting ? (LinkWaiting) value4 : null;
        if (readyState != null) {
          MutableStateFlow flow2 = linkViewModel.eventsFlow;
          String str = readyState.deviceName;
          flow2.setValue(new LinkSyncing(str));
        }
        MeshCopyManager relay = linkViewModel.monitor;
        PendingCopy pendingCopy = relay.record.pending;
        if (pendingCopy != null) {
          String relayAddress = pendingCopy.peer;
          if (relayAddress != null) {
            // The record is read again inside the lock, so the saved copy is based on the latest
            // record even if it changed after pending was read above.
            synchronized(relay) {
              CopyRecord record = relay.record;
              relay.saveRecord(CopyRecord.copy(record, null, null, null, 3));
            }
            // relayAddress is held in a local, so the RelayCopyTask launched after cancelPending
            // still receives it.
            relay.cancelPending();
            BuildersKt.launch(relay.scope, relay.dispatcher, CoroutineStart.DEFAULT, new RelayCopyTask(relay, relayAddress, null, (byte) 9));
          }
        }
        return Unit.INSTANCE;
      case 15:
        ((DeviceLinkViewModel) this.receiver).cancelled = true;
        return Unit.INSTANCE;
      case 21:
        ((PairingController) this.receiver).startPairing();
        return Unit.INSTANCE;
      case 22:
        PairingController pairingController = (PairingController) this.receiver;
        MutableStateFlow stateFlow1 = pairingController._state;
        Object state5 = stateFlow1.getValue();
        // Acts only while the state is the add prompt (AddPromptState); otherwise pendingAction is left
        // untouched.
        if (!(state5 instanceof AddPromptState)) {
          return Unit.INSTANCE;
        }
        PendingLink pending = pairingController.pendingAction;
        boolean status = false;
        // The pending action is cleared before it is handled, so each one is used at most once,
        // even when the code turns out to be expired.
        pairingController.pendingAction = null;
        if (pending instanceof PendingInitiatorLink) {
          PairingSession flow3 = pairingController.pairing;
          if (flow3 != null) {
            PairingController.Companion.getClass();
            long timeSeconds = DeviceInfo.currentTimeSeconds();
            // A scan older than 180 seconds is refused. Scanned at 1000 and confirmed at 1181
            // gives 181, which is expired; at 1180 the gap is exactly 180, which passes.
            if (timeSeconds - pairingController.lastScanTime > 180) {
              pairingController.showError("This code has expired. Show a new one.");
            } else {
              PendingInitiatorLink pendingLink = (PendingInitiatorLink) pending;
              String addressHex = pendingLink.npub;
              String deviceName = pendingLink.deviceName;
              DeviceRole role = pendingLink.role;
              String localAddress = pairingController.localAddress;
              if (localAddress != null) {
                status = true;
              }
              // status is true only when a local address exists, so toNpub never receives null;
              // without an address the upload gets null instead.
              String str2 = status ? NostrPairing.toNpub(localAddress) : null;
              BuildersKt.launch(pairingController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadWithRetryCoroutine(pairingController, str2, deviceName, role, addressHex, true, null));
              // After the upload is launched, the session is finished and the state becomes a
              // LinkingState holding the display name of addressHex.
              pairingController.finishPairing(flow3);
              NostrPairing nostrPairing = NostrPairing.INSTANCE;
              String npub = NostrPairing.displayName(addressHex);
              stateFlow1.setValue(new LinkingState(npub, 14));
            }
          }
          return Unit.INSTANCE;
        }
        if (pending instanceof PendingScannerLink) {
          PendingScannerLink pendingScan = (PendingScannerLink) pending;
          pairingController.handleScannedCode(pendingScan.payload, pendingScan.scannedAt);
          return Unit.INSTANCE;
        }
        if (pending == null) {
          return Unit.INSTANCE;
        }
        // A pending action of any other type ends in NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
      case 23:
        PairingController pairingController2 = (PairingController) this.receiver;
        MutableStateFlow stateFlow2 = pairingController2._state;
        AuthHandshake handshake = pairingController2.handshake;
        // Needs both a handshake and a scanned code; if either is missing, the branch returns with
        // nothing changed.
        if (handshake == null) {
          return Unit.INSTANCE;
        }
        PairingPayload feedNostrPayload2 = pairingController2.scannedCode;
        if (feedNostrPayload2 == null) {
          return Unit.INSTANCE;
        }
        // allowSwitch is set before the check, so it stays true whatever the result is.
        pairingController2.allowSwitch = true;
        PairingController.Companion.getClass();
        AuthResult val = handshake.checkState(DeviceInfo.currentTimeSeconds());
        if (val.equals(Linked.INSTANCE)) {
          pairingController2.beginLink(feedNostrPayload2);
        } else if (val.equals(Expired.INSTANCE)) {
          pairingController2.showError("This code has expired. Show a new one.");
        } else {
          // Any result other than accepted or expired rebuilds the current OwnerMismatchState with
          // the same account, title and methods and the last flag true; in any other state nothing
          // changes.
          Object value5 = stateFlow2.getValue();
          OwnerMismatchState choiceState = value5 instanceof OwnerMismatchState ? (OwnerMismatchState) value5 : null;
          if (choiceState != null) {
            List methods = choiceState.options;
            String account = choiceState.ownerKey;
            String title = choiceState.deviceName;
            stateFlow2.setValue(new OwnerMismatchState(account, title, methods, true));
          }
        }
        return Unit.INSTANCE;
      case 24:
        ((PairingController) this.receiver).startPairing();
        return Unit.INSTANCE;
      case 25:
        ((PairingController) this.receiver).startPairing();
        return Unit.INSTANCE;
      case 26:
        PairingController pairingController3 = (PairingController) this.receiver;
        MutableStateFlow state6 = pairingController3._state;
        WaitingState waitingState = new WaitingState(null, 1);
        state6.getClass();
        // The waiting state is set before the listen task is launched, so it is already in place
        // when the task starts.
        state6.setValue(waitingState);
        BuildersKt.launch(ViewModelKt.getViewModelScope(pairingController3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PairingListenTask(pairingController3, null, (byte) 1));
        return Unit.INSTANCE;
      case 27:
        Unit unit2 = Unit.INSTANCE;
        PairingController pairingController4 = (PairingController) this.receiver;
        // The event is emitted only when startListening returns true; the same Unit.INSTANCE object is
        // emitted and returned.
        if (pairingController4.startListening()) {
          pairingController4.events.tryEmit(unit2);
        }
        return unit2;
      case 5:
        ((ReportStateMachine) this.receiver).dismissWarning();
        return Unit.INSTANCE;
      case 6:
        ReportStateMachine reportFlowViewModel = (ReportStateMachine) this.receiver;
        MutableStateFlow flow = reportFlowViewModel.uiState;
        ListEvent event = ((ReportUiState) flow.getValue()).event;
        // Submits only when there is an event and the state is neither sending nor sent, so
        // repeated calls after a send has begun or finished do nothing.
        if (event != null && (!((ReportUiState) flow.getValue()).isSending && !((ReportUiState) flow.getValue()).isSent)) {
          Object value2;
          // retry the compare-and-set until the state update is applied
          while (!flow.compareAndSet(value2 = flow.getValue(),
              ReportUiState.copy((ReportUiState) value2, null, null, false, null, 0, null, true, false, 1279))) {
          }
          // The task starts only after the compare-and-set has succeeded, and it gets the event
          // captured above rather than reading it again.
          BuildersKt.launch(ViewModelKt.getViewModelScope(reportFlowViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportSubmitTask(reportFlowViewModel, event, null, (byte) 1));
        }
        return Unit.INSTANCE;
      case 7:
        ((ReportStateMachine) this.receiver).checkWarnings();
        return Unit.INSTANCE;
      case 8:
        ((ReportStateMachine) this.receiver).dismissWarning();
        return Unit.INSTANCE;
      case 9:
        ((ReportStateMachine) this.receiver).checkWarnings();
        return Unit.INSTANCE;
      case 10:
        ((ReportStateMachine) this.receiver).dismissWarning();
        return Unit.INSTANCE;
      case 11:
        ((ReportStateMachine) this.receiver).dismissWarning();
        return Unit.INSTANCE;
      case 12:
        ((ReportStateMachine) this.receiver).checkWarnings();
        return Unit.INSTANCE;
      case 13:
        ((DeviceLinkViewModel) this.receiver).reset();
        return Unit.INSTANCE;
      case 16:
        ((DeviceLinkViewModel) this.receiver).reset();
        return Unit.INSTANCE;
      case 17:
        ((DeviceLinkViewModel) this.receiver).startLinking();
        return Unit.INSTANCE;
      case 18:
        ((DeviceLinkViewModel) this.receiver).reset();
        return Unit.INSTANCE;
      case 19:
        ((DeviceLinkViewModel) this.receiver).reset();
        return Unit.INSTANCE;
      case 20:
        ((DeviceLinkViewModel) this.receiver).resumeLinking();
        return Unit.INSTANCE;
      case 28:
        ((PendingPostManager) this.receiver).reset();
        return Unit.INSTANCE;
      default:
        PendingPostManager pendingPostManager = (PendingPostManager) this.receiver;
        PostAction postAction = (PostAction) pendingPostManager.postKind.getValue();
        if (postAction != null && postAction.hasContent) {
          // The request is built before reset() runs, so it takes the content, notes and ids as
          // they stood. It is sent only when a post kind exists and has content.
          PostEditRequest request = new PostEditRequest(pendingPostManager.content, pendingPostManager.replyNote, pendingPostManager.quotedNote, pendingPostManager.pendingId, pendingPostManager.replyToId, pendingPostManager.quoteId);
          pendingPostManager.reset();
          pendingPostManager.events.tryEmit(request);
        }
        return Unit.INSTANCE;
    }
  }
}
