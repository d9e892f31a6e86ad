/*
 * The summary row of the search results (SearchPageLambda stage 5, kind 7): a chip per section with
 * its count, over the selection state (SearchResultRows.summary, written plainly, a reading).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SearchSummaryContent implements Function3 {
    public final byte kind;
    public final List sections;
    public final SearchResults results;
    public final MutableState selected;

    public SearchSummaryContent(List sections, SearchResults results, MutableState selected, byte kind) {
        this.kind = kind;
        this.sections = sections;
        this.results = results;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object changedArg) {
        SearchResultRows.summary(this.sections, this.results, this.selected, (Composer) obj, 0);
        return Unit.INSTANCE;
    }
}
