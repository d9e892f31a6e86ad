/*
 * The Import media card's button on the backup settings (kind 14; BackupSettingsContent hands it to
 * the card through rememberCallbackHolder): "Copy", shown busy while a copy runs and enabled while
 * the vault is active; a tap copies the media of the vault's notes into the device relay's Blossom
 * folder (VaultViewModel.importMedia), reporting into the copy state. Other kinds of this merged
 * class are in no built file. No file held it; written plainly from that caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PanelActionContent implements Function2 {
    public final boolean isActive;
    public final VaultViewModel viewModel;
    public final State copyState;
    public final byte kind;

    public PanelActionContent(boolean isActive, VaultViewModel viewModel, State copyState, byte kind) {
        this.isActive = isActive;
        this.viewModel = viewModel;
        this.copyState = copyState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (kind != 14) {
            throw new IllegalArgumentException("PanelActionContent kind " + kind + " is in no built file");
        }
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean copying = ((UploadState) copyState.getValue()).active;
            VaultViewModel model = viewModel;
            // The copy state is the card's MutableState, passed to the card as a State.
            MutableState state = (MutableState) copyState;
            boolean modelChanged = composer.changed(model) | composer.changed(state);
            Object onClick = composer.rememberedValue();
            if (modelChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> {
                    model.importMedia(state);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onClick);
            }
            LazyFactory.actionButton("Copy", copying, isActive, (Function0) onClick, composer, 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
