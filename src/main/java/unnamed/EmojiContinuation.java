/*
 * Suspension state for EmojiCopyManager.storeImage: its fields carry locals across suspension
 * points, and invokeSuspend resumes the call with this continuation.
 */
package unnamed;

import com.jaldafen.service.emoji.EmojiCopyManager;
import com.jaldafen.service.emoji.EmojiVaultStore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmojiContinuation extends ContinuationImpl {
    public final EmojiCopyManager manager;
    public int step;
    public ImageResult.Ok input;
    public Tally tally;
    public Object result;
    public EmojiVaultStore.Saved saved;
    public int suspendFlags;

    public EmojiContinuation(EmojiCopyManager emojiCopyManager, Continuation continuationImpl) {
        super(continuationImpl);
        this.manager = emojiCopyManager;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention that marks a resumed call,
        // so storeImage continues from the saved step rather than starting over.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.manager.storeImage(null, null, null, null, this);
    }
}
