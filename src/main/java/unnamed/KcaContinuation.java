/*
 * Continuation for VaultActivityRepository.syncAccount. Its public fields give the sync a place to
 * keep a name, holders, a config, a list with its iterator and current item, and a timestamp
 * across suspensions. On resumption it saves the result, sets the resumption bit in label and
 * calls syncAccount again with null and itself.
 */
package unnamed;

import com.jaldafen.relay.HavenConfig;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class KcaContinuation extends ContinuationImpl2 {
    public String name;
    public StateHolder holder;
    public HavenConfig config;
    public List list;
    public StateHolder nextHolder;
    public Collection collection;
    public Iterator iterator;
    public Object item;
    public long timestamp;
    public Object result;
    public int label;
    public final VaultActivityRepository repository;

    public KcaContinuation(VaultActivityRepository vaultActivityRepository, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.repository = vaultActivityRepository;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the call as a resumption
        this.label |= 0x80000000;
        RepositoryCompanion companion = VaultActivityRepository.Companion;
        return this.repository.syncAccount(null, this);
    }
}
