/*
 * The semantics of one tapback cell (ReactionComposables.TapbackRow, kind 6): the cell reads out
 * its reaction, and is marked selected when that reaction is the one already chosen.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TapClickLambda implements Function1 {
    public final String content;
    public final String selectedContent;
    public final byte kind;

    public TapClickLambda(String content, String selectedContent, byte kind) {
        this.content = content;
        this.selectedContent = selectedContent;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        SemanticsPropertiesKt.setContentDescription(receiver, this.content);
        SemanticsPropertiesKt.setSelected(receiver, Intrinsics.areEqual(this.content, this.selectedContent));
        return Unit.INSTANCE;
    }
}
