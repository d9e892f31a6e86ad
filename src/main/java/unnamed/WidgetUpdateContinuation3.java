/*
 * Suspension state for MosaicWidgetUpdater.provideContent (its provideGlance). The public fields hold values kept
 * across a suspension, and invokeSuspend records the resumed value, marks label and calls
 * provideContent again with this object.
 */
package unnamed;

import android.content.Context;

import com.jaldafen.widget.MosaicWidgetUpdater;
import com.jaldafen.widget.VaultSnapshot;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WidgetUpdateContinuation3 extends ContinuationImpl {
    public Context context;
    public List entries;
    public int label;
    public final MosaicWidgetUpdater repository;
    public Object result;
    public VaultSnapshot snapshot;

    public WidgetUpdateContinuation3(MosaicWidgetUpdater repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // as they were.
        this.label |= Integer.MIN_VALUE;
        this.repository.provideGlance(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
