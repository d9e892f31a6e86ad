package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of FeedUiUtilsKt.renderMarkdownText (the markdown text): when its scope is
 * invalidated it runs the composable again with the arguments it last ran with, its own changed
 * bit forced as compose does.
 */
public final class MarkdownTextRestart implements Function2 {
    private final String markdown;
    private final Modifier modifier;
    private final long color;
    private final int maxLines;
    private final TextStyle style;
    private final int listLevel;
    private final boolean enableExtras;
    private final long linkColor;
    private final long codeColor;
    private final int changed;

    public MarkdownTextRestart(String markdown, Modifier modifier, long color, int maxLines, TextStyle style, int listLevel, boolean enableExtras, long linkColor, long codeColor, int changed) {
        this.markdown = markdown;
        this.modifier = modifier;
        this.color = color;
        this.maxLines = maxLines;
        this.style = style;
        this.listLevel = listLevel;
        this.enableExtras = enableExtras;
        this.linkColor = linkColor;
        this.codeColor = codeColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        FeedUiUtilsKt.renderMarkdownText(markdown, modifier, color, maxLines, style, listLevel, enableExtras, linkColor, codeColor, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
