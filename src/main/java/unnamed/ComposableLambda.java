/*
 * Stores the arguments of one of two composable calls and replays them when i is invoked with a
 * composer. The first constructor sets mode 0, which forwards to VaultUiHelpers.toggleSwitchItem;
 * the second sets mode 1, which forwards to FlowUtils.d. Fields are typed Object so both
 * constructors can share them. The casts in i hold only because mode always matches the
 * constructor that filled the fields.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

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
    public final FloatMetrics metrics;
    public final yv3 content;
    public final int changed;
    /**
     * Keeps only the low 16 bits of the int given to the constructor, so 510 reads back unchanged,
     * but a value above 32767 reads back negative.
     */
    public final short defaults;


    public ComposableLambda(
            Function0 first,
            Modifier modifier,
            boolean flag,
            PageProvider second,
            vq0 third,
            ButtonBorder fourth,
            rl0 fifth,
            FloatMetrics metrics,
            dw3 content,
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

    public ComposableLambda(Modifier modifier, LazyListState first, FloatMetrics metrics, ix second, of third, mk3 fourth, boolean flag, el fifth, Function1 content, int changed, int defaults) {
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
                int flags = ComposeSupport.interleaveBits(changed | 1);
                VaultUiHelpers.toggleSwitchItem((Function0) first, modifier, flag, (PageProvider) second, (vq0) third, (ButtonBorder) fourth, (rl0) fifth, metrics, (dw3) content, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            default : {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeSupport.interleaveBits(changed | 1);
                FlowUtils.d(modifier, (LazyListState) first, metrics, (ix) second, (of) third, (mk3) fourth, flag, (el) fifth, (Function1) content, composer, flags, defaults);
                return Unit.INSTANCE;
            }
        }
    }

}
