/*
 * Serves as the continuation for EmojiSetFetcher.fetchEventsFromRelays. When resumed, it stores
 * the result, sets the top bit of label and calls the method again with a null first argument and
 * this object.
 * It is also the continuation for EmojiCopyManager.importFromUri that keeps the uri, item list,
 * accumulator, cursor and collected set between suspension points, plus the resumed result and
 * the label; the constructor used sets owner or manager, and invokeSuspend resumes that one.
 */
package unnamed;

import android.net.Uri;

import com.jaldafen.service.emoji.EmojiCopyManager;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class EmojiFetchContinuation extends ContinuationImpl {
    public String name;
    public int label;
    public final EmojiSetFetcher owner;
    public Object result;
    public final EmojiCopyManager manager;
    public Uri uri;
    public List items;
    public Ref.ObjectRef accumulator;
    public Ref.IntRef cursor;
    public LinkedHashSet collected;

    public EmojiFetchContinuation(EmojiSetFetcher emojiSetFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = emojiSetFetcher;
        this.manager = null;
    }

    public EmojiFetchContinuation(EmojiCopyManager manager, ContinuationImpl completion) {
        super(completion);
        this.owner = null;
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        if (this.owner == null) {
            // The top bit of label is set before importFromUri is re-entered with null arguments and
            // this continuation, whose fields hold the real state.
            this.label |= Integer.MIN_VALUE;
            Object outcome = this.manager.importFromUri(null, null, this);
            return outcome;
        }
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchEventsFromRelays(null, this);
    }
}
