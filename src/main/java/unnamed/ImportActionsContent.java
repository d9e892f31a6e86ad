/*
 * The Import notes card's button on the backup settings (BackupSettingsContent hands it to the card
 * through rememberCallbackHolder): "Import", shown busy while an import runs and enabled while the
 * vault is active; a tap starts the vault's notes import with the list-history opt-in
 * (VaultViewModel.importNotes). No file held it; written plainly from that caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImportActionsContent implements Function2 {
    public final boolean isActive;
    public final VaultViewModel viewModel;
    public final MutableState historyOptIn;
    public final State isImporting;

    public ImportActionsContent(boolean isActive, VaultViewModel viewModel, MutableState historyOptIn, State isImporting) {
        this.isActive = isActive;
        this.viewModel = viewModel;
        this.historyOptIn = historyOptIn;
        this.isImporting = isImporting;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean importing = (Boolean) isImporting.getValue();
            VaultViewModel model = viewModel;
            MutableState optIn = historyOptIn;
            boolean modelChanged = composer.changed(model) | composer.changed(optIn);
            Object onClick = composer.rememberedValue();
            if (modelChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> {
                    model.importNotes((Boolean) optIn.getValue());
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onClick);
            }
            LazyFactory.actionButton("Import", importing, isActive, (Function0) onClick, composer, 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
