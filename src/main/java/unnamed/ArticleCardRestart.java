/*
 * The restart block of ArticleCardKt2.ArticleCard (the article card): when its scope is
 * invalidated it runs the card again with the arguments it last ran with, its own changed bit
 * forced as compose does. No file held it; written from ArticleCard's call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.jaldafen.data.model.ArticleTally;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ArticleCardRestart implements Function2 {
    private final FeedNote feedNote;
    private final FeedProfile feedProfile;
    private final Function1 onAuthorClick;
    private final Function2 engagementBar;
    private final Function1 onParagraphClick;
    private final List highlights;
    private final Map profiles;
    private final Function1 onHighlightGroupClick;
    private final Function1 onHighlightClick;
    private final ArticleTally articleTally;
    private final Function1 onCommentClick;
    private final GatedArticleService gatedArticleService;
    private final int hiddenCount;
    private final boolean showHidden;
    private final Function0 onToggleHidden;
    private final Function3 quoteRenderer;
    private final Modifier modifier;
    private final int changed;

    public ArticleCardRestart(FeedNote feedNote, FeedProfile feedProfile, Function1 onAuthorClick, Function2 engagementBar,
            Function1 onParagraphClick, List highlights, Map profiles, Function1 onHighlightGroupClick,
            Function1 onHighlightClick, ArticleTally articleTally, Function1 onCommentClick,
            GatedArticleService gatedArticleService, int hiddenCount, boolean showHidden, Function0 onToggleHidden,
            Function3 quoteRenderer, Modifier modifier, int changed) {
        this.feedNote = feedNote;
        this.feedProfile = feedProfile;
        this.onAuthorClick = onAuthorClick;
        this.engagementBar = engagementBar;
        this.onParagraphClick = onParagraphClick;
        this.highlights = highlights;
        this.profiles = profiles;
        this.onHighlightGroupClick = onHighlightGroupClick;
        this.onHighlightClick = onHighlightClick;
        this.articleTally = articleTally;
        this.onCommentClick = onCommentClick;
        this.gatedArticleService = gatedArticleService;
        this.hiddenCount = hiddenCount;
        this.showHidden = showHidden;
        this.onToggleHidden = onToggleHidden;
        this.quoteRenderer = quoteRenderer;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        ArticleCardKt2.ArticleCard(feedNote, feedProfile, onAuthorClick, engagementBar, onParagraphClick, highlights,
                profiles, onHighlightGroupClick, onHighlightClick, articleTally, onCommentClick, gatedArticleService,
                hiddenCount, showHidden, onToggleHidden, quoteRenderer, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
