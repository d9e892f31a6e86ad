/*
 * The row under a search results section shown alone that holds more than it shows (SearchPageLambda
 * stage 5): how many of how many (SearchResultRows.capRow).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SectionCapContent implements Function3 {
    public final int limit;
    public final int total;

    public SectionCapContent(int limit, int total) {
        this.limit = limit;
        this.total = total;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object changedArg) {
        SearchResultRows.capRow(this.limit, this.total, (Composer) obj, 0);
        return Unit.INSTANCE;
    }
}
