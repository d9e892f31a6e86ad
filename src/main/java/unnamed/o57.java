/*
 * A merged semantics lambda, chosen by kind. Kind 8 (ComposeUtils3.TagCountChip) reads the chip as
 * one description: the hashtag and its formatted count. Its callers' other kinds do nothing here.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class o57 implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public o57(byte kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 8:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, "#" + ((HashtagStat) this.first).tag + ", " + this.second);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
