/*
 * Redraws a StatComponents.StatItem from the six captured values. It passes the stored flags with
 * bit 0 forced on, and ignores its second argument. StatItem is StatComponents.GlobeStatRow (the
 * same icon, title, subtitle, count, selected and click; a reading), and this is its restart block.
 * Primary and Secondary are the two plain panels that MergeFunction 25 and 26 restart, each titled
 * with its name as the other restarted panels are (written from those callers).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final ImageVector $label;
    public final String $host;
    public final String $tag;
    public final Integer $count;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final short $E$c;

    public ScreenContent(ImageVector imageVector, String str, String str2, Integer num, boolean z, Function0 function0, int i) {
        this.$label = imageVector;
        this.$host = str;
        this.$tag = str2;
        this.$count = num;
        this.$enabled = z;
        this.$onClick = function0;
        this.$E$c = (short) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        StatComponents.GlobeStatRow(this.$label, this.$host, this.$tag, this.$count, this.$enabled, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$E$c | 1));
        return Unit.INSTANCE;
    }

    public static void Primary(int changed, Composer composer) {
        composer = composer.startRestartGroup(-1103287766);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            PanelTitle.panel("Primary", composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MergeFunction(2, (byte) 25));
        }
    }

    public static void Secondary(int changed, Composer composer) {
        composer = composer.startRestartGroup(1402566030);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            PanelTitle.panel("Secondary", composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MergeFunction(2, (byte) 26));
        }
    }
}
