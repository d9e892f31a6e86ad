/*
 * Keeps the suspended state of OwnVaultFilesLane.syncOwnVault: the item list, iterator, current
 * item, relay URL, event id and timestamp survive between resumptions. On resume it stores the
 * result, sets the top bit of resultState and calls syncOwnVault(false, this) again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.jaldafen.fips.HomeVaultQueue$Item;

import java.util.Iterator;
import java.util.List;

public final class SuspendContinuation72 extends ContinuationImpl {
    public boolean hasMore;
    public String relayUrl;
    public String eventId;
    public long timestamp;
    public List items;
    public HomeVaultQueue$Item item;
    public Iterator iterator;
    public Object result;
    public int resultState;
    public final OwnVaultFilesLane lane;

    public SuspendContinuation72(OwnVaultFilesLane lane, ContinuationImpl completion) {
        super(completion);
        this.lane = lane;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.lane.syncOwnVault(false, this);
    }
}
