/*
 * Holds the suspended state of a WidgetPublisher.publish call: its context, the resumed result and
 * the label. Resuming it re-enters publish with this same object.
 */
package unnamed;

import android.content.Context;

import com.jaldafen.widget.WidgetPublisher;

public final class WidgetUpdateContinuation extends ContinuationImpl2 {
    public Context context;
    public Object result;
    public int label;
    public final WidgetPublisher updater;

    public WidgetUpdateContinuation(WidgetPublisher publisher, CoroutineContinuation2 completion) {
        this.updater = publisher;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering publish with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.updater.publish(null, this);
    }
}
