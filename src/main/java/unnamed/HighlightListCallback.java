/*
 * The click of a highlighted block's count badge in ArticleCardKt2.ArticleCard: it hands
 * onHighlightGroupClick the highlights that fall in that block. No file held it; written from that
 * caller.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HighlightListCallback implements Function0 {
    public final Function1 onHighlightGroupClick;
    public final List highlights;
    public final byte kind;

    public HighlightListCallback(Function1 onHighlightGroupClick, List highlights, byte kind) {
        this.onHighlightGroupClick = onHighlightGroupClick;
        this.highlights = highlights;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onHighlightGroupClick.invoke(this.highlights);
        return Unit.INSTANCE;
    }
}
