/*
 * Holds the suspended state of a WidgetPublisher.publish call: its context, the resumed result and
 * the label. Resuming it re-enters publish with this same object.
 * It is also the frame of WidgetRefresher.provideContent (the piece WidgetUpdateContinuation.2
 * added): the constructor used sets updater or refresher, and invokeSuspend resumes that one.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Context;

import com.jaldafen.widget.WidgetPublisher;
import com.jaldafen.widget.WidgetRefresher;

public final class WidgetUpdateContinuation extends ContinuationImpl {
    public Context context;
    public Object result;
    public int label;
    public final WidgetPublisher updater;
    public final WidgetRefresher refresher;

    public WidgetUpdateContinuation(WidgetPublisher publisher, ContinuationImpl completion) {
        super(completion);
        this.updater = publisher;
        this.refresher = null;
    }

    public WidgetUpdateContinuation(WidgetRefresher refresher, ContinuationImpl completion) {
        super(completion);
        this.updater = null;
        this.refresher = refresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        if (this.updater == null) {
            this.label |= Integer.MIN_VALUE;
            this.refresher.provideGlance(null, null, this);
            // The value of provideContent is dropped, and the suspended marker is always returned.
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        // Sets the sign bit of label before re-entering publish with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.updater.publish(null, this);
    }
}
