/*
 * Runs one of four suspendable update jobs, picked by the variant byte, each built from up to five
 * captured arguments plus a receiver. Variant 0 rewrites the delivery status of one direct message
 * and saves the store. Variant 1 swaps in new feed authors only if the list is unchanged since a
 * snapshot. Variant 2 parses one relay message into an interest list and keeps the newest. The
 * default variant clears registry entries and prunes a keyed float table after a navigation
 * transition. invoke builds a fresh copy through create and runs invokeSuspend on it at once.
 */
package unnamed;

import com.jaldafen.service.DMConversation;
import com.jaldafen.service.DMMessage;
import com.jaldafen.service.DmCacheFiles;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RelayUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in create, invoke and invokeSuspend. Values 0, 1 and 2 have their own
     * cases, and any other value runs the default case, which the generic constructor reaches with
     * 3.
     */
    public final byte variant;
    public final Object secondArg;
    public final Object firstArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * Not final because variant 2 sets it after construction to the value handed to create, the
     * raw relay message. The other variants keep their store or state object here.
     */
    public Object receiver;

    /**
     * Variant 0 constructor. The arguments are not stored in order: the status goes in fifthArg,
     * the error text in secondArg, the conversation id in thirdArg and the message id in
     * fourthArg, and invokeSuspend reads them back from those slots.
     */
    public RelayUpdateTask(DirectMessageManager store, String accountId, DMSendState status, String error,
            String conversationId, String messageId, Continuation continuation) {
        super(2, continuation);
        variant = 0;
        receiver = store;
        firstArg = accountId;
        fifthArg = status;
        secondArg = error;
        thirdArg = conversationId;
        fourthArg = messageId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte variant = this.variant;
        Object fourth = this.fourthArg;
        Object fifth = fifthArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (variant) {
            case 0:
                return new RelayUpdateTask((DirectMessageManager) this.receiver, (String) first, (DMSendState) fifth,
                        (String) second, (String) third, (String) fourth, continuation);
            // Variants 1 (the feed authors swap), 2 (an interest list from a relay message) and 3 (the nav transition cleanup) wait in RelayUpdateTaskWaiting.java for FeedSync.restartSync, InterestListLoader and navigation internals (NavigatorState.host, SeekableTransitionState.currentEntry), which no file holds; no file builds them.
        }
        throw new IllegalStateException("unknown variant " + variant);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte variant = this.variant;
        Unit done = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    ((RelayUpdateTask) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(done);
                    return done;
                }
            // Variants 1 (the feed authors swap), 2 (an interest list from a relay message) and 3 (the nav transition cleanup) wait in RelayUpdateTaskWaiting.java for FeedSync.restartSync, InterestListLoader and navigation internals (NavigatorState.host, SeekableTransitionState.currentEntry), which no file holds; no file builds them.
        }
        throw new IllegalStateException("unknown variant " + variant);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                {
                    Unit done = Unit.INSTANCE;
                    // Rethrows if the incoming result is a failure, before any state is touched.
                    ResultKt.throwOnFailure(result);
                    // The update applies only while the store is still on the account that queued
                    // it; after an account switch nothing changes.
                    if (Intrinsics.areEqual(((DirectMessageManager) this.receiver).lastSignerId, (String) this.firstArg)) {
                        List conversations = (List) ((DirectMessageManager) this.receiver).conversations.getValue();
                        String conversationId = (String) this.thirdArg;
                        Iterator iterator = conversations.iterator();
                        int conversationIndex = 0;
                        int messageIndex;
                        // Linear search for the conversation index. messageIndex is reset to -1 on
                        // each pass so it starts unset for the message search below. If no id
                        // matches, conversationIndex ends as -1.
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            messageIndex = -1;
                            if (!hasNext) {
                                conversationIndex = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(((DMConversation) iterator.next()).id, conversationId)) {
                                break;
                            }
                            conversationIndex++;
                        }
                        // A conversation or message that no longer exists is a silent no-op, not
                        // an error.
                        if (conversationIndex < 0) {
                            return done;
                        }
                        DMConversation conversation = (DMConversation) conversations.get(conversationIndex);
                        List messages = conversation.messages;
                        String messageId = (String) this.fourthArg;
                        int index = 0;
                        for (DMMessage message : (List<DMMessage>) messages) {
                            if (Intrinsics.areEqual(message.id, messageId)) {
                                messageIndex = index;
                                break;
                            }
                            index++;
                        }
                        if (messageIndex < 0) {
                            return done;
                        }
                        // Copies the message list so the stored list is not mutated in place; the
                        // conversation list below is likewise a fresh ArrayList.
                        ArrayList updatedMessages = (ArrayList) CollectionsKt.toMutableList((Collection) conversation.messages);
                        DMMessage message = (DMMessage) updatedMessages.get(messageIndex);
                        DMSendState status = (DMSendState) fifthArg;
                        // The error text is kept only for FAILED, and any other status clears it
                        // to null. The receipt is carried over unless the status itself is null.
                        // For example, FAILED with an error stores both, while a later non-FAILED
                        // status drops the error.
                        updatedMessages.set(messageIndex,
                                message.copy(message.id, message.content, message.createdAt, message.senderPubkey, message.outgoing, message.isNip04, status,
                                        status == DMSendState.FAILED ? (String) this.secondArg : null,
                                        status == null ? null : message.retryData, message.isRead));
                        MutableStateFlow state = ((DirectMessageManager) this.receiver).conversations;
                        ArrayList updatedConversations = new ArrayList<>(conversations);
                        updatedConversations.set(conversationIndex,
                                DMConversation.copy(conversation, updatedMessages, 0, 5));
                        // The whole new list is published through updateState and then saved, so
                        // the persisted copy matches what observers see.
                        state.setValue(updatedConversations);
                        DmCacheFiles.restartSync((DirectMessageManager) this.receiver);
                        return done;
                    }
                    return done;
                }
            // Variants 1 (the feed authors swap), 2 (an interest list from a relay message) and 3 (the nav transition cleanup) wait in RelayUpdateTaskWaiting.java for FeedSync.restartSync, InterestListLoader and navigation internals (NavigatorState.host, SeekableTransitionState.currentEntry), which no file holds; no file builds them.
        }
        throw new IllegalStateException("unknown variant " + this.variant);
    }

    // The constructors of variant 2 and of variants 1 and 3 wait in RelayUpdateTaskWaiting.java with them.
}
