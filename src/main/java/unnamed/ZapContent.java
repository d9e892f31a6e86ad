/*
 * The content of a note card's zap chip (NoteCardContent, kind 8): a bolt in the zap tint, a 2 gap
 * and the zap text (EngagementSummary.zapText: count and sats), styled like the reaction chip's
 * counts beside it (RelayListContent, kind 14: 12 sp emoji, a 2 gap, 10 sp semibold monospace
 * count in the secondary text colour). The kind byte only tells apart the places that build one.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BoltKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ZapContent implements Function3 {
    public final byte kind;
    public final String text;

    public ZapContent(String text, byte kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        rowScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Zaps share the warning tint (AppColors: WARNING, "also zaps").
            iconCount(BoltKt.getBolt(Icons.Filled.INSTANCE), AppColors.WARNING, this.text, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** A chip's icon (12, in [tint]), a 2 gap and its count text; RepostContent draws the same. */
    static void iconCount(ImageVector icon, long tint, String text, Composer composer) {
        Modifier.Companion base = Modifier.Companion;
        IconViews.icon(icon, null, SizeModifiers.size(base, 12.0f), tint, composer, 432, 0);
        SpacerKt.Spacer(SizeModifiers.width(base, 2.0f), composer, 0);
        Texts.text(text, null, AppColors.secondaryText(), TextUnits.sp(10), null, FontWeight.Companion.getSemiBold(), FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
    }
}
