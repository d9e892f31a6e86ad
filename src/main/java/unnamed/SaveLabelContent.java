/*
 * Composable label for a save button: kind 0 shows the copy-to-media-servers text and any other
 * kind shows the save-to-vault text. Each switches to an in-progress text while onSave.inProgress
 * is true.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaveLabelContent implements Function2 {
    public final byte kind;
    public final SaveProgress onSave;

    public SaveLabelContent(SaveProgress callback, byte kind) {
        this.kind = kind;
        this.onSave = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 0: {
                // Skipping is allowed only when changed & 3 equals 2, in which case skipToGroupEnd runs.
                // Otherwise the text is emitted.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The label reads inProgress during composition, so a change to it shows up
                    // only when this content runs again.
                    Texts.text(this.onSave.inProgress ? "Copying\u2026" : "Copy to your media servers", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Texts.text(this.onSave.inProgress ? "Saving\u2026" : "Save to Vault", null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

        }
    }
}
