/*
 * Continuation for VaultActivityRepository.syncAccount. Its public fields give the sync a place to
 * keep a name, holders, a config, a list with its iterator and current item, and a timestamp
 * across suspensions. On resumption it saves the result, sets the resumption bit in label and
 * calls syncAccount again with null and itself.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.jaldafen.relay.HavenConfig;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class KcaContinuation extends ContinuationImpl {
    public String name;
    public MutableState holder;
    public HavenConfig config;
    public List list;
    public MutableState nextHolder;
    public Collection collection;
    public Iterator iterator;
    public Object item;
    public long timestamp;
    public Object result;
    public int label;
    public final VaultActivityRepository repository;

    public KcaContinuation(VaultActivityRepository vaultActivityRepository, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.repository = vaultActivityRepository;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the call as a resumption
        this.label |= 0x80000000;
        VaultActivityRepository.Companion companion = VaultActivityRepository.Companion;
        // syncAccount is the built repository's loadOtherAccount (one account's notes fetched and folded into its cache)
        return this.repository.loadOtherAccount(null, this);
    }
}
