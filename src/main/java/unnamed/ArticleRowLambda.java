/*
 * One article row of the profile feed (ProfileFeedScreen's ARTICLES items): the article at the
 * item's index, drawn by ProfileFeedRows.profileArticleRow; a tap hands it to onOpen (the feed's
 * open handler). The feed's view model comes with it for the rows it keys; the row reads only the
 * article and the handler.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import com.jaldafen.data.model.FeedNote;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ArticleRowLambda implements Function4 {
    public final List articles;
    public final FeedViewModel viewModel;
    public final Function1 onOpen;
    public final byte kind;

    public ArticleRowLambda(List articles, FeedViewModel viewModel, Function1 onOpen, byte kind) {
        this.articles = articles;
        this.viewModel = viewModel;
        this.onOpen = onOpen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        ((LazyItemScope) scope).getClass();
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ProfileFeedRows.profileArticleRow((FeedNote) articles.get(index), onOpen, composer, 0);
        return Unit.INSTANCE;
    }
}
