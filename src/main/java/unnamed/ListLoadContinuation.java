/*
 * Holds the suspended state of owner.loadList; the list, accumulator, iterator and label survive
 * between suspensions. invokeSuspend stores the resumed value, sets the label's sign bit and
 * re-enters loadList with this object so it continues where it stopped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ListLoadContinuation extends ContinuationImpl {
    public ArrayList items;
    public Ref.ObjectRef state;
    public Iterator iterator;
    public Object result;
    public int label;
    public final ComposerEmptyMarker owner;

    public ListLoadContinuation(ComposerEmptyMarker composerEmptyMarker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = composerEmptyMarker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadList(null, null, this);
    }
}
