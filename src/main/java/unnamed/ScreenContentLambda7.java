/*
 * Packs one of eight composable calls into a single Function2. Each constructor sets kind and
 * stores its arguments in first, second and third, plus a flag and a changed word; invoke switches
 * on kind to cast them back and forward them with a Composer. Kind 1 lays out its content itself,
 * while the other kinds delegate to a render function. The slot a given argument lands in differs
 * between constructors, so each constructor must stay in step with its switch case.
 */
package unnamed;

import com.jaldafen.data.model.FeedDashboardSnapshot;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda7 implements Function2 {
    /**
     * Selects the switch case in invoke. Kinds 0 and 2 can only be set through the constructor
     * taking an explicit ordinal, and any value outside 0 to 6 falls to the default case.
     */
    public final byte kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final int changed;

    // The constructors of kinds 1, 3, 4, 5, 6 and 7 wait in ScreenContentLambda7Waiting with their cases.

    /**
     * Generic form with kind taken from ordinal. third must match what that case casts it to, a
     * ComposableLambda4 for 0 or a Function1 for 2; otherwise invoke throws ClassCastException.
     */
    public ScreenContentLambda7(Object p1, boolean p2, Object p3, kotlin.Function p4, int p5, byte ordinal) {
        super();
        this.kind = ordinal;
        this.first = p1;
        this.flag = p2;
        this.second = p3;
        this.third = p4;
        this.changed = p5;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Fields are read into locals once, and every case returns Unit.INSTANCE. All cases except
        // case 1 and the default just unbox p2 and pass changed | 1 through updateChangedFlags.
        byte ordinal = this.kind;
        int changed = this.changed;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (ordinal) {
            // Kind 0 waits in ScreenContentLambda7Waiting.case0 for ColorScheme2.renderOption and ComposableLambda4 (no file builds it).
            // Kind 1 waits in ScreenContentLambda7Waiting.case1 for MediaUploader, Alignments, ColumnPolicy, VaultScreenUtilsKt.rememberModifier, Dimens, VaultUiHelpers.actionToggle and ActionButtonContent2 (no file builds it).
            case 2: {
                FeedDashboardSnapshot snapshot = (FeedDashboardSnapshot) first;
                Function1 onStats = (Function1) second;
                Function1 onSelect = (Function1) third;
                Composer composer = ((Composer) p1);
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ReactionRowKt.renderDashboard(snapshot, this.flag, onStats, onSelect, composer, flags);
                return unit;
            }
            // Kind 3 waits in ScreenContentLambda7Waiting.case3 for Utils.renderSetupDialog (no file builds it).
            // Kind 4 waits in ScreenContentLambda7Waiting.case4 for ChatClient and LinkCards.ShowLinkCard (no file builds it).
            // Kind 5 waits in ScreenContentLambda7Waiting.case5 for AppSettingsHolder, AppRouter and FlowUtils.renderScreen (no file builds it).
            // Kind 6 waits in ScreenContentLambda7Waiting.case6 for AppRouter, EffectUtils2 and FeedUiUtilsKt.renderPanel (no file builds it).
            default: {
                // Kind 7 (the default) waits in ScreenContentLambda7Waiting.kind7 for PanelState and PanelRenderer.render (no file builds it); an unknown kind.
                throw new IllegalStateException("unknown kind " + ordinal);
            }
        }
    }
}
