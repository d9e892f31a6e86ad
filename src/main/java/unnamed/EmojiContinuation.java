/*
 * Suspension state for EmojiCopyManager.storeImage: its fields carry locals across suspension
 * points, and invokeSuspend resumes the call with this continuation.
 */
package unnamed;

import com.jaldafen.service.emoji.EmojiCopyManager;

public final class EmojiContinuation extends ContinuationImpl2 {
    public final EmojiCopyManager manager;
    public int step;
    public EmojiInput input;
    public Tally tally;
    public Object result;
    public SavedEntry saved;
    public int suspendFlags;

    public EmojiContinuation(EmojiCopyManager emojiCopyManager, ContinuationImpl2 continuationImpl) {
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
