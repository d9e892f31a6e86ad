/*
 * Acts either as a two-argument action that starts a view-model coroutine, or as a composable that
 * draws a text button, chosen by the kind byte. Both modes share the view model, the stream, the
 * completion callback and the sending state. The button mode remembers a StateActionTask built
 * from the same objects.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import com.jaldafen.data.model.LiveStream;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SendHomeVaultAction implements Function2 {
    public final BlossomUploadViewModel viewModel;
    public final LiveStream stream;
    public final Function0 onComplete;
    public final MutableState sendingState;
    /**
     * Set to 0 for the action mode. Any other value selects the button mode.
     */
    public final byte switchingField;

    public SendHomeVaultAction(BlossomUploadViewModel blossomUploadViewModel, LiveStream liveStream, Function0 onCompleteAction, MutableState sending, byte kind) {
        this.switchingField = kind;
        this.viewModel = blossomUploadViewModel;
        this.stream = liveStream;
        this.onComplete = onCompleteAction;
        this.sendingState = sending;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.switchingField) {
            case 0: {
                // In this mode the two arguments must be Strings, a recipient pubkey and a
                // message.
                String recipientPubkey = (String) first;
                String message = (String) second;
                Boolean notSending = Boolean.FALSE;
                // The sending flag is cleared before the coroutine starts, so the UI does not wait
                // on the result.
                this.sendingState.setValue(notSending);
                BlossomUploadViewModel blossomUploadViewModel = this.viewModel;
                // The coroutine runs in the view model's scope. onComplete is called right after
                // launch returns, not when the coroutine finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(blossomUploadViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DispatchingSuspendLambda(blossomUploadViewModel, this.stream, recipientPubkey, message, null, (byte) 10));
                this.onComplete.invoke();
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    BlossomUploadViewModel blossomUploadViewModel = this.viewModel;
                    boolean viewModelChanged = composer.changedInstance(blossomUploadViewModel);
                    LiveStream liveStream = this.stream;
                    // The remembered task is rebuilt when the view model, the stream or onComplete
                    // changes. sendingState is captured but is not one of these keys.
                    boolean streamChanged = viewModelChanged | composer.changedInstance(liveStream);
                    Function0 completeAction = this.onComplete;
                    boolean anyChanged = streamChanged | composer.changed(completeAction);
                    Object remembered = composer.rememberedValue();
                    if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                        StateActionTask task = new StateActionTask(blossomUploadViewModel, this.sendingState, liveStream, completeAction, (byte) 18);
                        composer.updateRememberedValue(task);
                        remembered = task;
                    }
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) AppHelpers2.ACTION_LABEL, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
