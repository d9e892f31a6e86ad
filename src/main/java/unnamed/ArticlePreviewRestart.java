package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.jaldafen.data.model.ArticleMeta;

/**
 * The restart block of FeedNoteComposablesKt.renderArticlePreview: when its scope is invalidated
 * it draws the article preview again with the metadata it last ran with, its own changed bit
 * forced as compose does. The mode is the tag the call site gives it (5); it reruns the same call.
 */
public final class ArticlePreviewRestart implements Function2 {
    private final ArticleMeta articleMeta;
    private final int changed;
    private final byte mode;

    public ArticlePreviewRestart(ArticleMeta articleMeta, int changed, byte mode) {
        this.articleMeta = articleMeta;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        FeedNoteComposablesKt.renderArticlePreview(articleMeta, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
