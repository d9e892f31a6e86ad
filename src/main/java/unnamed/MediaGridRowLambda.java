/*
 * One row of the profile feed's media grid (ProfileFeedScreen's MEDIA items): the row at the
 * item's index, drawn by ProfileFeedRows.profileMediaRow in columns cells; a tap puts the cell's
 * position in media in tagState (the item opened, a reading). The list state, the view model and
 * the filter states come with it from the feed; the row reads only the items and the state it sets.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class MediaGridRowLambda implements Function4 {
    public final List rows;
    public final LazyListState listState;
    public final int columns;
    public final List media;
    public final FeedViewModel viewModel;
    public final MutableState tagState;
    public final MutableState tagFilterState;
    public final MutableState filterState;

    public MediaGridRowLambda(List rows, LazyListState listState, int columns, List media, FeedViewModel viewModel,
            MutableState tagState, MutableState tagFilterState, MutableState filterState) {
        this.rows = rows;
        this.listState = listState;
        this.columns = columns;
        this.media = media;
        this.viewModel = viewModel;
        this.tagState = tagState;
        this.tagFilterState = tagFilterState;
        this.filterState = filterState;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        ((LazyItemScope) scope).getClass();
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ProfileFeedRows.profileMediaRow((List) rows.get(index), columns, media, tagState, composer, 0);
        return Unit.INSTANCE;
    }
}
