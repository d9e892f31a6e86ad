/*
 * A search results section's header (SearchPageLambda stage 5; the code calls it SectionHeaderContent,
 * another class than the built one of that name): the section, its total, the shown limit, whether it
 * is open alone, and the toggle (SectionToggleAction 19), drawn by SearchResultRows.sectionHeader.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.jaldafen.data.model.VaultSearchLogic;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SearchSectionHeaderContent implements Function3 {
    public final VaultSearchLogic.Section section;
    public final int total;
    public final int limit;
    public final boolean expanded;
    public final Function0 onToggle;

    public SearchSectionHeaderContent(VaultSearchLogic.Section section, int total, int limit, boolean expanded, Function0 onToggle) {
        this.section = section;
        this.total = total;
        this.limit = limit;
        this.expanded = expanded;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object changedArg) {
        SearchResultRows.sectionHeader(this.section, this.total, this.limit, this.expanded, this.onToggle, (Composer) obj, 0);
        return Unit.INSTANCE;
    }
}
