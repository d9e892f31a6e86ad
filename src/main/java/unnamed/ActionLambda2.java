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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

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
      // Kinds 6, 14, 22, 23 and 26 wait in ActionLambda2Waiting.java for the names they use that no file holds (no built file makes them).
      case 6: case 14: case 22: case 23: case 26:
        throw new IllegalStateException("kind " + dbChecksumHex + " waits in ActionLambda2Waiting.java");
      case 15:
        ((DeviceLinkViewModel) this.receiver).cancelled = true;
        return Unit.INSTANCE;
      case 21:
        ((PairingController) this.receiver).startPairing();
        return Unit.INSTANCE;
      case 24:
        ((PairingController) this.receiver).startPairing();
        return Unit.INSTANCE;
      case 25:
        ((PairingController) this.receiver).startPairing();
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
