/*
 * Serves as the continuation for EmojiSetFetcher.fetchEventsFromRelays. When resumed, it stores
 * the result, sets the top bit of label and calls the method again with a null first argument and
 * this object.
 */
package unnamed;

public final class EmojiFetchContinuation extends ii1 {
    public String name;
    public int label;
    public final EmojiSetFetcher owner;
    public Object result;

    public EmojiFetchContinuation(EmojiSetFetcher emojiSetFetcher, ii1 continuation) {
        super(continuation);
        this.owner = emojiSetFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchEventsFromRelays(null, this);
    }
}
