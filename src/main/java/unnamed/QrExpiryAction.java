/*
 * Callback for a pairing screen. Kind 0 forwards the scanned code's text to handleCodeInput. Any
 * other kind takes its argument as the current time and updates or expires the running pairing
 * attempt. With no attempt in progress, a tick does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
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
                viewModel.handleCodeInput(((ScannedCode) arg).text);
                break;
            default:
                long now =
                    ((Long) arg).longValue();
                PairingAttempt attempt = viewModel.pairing;
                MutableStateFlow state = viewModel.state;

                if (attempt != null) {
                    UiState currentState =
                      (UiState) state.getValue();

                    if (currentState instanceof CountdownState) {
                        // A code lasts 180 units of now. Example: startedAt 1000 and now 1050 give
                        // 130 remaining, which is written into the countdown state.
                        long remaining = 180L - (now - attempt.startedAt);

                        // Only a Waiting attempt expires with an error; in any other phase a
                        // negative remaining is clamped to 0, and zero is written as is.
                        if (remaining <= 0L && attempt.phase == PairingPhase.Waiting) {
                            viewModel.showError(
                                "This code has expired. Show a new one.");
                        } else if (remaining < 0L) {
                            state.compareAndSet(
                                null,
                                CountdownState.copy(
                                    (CountdownState) currentState, 0L, null, 5));
                        } else {
                            state.compareAndSet(
                                null,
                                CountdownState.copy(
                                    (CountdownState) currentState, remaining, null, 5));
                        }
                    } else if (currentState instanceof CameraUiState
                            && attempt.phase == PairingPhase.Camera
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
