/*
 * Continuation for MediaPostQueue.sendPosts, whose public fields are left for that method to
 * manage.
 */
package unnamed;

import com.jaldafen.data.model.PostingAccount;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PostingAccountContinuation extends ContinuationImpl {
    public PostingAccount.Lock lock;
    public List accounts;
    public List posts;
    public Iterator iterator;
    public Attachment entry;
    public String message;
    public Object result;
    public int label;
    public final MediaPostQueue owner;

    public PostingAccountContinuation(MediaPostQueue mediaPostQueue, ContinuationImpl completion) {
        super(completion);
        this.owner = mediaPostQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit marks a resumption, so sendPosts is re-entered with null
        // arguments and continues from this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendPosts(null, null, this);
    }
}
