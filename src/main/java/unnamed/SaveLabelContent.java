/*
 * Composable label for a save button: kind 0 shows the copy-to-media-servers text and any other
 * kind shows the save-to-vault text. Each switches to an in-progress text while onSave.inProgress
 * is true.
 */
package unnamed;

public final class SaveLabelContent implements cw3 {
    public final byte kind;
    public final ColorSet onSave;

    public SaveLabelContent(ColorSet callback, byte kind) {
        this.kind = kind;
        this.onSave = callback;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        ax3 composer = (ax3)composerArg;
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 0: {
                // Skipping is allowed only when changed & 3 equals 2, in which case U runs.
                // Otherwise the text is emitted.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The label reads inProgress during composition, so a change to it shows up
                    // only when this content runs again.
                    yp9.b(this.onSave.inProgress ? "Copying\u2026" : "Copy to your media servers", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return j8a.a;
            }
            default: {
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    yp9.b(this.onSave.inProgress ? "Saving\u2026" : "Save to Vault", null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return j8a.a;
            }

        }
    }
}
