/*
 * Redraws PollViews.OptionRow from ten captured values and passes the stored flags with bit 0
 * forced on. The second argument must be a non-null Integer. Otherwise the cast or the getClass()
 * call throws before anything is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jaldafen.data.model.NIP88Poll;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PollOptionRow implements Function2 {
    public final int $E$c;
    public final int $index$1;
    public final boolean $enabled;
    public final boolean $showResults;
    public final boolean $isSelected$2;
    public final Function0 $onClick;
    public final NIP88Poll.Option $option;
    public final NIP88Poll.PollType $pollType;
    public final double $progress$3;
    public final long $timestamp;

    /**
     * The positional parameters fill the fields in this order: z is isSelected, d progress, i
     * index, z2 enabled, z3 showResults, j timestamp and i2 the flags.
     */
    public PollOptionRow(NIP88Poll.Option option, NIP88Poll.PollType pollType, boolean z, double d, int i, boolean z2, boolean z3, long j, Function0 function0, int i2) {
        this.$option = option;
        this.$pollType = pollType;
        this.$isSelected$2 = z;
        this.$progress$3 = d;
        this.$index$1 = i;
        this.$enabled = z2;
        this.$showResults = z3;
        this.$timestamp = j;
        this.$onClick = function0;
        this.$E$c = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        PollViews.OptionRow(this.$option, this.$pollType, this.$isSelected$2, this.$progress$3, this.$index$1, this.$enabled, this.$showResults, this.$timestamp, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$E$c | 1));
        return Unit.INSTANCE;
    }
}
