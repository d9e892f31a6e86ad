/*
 * Accessibility callback that writes a SearchFilter's summary into a semantics receiver. Kind 0
 * describes it with the summary itself. Any other kind describes it as "Filter" and sets the summary
 * as its state.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import com.jaldafen.data.model.SearchFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterAccessibilityAction implements Function1 {

    public final SearchFilter filter;
    public final byte kind;

    public FilterAccessibilityAction(SearchFilter filter, byte b) {
        this.kind = b;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver eventSink2 = (SemanticsPropertyReceiver) obj;

        // kind is fixed in the constructor, so each instance always takes the same branch.
        switch (this.kind) {
            case 0:
                String accessibilitySummary = this.filter.getAccessibilitySummary();
                SemanticsPropertiesKt.setContentDescription(eventSink2, accessibilitySummary);
                return Unit.INSTANCE;

            default:
                String str = "Filter";
                SemanticsPropertiesKt.setContentDescription(eventSink2, str);
                SemanticsPropertiesKt.setStateDescription(eventSink2, this.filter.getAccessibilitySummary());
                return Unit.INSTANCE;
        }
    }
}
