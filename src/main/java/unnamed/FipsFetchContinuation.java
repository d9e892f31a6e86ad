/*
 * Holds the suspended state of HomeVaultSync.sync between resumptions. The public fields carry
 * values such as the current iterator and item, and invokeSuspend re-enters sync with this object.
 */
package unnamed;

import com.jaldafen.fips.HomeVaultQueue$Item;
import com.jaldafen.fips.HomeVaultSync;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class FipsFetchContinuation extends ContinuationImpl {
    public String key;
    public HomeVaultQueueStore queue;
    public Mutex pending;
    public String host;
    public String path;
    public List items;
    public Iterator iterator;
    public HomeVaultQueue$Item item;
    public boolean success;
    public long timestamp;
    public Object result;
    public int label;
    public final HomeVaultSync owner;

    public FipsFetchContinuation(HomeVaultSync owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set while its lower bits are kept. sync then gets nulls and
        // false for its ordinary arguments, with this object passed last.
        label |= 0x80000000;
        return owner.sync(null, null, null, false, this);
    }
}
