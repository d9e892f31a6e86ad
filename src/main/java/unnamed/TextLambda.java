/*
 * The content of the thread row's zap badge (EngagementComposables.StatBadge, kind 15): a small
 * bolt in the zap tint, a 2 gap and the sats text, laid out like the repost badge beside it
 * (ComposeLambdaDispatcher, kind 27: a 9 icon, a 2 spacer, 9 sp semibold text in the secondary
 * text colour). The kind byte only tells apart the places that build one.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BoltKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextLambda implements Function3 {
    public final byte kind;
    public final String text;

    public TextLambda(String text, byte kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        rowScope.getClass();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Modifier.Companion base = Modifier.Companion;
            // Zaps share the warning tint (AppColors: WARNING, "also zaps").
            IconViews.icon(BoltKt.getBolt(Icons.Filled.INSTANCE), null, SizeModifiers.size(base, 9.0f), AppColors.WARNING, composer, 432, 0);
            SpacerKt.Spacer(SizeModifiers.width(base, 2.0f), composer, 0);
            Texts.text(this.text, null, AppColors.secondaryText(), TextUnits.sp(9), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
