/*
 * The article feed's LazyColumn content (FeedContentKt, every mode but the recipe grid): one row a
 * note, in the order given, each drawn by FeedRowContent's article variant with the same open
 * callback, palette, profiles and reading-time flag, as foundation's items(list) builds it (no key,
 * the list's default content type).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArticleListContent implements Function1 {
    public final List notes;
    public final Function1 onOpen;
    public final AppColors palette;
    public final Map profiles;
    public final boolean recipes;

    public ArticleListContent(List notes, Function1 onOpen, AppColors palette, Map profiles, boolean recipes) {
        this.notes = notes;
        this.onOpen = onOpen;
        this.palette = palette;
        this.profiles = profiles;
        this.recipes = recipes;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        List notes = this.notes;
        list.items(notes.size(), null, new ContentTypeFunction(notes, (byte) 28),
                (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(802480018, true, new FeedRowContent(notes, this.onOpen, this.palette, this.profiles, this.recipes)));
        return Unit.INSTANCE;
    }
}
