/*
 * A single Function1 with two behaviors, chosen by kind. Kind 0 deletes up to
 * lengthBeforeCursor code points before and up to lengthAfterCursor after the selection of a
 * compose-ui EditingBuffer, and widens a count rather than split a surrogate pair. Any other kind
 * sets a semantics description "Card n of m" from the same two ints.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteSurroundingFilter implements Function1 {

    public final byte kind;
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    /**
     * The arguments come in the order before, after, kind.
     */
    public DeleteSurroundingFilter(int i, int i2, byte b) {
        this.kind = b;
        this.lengthBeforeCursor = i;
        this.lengthAfterCursor = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.lengthAfterCursor;
        int i2 = this.lengthBeforeCursor;
        switch (b) {
            case 0: {
                // compose-ui's own command: deletes up to lengthBeforeCursor code points before
                // and lengthAfterCursor after the selection, never splitting a surrogate pair, and
                // refuses negative lengths.
                new DeleteSurroundingTextInCodePointsCommand(i2, i).applyTo((EditingBuffer) obj);
                return unit;
            }
            default: {
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                semanticsScope.getClass();
                // One is added to lengthBeforeCursor, so 0 with lengthAfterCursor 5 reads "Card 1
                // of 5".
                i2++;
                SemanticsPropertiesKt.setContentDescription(semanticsScope, "Card " + i2 + " of " + i);
                return unit;
            }
        }
    }
}
