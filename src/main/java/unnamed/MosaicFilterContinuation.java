package unnamed;

import android.content.Context;

import com.jaldafen.widget.MosaicFilterAction;
import com.jaldafen.widget.MosaicWidgetUpdater;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MosaicFilterContinuation extends ContinuationImpl {
    public Context L$0;
    public androidx.glance.appwidget.GlanceAppWidgetManager L$1;
    public MosaicWidgetUpdater L$2;
    public Iterator L$3;
    public androidx.glance.GlanceId L$4;
    public Object result;
    public int label;
    public final MosaicFilterAction this$0;

    public MosaicFilterContinuation(MosaicFilterAction mosaicFilterAction, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = mosaicFilterAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so applyFilter (MosaicFilterAction.onAction) continues from label
        // using this object. The arguments are null because the real values are kept in the
        // fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onAction(null, null, null, this);
    }
}
