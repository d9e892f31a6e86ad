/*
 * The tap on an article card in the feed's article list (FeedRowContent's article rows): opens
 * the article by handing its note to the list's open callback. The kind byte only tells apart the
 * places that build one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArticleClickAction implements Function0 {
    public final byte kind;
    public final Function1 onOpen;
    public final Object item;

    public ArticleClickAction(Function1 onOpen, Object item, byte kind) {
        this.kind = kind;
        this.onOpen = onOpen;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.onOpen.invoke(this.item);
        return Unit.INSTANCE;
    }
}
