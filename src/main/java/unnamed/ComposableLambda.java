/*
 * Stores the arguments Alignment.Horizontal one Alignment.Horizontal two composable calls and replays them when i is invoked with a
 * composer. The first constructor sets mode 0, which forwards to VaultUiHelpers.toggleSwitchItem;
 * the second sets mode 1, which forwards to FlowUtils.d. Fields are typed Object so both
 * constructors can share them. The casts in i hold only because mode always matches the
 * constructor that filled the fields.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda implements Function2 {

    /**
     * Either 0 or 1, fixed by the constructor used; any value other than 0 takes the FlowUtils.d
     * branch.
     */
    public final byte mode;

    public final Object first;
    public final Modifier modifier;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final PaddingValues metrics;
    public final Function content;
    public final int changed;
    /**
     * Keeps only the low 16 bits Alignment.Horizontal the int given to the constructor, so 510 reads back unchanged,
     * but a value above 32767 reads back negative.
     */
    public final short defaults;


    public ComposableLambda(
            Function0 first,
            Modifier modifier,
            boolean flag,
            Shape second,
            ButtonColors third,
            ButtonElevation fourth,
            BorderStroke fifth,
            PaddingValues metrics,
            Function3 content,
            int changed,
            int defaults) {
        mode = (byte) 0;
        this.first = first;
        this.modifier = modifier;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.metrics = metrics;
        this.content = content;
        this.changed = changed;
        this.defaults = (short) defaults;
    }

    public ComposableLambda(Modifier modifier, LazyListState first, PaddingValues metrics, Arrangement.Vertical second, Alignment.Horizontal third, FlingBehavior fourth, boolean flag, OverscrollEffect fifth, Function1 content, int changed, int defaults) {
        mode = (byte) 1;
        this.modifier = modifier;
        this.first = first;
        this.metrics = metrics;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.fifth = fifth;
        this.content = content;
        this.changed = changed;
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0 : {
                // obj2 must be an Integer: the cast that follows throws on null or on another
                // type, though the number itself is never used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // changed | 1 forces the lowest bit on before conversion, so changed 6 becomes 7
                // and 7 stays 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposeCalls.textButton((Function0) first, modifier, flag, (Shape) second, (ButtonColors) third, (ButtonElevation) fourth, (BorderStroke) fifth, metrics, null, (Function3) content, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            default : {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // LazyColumn with reverseLayout false: the stored masks have no slot for it, so the default
                // bits from vertical arrangement on move up one place and only the force bit of the
                // changed flags is kept.
                LazyDslKt.LazyColumn(modifier, (LazyListState) first, metrics, false, (Arrangement.Vertical) second, (Alignment.Horizontal) third, (FlingBehavior) fourth, flag, (OverscrollEffect) fifth, (Function1) content, composer, flags & 1, (defaults & 0x7) | ((defaults & 0xfff8) << 1));
                return Unit.INSTANCE;
            }
        }
    }

}
