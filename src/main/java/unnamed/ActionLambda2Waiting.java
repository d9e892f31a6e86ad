/*
 * Parts of ActionLambda2 that no built file makes, kept here unchanged until the names they use are
 * written. This file is listed in no build list; each part says what it waits for.
 */
package unnamed;

import com.jaldafen.fips.DeviceRole;
import java.util.List;

final class ActionLambda2Waiting {
  public byte variant;
  public Object receiver;

  public final Object invoke() {
    byte dbChecksumHex = this.variant;
    j8a unit = null;
    switch (dbChecksumHex) {
      // Kinds 0 to 4 (AppUiState: the player's shuffle, previous, play/pause, next and repeat) are built in ActionLambda2 over PlayerController.
      // ActionLambda2, kind 6; waits for ReportStateMachine.uiState, ReportUiState, ReportSubmitTask
      case 6:
        ReportStateMachine reportFlowViewModel = (ReportStateMachine) this.receiver;
        ja9 flow = reportFlowViewModel.uiState;
        ListEvent event = ((ReportUiState) flow.getValue()).event;
        // Submits only when there is an event and the state is neither sending nor sent, so
        // repeated calls after a send has begun or finished do nothing.
        if (event != null && (!((ReportUiState) flow.getValue()).isSending && !((ReportUiState) flow.getValue()).isSent)) {
          Object value2;
          // retry the compare-and-set until the state update is applied
          while (!flow.p(value2 = flow.getValue(),
              ReportUiState.copy((ReportUiState) value2, null, null, false, null, 0, null, true, false, 1279))) {
          }
          // The task starts only after the compare-and-set has succeeded, and it gets the event
          // captured above rather than reading it again.
          d70.L(ry8.B(reportFlowViewModel), null, null, new ReportSubmitTask(reportFlowViewModel, event, null, (byte) 1), 3);
        }
        return j8a.a;
      // ActionLambda2, kind 14; waits for LinkReadyState, DeviceLinkViewModel.relayMonitor, PendingCopy.address, RelayCopyTask
      case 14:
        DeviceLinkViewModel linkViewModel = (DeviceLinkViewModel) this.receiver;
        Object value4 = linkViewModel.state.getValue();
        // Only a LinkReadyState moves to a CopyingState with the same target; any other state is
        // left alone, but the relay handling below still runs.
        LinkReadyState readyState = value4 instanceof LinkReadyState ? (LinkReadyState) value4 : null;
        if (readyState != null) {
          ja9 flow2 = linkViewModel.state;
          String str = readyState.target;
          flow2.r(null, new CopyingState(str));
        }
        MeshCopyManager relay = linkViewModel.relayMonitor;
        PendingCopy pendingCopy = relay.record.pending;
        if (pendingCopy != null) {
          String relayAddress = pendingCopy.address;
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
            d70.L(relay.scope, relay.dispatcher, null, new RelayCopyTask(relay, relayAddress, null, (byte) 9), 2);
          }
        }
        return j8a.a;
      // ActionLambda2, kind 22; waits for PendingAction, PendingLink's members and PairingController's private pairing state, PairedState
      case 22:
        PairingController pairingController = (PairingController) this.receiver;
        ja9 stateFlow1 = pairingController.state;
        Object state5 = stateFlow1.getValue();
        // Acts only while the state is RoleConfirmation; otherwise pendingAction is left
        // untouched.
        if (!(state5 instanceof RoleConfirmation)) {
          return j8a.a;
        }
        PendingAction pending = pairingController.pendingAction;
        boolean status = false;
        // The pending action is cleared before it is handled, so each one is used at most once,
        // even when the code turns out to be expired.
        pairingController.pendingAction = null;
        if (pending instanceof PendingLink) {
          PairingSession flow3 = pairingController.pairing;
          if (flow3 != null) {
            PairingController.Companion.getClass();
            long timeSeconds = DeviceInfo.currentTimeSeconds();
            // A scan older than 180 seconds is refused. Scanned at 1000 and confirmed at 1181
            // gives 181, which is expired; at 1180 the gap is exactly 180, which passes.
            if (timeSeconds - pairingController.lastScanTime > 180) {
              pairingController.showError("This code has expired. Show a new one.");
            } else {
              PendingLink pendingLink = (PendingLink) pending;
              String addressHex = pendingLink.address;
              String deviceName = pendingLink.deviceName;
              DeviceRole role = pendingLink.role;
              String localAddress = pairingController.localAddress;
              if (localAddress != null) {
                status = true;
              }
              // status is true only when a local address exists, so toNpub never receives null;
              // without an address the upload gets null instead.
              String str2 = status ? NostrPairing.toNpub(localAddress) : null;
              d70.L(pairingController.scope, null, null, new UploadWithRetryCoroutine(pairingController, str2, deviceName, role, addressHex, true, null), 3);
              // After the upload is launched, the session is finished and the state becomes a
              // PairedState holding the display name of addressHex.
              pairingController.finishPairing(flow3);
              NostrPairing nostrPairing = NostrPairing.INSTANCE;
              String npub = NostrPairing.displayName(addressHex);
              stateFlow1.r(null, new PairedState(npub, 14));
            }
          }
          return j8a.a;
        }
        if (pending instanceof PendingScan) {
          PendingScan pendingScan = (PendingScan) pending;
          pairingController.handleScannedCode(pendingScan.code, pendingScan.payload);
          return j8a.a;
        }
        if (pending == null) {
          return j8a.a;
        }
        // A pending action of any other type reaches ks0.b() and then returns null rather than
        // j8a.a.
        ks0.b();
        return unit;
      // ActionLambda2, kind 23; waits for FeedPayload, HandshakeResult, HandshakeAccepted, HandshakeExpired, AccountChoiceState and PairingController's private handshake state
      case 23:
        PairingController pairingController2 = (PairingController) this.receiver;
        ja9 stateFlow2 = pairingController2.state;
        AuthHandshake handshake = pairingController2.handshake;
        // Needs both a handshake and a scanned code; if either is missing, the branch returns with
        // nothing changed.
        if (handshake == null) {
          return j8a.a;
        }
        FeedPayload feedNostrPayload2 = pairingController2.scannedCode;
        if (feedNostrPayload2 == null) {
          return j8a.a;
        }
        // allowSwitch is set before the check, so it stays true whatever the result is.
        pairingController2.allowSwitch = true;
        PairingController.Companion.getClass();
        HandshakeResult val = handshake.checkState(DeviceInfo.currentTimeSeconds());
        if (val.equals(HandshakeAccepted.INSTANCE)) {
          pairingController2.beginLink(feedNostrPayload2);
        } else if (val.equals(HandshakeExpired.INSTANCE)) {
          pairingController2.showError("This code has expired. Show a new one.");
        } else {
          // Any result other than accepted or expired rebuilds the current AccountChoiceState with
          // the same account, title and methods and the last flag true; in any other state nothing
          // changes.
          Object value5 = stateFlow2.getValue();
          AccountChoiceState choiceState = value5 instanceof AccountChoiceState ? (AccountChoiceState) value5 : null;
          if (choiceState != null) {
            List methods = choiceState.methods;
            String account = choiceState.account;
            String title = choiceState.title;
            stateFlow2.r(null, new AccountChoiceState(account, title, methods, true));
          }
        }
        return j8a.a;
      // ActionLambda2, kind 26; waits for WaitingState, PairingListenTask
      case 26:
        PairingController pairingController3 = (PairingController) this.receiver;
        ja9 state6 = pairingController3.state;
        WaitingState waitingState = new WaitingState(null, 1);
        state6.getClass();
        // The waiting state is set before the listen task is launched, so it is already in place
        // when the task starts.
        state6.r(null, waitingState);
        d70.L(ry8.B(pairingController3), null, null, new PairingListenTask(pairingController3, null, (byte) 1), 3);
        return j8a.a;
    }
    return null;
  }
}
