/*
 * Accessibility callback that writes a SearchFilter's summary into an EventSink2. Kind 0 describes
 * the sink with the summary itself. Any other kind describes it as "Filter" and sets the summary
 * as its state.
 */
package unnamed;

import com.jaldafen.data.model.SearchFilter;

public final class FilterAccessibilityAction implements Callback1 {

    public final SearchFilter filter;
    public final byte kind;

    public FilterAccessibilityAction(SearchFilter filter, byte b) {
        this.kind = b;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object obj) {
        EventSink2 eventSink2 = (EventSink2) obj;

        // kind is fixed in the constructor, so each instance always takes the same branch.
        switch (this.kind) {
            case 0:
                String accessibilitySummary = this.filter.getAccessibilitySummary();
                EventSinkOps.describe(eventSink2, accessibilitySummary);
                return VoidResult.INSTANCE;

            default:
                String str = "Filter";
                EventSinkOps.describe(eventSink2, str);
                EventSinkOps.describeState(eventSink2, this.filter.getAccessibilitySummary());
                return VoidResult.INSTANCE;
        }
    }
}
