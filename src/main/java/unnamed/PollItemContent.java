/*
 * A recomposition callback that calls one of two poll composables again with the arguments it
 * captured: kind 0 draws a single poll option and kind 1 a whole poll card.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jaldafen.data.model.NIP88Poll;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PollItemContent implements Function2 {
    public final Object content;
    public final int flags;
    public final int index;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final byte kind;

    /**
     * Kind 1 passes index, poll, selected and enabled to pollCard in that order.
     */
    public PollItemContent(int i, NIP88Poll.Poll poll, boolean z, boolean z2, int i2) {
        this.kind = 1;
        this.index = i;
        this.content = poll;
        this.isSelected = z;
        this.isEnabled = z2;
        this.flags = i2;
    }

    /**
     * Kind 0 takes its parameters in a different order: the two booleans come first, then the
     * index and the click action.
     */
    public PollItemContent(boolean z, boolean z2, int i, Function0 function0, int i2) {
        this.kind = 0;
        this.isSelected = z;
        this.isEnabled = z2;
        this.index = i;
        this.content = function0;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        Object obj3 = this.content;
        int i = this.flags;
        int i2 = this.index;
        boolean z = this.isEnabled;
        boolean z2 = this.isSelected;
        Composer composer = (Composer) obj;
        switch (b) {
            case 0:
                // Bit 1 is ORed into the saved flags before updateChangedFlags, and the Integer
                // passed in obj2 is ignored by both kinds.
                ImageLoadersKt.ToggleBar(z2, z, i2, (Function0) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            default:
                PollViews.pollCard(i2, (NIP88Poll.Poll) obj3, z2, z, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
