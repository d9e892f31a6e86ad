/*
 * Holds a modifier and composable content. When invoked with a composer, it renders them either
 * inside a SelectionContainer (mode 0) or through renderStatsCard (any other mode), and returns
 * Unit.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContent implements Function2 {
    public final byte mode;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ComposableLambdaImpl content = this.content;
        Modifier modifier = this.modifier;
        // obj must be a Composer and obj2 an Integer, or the casts throw ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (mode) {
            case 0:
                // ContentBox.render here is foundation's SelectionContainer (modifier, content).
                SelectionContainerKt.SelectionContainer(modifier, (Function2) content, composer, RecomposeScopeImplKt.updateChangedFlags(49), 0);
                return unit;
            default:
                FeedUiUtilsKt.renderStatsCard(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
        }
    }

    /**
     * The byte chosen here fixes which of the two renderers invoke calls.
     */
    public ModifierContent(Modifier modifier2, ComposableLambdaImpl function2, int i, byte b) {
        this.mode = b;
        this.modifier = modifier2;
        this.content = function2;
    }

}
