package unnamed;

import com.jaldafen.fips.HomeVaultQueue$Item;
import com.jaldafen.fips.HomeVaultSync;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/*
 * Parts of FipsFetchContinuation that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class FipsFetchContinuationWaiting {

    // The whole class FipsFetchContinuation (the saved state of HomeVaultSync.sync; only sync would build it and no file holds HomeVaultSync), as a nested class here; waits for HomeVaultSync, kb4, qb2
public final class FipsFetchContinuation extends ContinuationImpl {
    public String key;
    public kb4 queue;
    public qb2 pending;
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
}
