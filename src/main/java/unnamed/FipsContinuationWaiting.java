package unnamed;

import com.jaldafen.fips.HomeVault;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/*
 * Parts of FipsContinuation that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class FipsContinuationWaiting {

    // The whole class FipsContinuation (the saved state of HomeVault.runPublicCopyPass, which no file holds; only it would build this), as a nested class here; waits for HomeVault.runPublicCopyPass
public final class FipsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HomeVault vault;

    public FipsContinuation(HomeVault homeVault, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.vault = homeVault;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the call as a resumption
        this.label |= 0x80000000;
        return this.vault.runPublicCopyPass(false, this);
    }
}
}
