/*
 * Function object that, on each call, sends the captured item list to LabelDispatcher along with
 * the captured delay and a list holding the captured label once per item. The mode byte decides
 * how the argument is read: mode 0 expects a String and dispatches with index 0, and any other
 * mode expects an Integer and uses it as the index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LabelRepeater implements Function1 {
    public final byte mode;
    public final List items;
    public final long delay;
    public final String label;

    public LabelRepeater(List items, long delay, String label, byte mode) {
        this.mode = mode;
        this.items = items;
        this.delay = delay;
        this.label = label;
    }

    @Override
    public final Object invoke(Object arg) {
        byte discriminant = this.mode;
        Unit default_result = Unit.INSTANCE;
        String captureLabel = this.label;
        long captureDelay = this.delay;
        switch (discriminant) {
            case 0: {
                ((String) arg).getClass();
                LabelDispatcher _receiver = LabelDispatcher.INSTANCE;
                Long _delay = Long.valueOf(captureDelay);
                List _outer = this.items;
                // Capacity comes from the item count, and the loop adds the same label once per
                // item, so three items give three copies of that label.
                ArrayList _buf = new ArrayList(CollectionsKt.collectionSizeOrDefault(_outer, 10));
                for (String _item : (List<String>) _outer) {
                    _buf.add(captureLabel);
                }
                LabelDispatcher.dispatch(_outer, 0, _delay, _buf, null, null, 104);
                return default_result;
            }
            default: {
                // Unboxing throws if the argument is null or is not an Integer.
                int id = ((Integer) arg).intValue();
                LabelDispatcher _receiver2 = LabelDispatcher.INSTANCE;
                Long _delay = Long.valueOf(captureDelay);
                List _outer = this.items;
                ArrayList _buf2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(_outer, 10));
                for (String _item : (List<String>) _outer) {
                    _buf2.add(captureLabel);
                }
                LabelDispatcher.dispatch(_outer, id, _delay, _buf2, null, null, 104);
                return default_result;
            }
        }
    }
}
