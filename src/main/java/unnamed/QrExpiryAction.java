/*
 * Callback for a pairing screen. Kind 0 forwards the scanned code's text to handleCodeInput. Any
 * other kind takes its argument as the current time and updates or expires the running pairing
 * attempt. With no attempt in progress, a tick does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.journeyapps.barcodescanner.ScanIntentResult;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class QrExpiryAction implements Function1 {
    // 0: handles a scanned code, otherwise a clock tick that checks code expiry
    public final byte kind;
    public final PairingController viewModel;

    public QrExpiryAction(PairingController viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PairingController viewModel = this.viewModel;

        switch (kind) {
            case 0:
                viewModel.handleCodeInput(((ScanIntentResult) arg).getContents());
                break;
            default:
                long now =
                    ((Long) arg).longValue();
                PairingSession attempt = viewModel.pairing;
                MutableStateFlow state = viewModel._state;

                if (attempt != null) {
                    PairingState currentState =
                      (PairingState) state.getValue();

                    if (currentState instanceof ShowingCodeState) {
                        // A code lasts 180 units of now. Example: startedAt 1000 and now 1050 give
                        // 130 remaining, which is written into the countdown state.
                        long remaining = 180L - (now - attempt.getCreatedAt());

                        // Only a Waiting attempt expires with an error; in any other phase a
                        // negative remaining is clamped to 0, and zero is written as is.
                        if (remaining <= 0L && attempt.getPhase() == PairingPhase.Waiting) {
                            viewModel.showError(
                                "This code has expired. Show a new one.");
                        } else if (remaining < 0L) {
                            state.compareAndSet(
                                currentState,
                                ((ShowingCodeState) currentState).copy(0L,
                                    ((ShowingCodeState) currentState).getUri(), ((ShowingCodeState) currentState).getError()));
                        } else {
                            state.compareAndSet(
                                currentState,
                                ((ShowingCodeState) currentState).copy(remaining,
                                    ((ShowingCodeState) currentState).getUri(), ((ShowingCodeState) currentState).getError()));
                        }
                    } else if (currentState instanceof ScanReplyState
                            && attempt.getPhase() == PairingPhase.Camera
                            && now - viewModel.lastScanTime > 180L) {
                        // In the camera state the limit is again 180, counted from lastScanTime
                        // instead of startedAt, and it applies only in the Camera phase.
                        viewModel.showError(
                            "This code has expired. Show a new one.");
                    }
                }

                break;
        }

        return unit;
    }
}
