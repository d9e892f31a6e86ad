/*
 * The fixed labels of the vault's list-change notice buttons (RelayScreenLambda kind 1, the button
 * row under a wipe notice: the list was emptied, cut or swapped), as a button's content (RowScope,
 * Composer, changed): primaryLabel "Recover" on the filled button that opens the recovery of the
 * list from before; optionalLabel "Merge" on the text button shown only when the notice offers it;
 * closeLabel "Keep the new list" on the text button that dismisses the notice and keeps the list as
 * it is now (the notice's own text ends "If you made this change, keep the new list."). They are
 * the shared slots LabeledButtonContent 8, 9 and 10 (a Button's, then two TextButtons' content, in
 * the row's order; beside 7, the version history's "Restore"), which draw those labels and which
 * no other caller builds. No file held them; they are written from that caller.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class DialogButtonLabels {
    private DialogButtonLabels() {
    }

    public static final Function3 primaryLabel = new LabeledButtonContent((byte) 8);

    public static final Function3 optionalLabel = new LabeledButtonContent((byte) 9);

    public static final Function3 closeLabel = new LabeledButtonContent((byte) 10);
}
