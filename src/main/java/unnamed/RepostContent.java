/*
 * The content of a note card's repost chip (NoteCardContent, kind 4): the repost arrows in the
 * repost tint, a 2 gap and the count, styled like the reaction chip's counts beside it
 * (RelayListContent, kind 14: 12 sp emoji, a 2 gap, 10 sp semibold monospace count in the
 * secondary text colour). The kind byte only tells apart the places that build one.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RepeatKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RepostContent implements Function3 {
    public final byte kind;
    public final int count;

    public RepostContent(int count, byte kind) {
        this.kind = kind;
        this.count = count;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        rowScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ZapContent.iconCount(RepeatKt.getRepeat(Icons.Filled.INSTANCE), AppColors.REPOST, String.valueOf(this.count), composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
