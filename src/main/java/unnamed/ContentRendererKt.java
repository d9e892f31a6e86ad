/*
 * The content renderer composable (renderContent): draws the content it is given, the int as its
 * text in a line that runs the given action when tapped. Its restart lambda is ContentRenderer2
 * kind 0, built by ContentRenderer2's first constructor.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ContentRendererKt {
    private ContentRendererKt() {
    }

    public static final void renderContent(int content, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1208114061);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(content) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Texts.text(String.valueOf(content), Clickables.clickable(modifier, true, null, null, onClick), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRenderer2(content, onClick, modifier, changed));
        }
    }
}
