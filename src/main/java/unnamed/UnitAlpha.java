/*
 * The vault status card's overflow button content (VaultStatusKt passes UnitAlpha.w to the
 * clickable surface that toggles the card's menu): the More icon at 18 in the secondary text
 * colour, as the other overflow buttons draw it (SlotContent's More box). It captures nothing, so
 * it is made once, as Compose keeps such a lambda.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnitAlpha {
    public static final ComposableLambda w = ComposableLambdaKt.composableLambdaInstance(-1396021744, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconViews.icon(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), "More",
                            SizeModifiers.size(Modifier.Companion, 18.0F), AppColors.secondaryText(), composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });

    private UnitAlpha() {
    }
}
