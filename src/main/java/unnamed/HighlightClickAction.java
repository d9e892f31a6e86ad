/*
 * The click of one highlight card in the article highlights list (ScreenLambda): it hands
 * onHighlightClick the highlight, whose note the caller opens.
 */
package unnamed;

import com.jaldafen.data.model.ArticleHighlight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HighlightClickAction implements Function0 {
    public final Function1 onHighlightClick;
    public final ArticleHighlight highlight;
    public final byte kind;

    public HighlightClickAction(Function1 onHighlightClick, ArticleHighlight highlight, byte kind) {
        this.onHighlightClick = onHighlightClick;
        this.highlight = highlight;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onHighlightClick.invoke(this.highlight);
        return Unit.INSTANCE;
    }
}
