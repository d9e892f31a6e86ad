/*
 * Resume frame for HomeVault.postFileUpdate: invokeSuspend stores the value it resumes with, sets
 * the sign bit of state, and calls postFileUpdate again with null for every argument but this
 * frame, whose L$ and Z$ fields carry the values between calls.
 */
package unnamed;

import com.jaldafen.fips.HomeVault;
import com.jaldafen.fips.HomeVaultQueue$FileNoteDraft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileNoteDraftContinuation extends ContinuationImpl {
    public HomeVaultQueue$FileNoteDraft L$0;
    public RelaySocketClient L$1;
    public String L$2;
    public boolean Z$0;
    public Object result;
    public int state;
    public final HomeVault this$0;

    public FileNoteDraftContinuation(HomeVault homeVault, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = homeVault;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.postFileUpdate(null, null, null, null, false, this);
    }
}
