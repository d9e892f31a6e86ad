/*
 * Coroutine body that reports a failed profile save. When run, it calls
 * ProfileEditViewModel.handleResult (the companion's result handler) with a fixed message and the captured index, content,
 * profile, lock and extra tags. create copies these final fields into a new instance bound to a
 * new completion. invoke creates that instance and runs it at once, returning Unit without
 * suspending.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.PostingAccount;

import java.util.Map;

public final class SaveProfileContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileEditViewModel publisher;
    public final String content;
    public final FeedProfile profile;
    public final PostingAccount.Lock lock;
    public final Map extraTags;
    public final int index;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PostingAccount.Lock targetLock = this.lock;
        Map overrideTypes = this.extraTags;
        // The index is passed first to match the constructor's order; every other value is copied
        // unchanged.
        return new SaveProfileContinuation(this.index, publisher, content, profile, targetLock, overrideTypes, completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // A failed resume value is rethrown here, so the failure handler never runs with an
        // exception pending.
        ResultKt.throwOnFailure(value);
        Map overrideTypes = this.extraTags;
        ProfileEditViewModel.Companion.handleResult(this.index, publisher, content, profile, lock, overrideTypes, "Profile not saved: no relay accepted it. Edit Profile still has your changes.");
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SaveProfileContinuation continuation = (SaveProfileContinuation)create(scope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is ignored; invoke always returns Unit.
        continuation.invokeSuspend(unit);
        return unit;
    }

    public SaveProfileContinuation(int index, ProfileEditViewModel publisher, String content, FeedProfile profile, PostingAccount.Lock lock, Map extraTags, Continuation completion) {
        super(2, completion);
        this.publisher = publisher;
        this.content = content;
        this.profile = profile;
        this.lock = lock;
        this.index = index;
        this.extraTags = extraTags;
    }
}
