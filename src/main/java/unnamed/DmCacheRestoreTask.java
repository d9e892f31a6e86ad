/*
 * Suspend lambda with three behaviours, chosen by kind, for restoring an unsent direct message.
 * Kinds 0 and 2 call DirectMessageSender.restoreUnsent only when Intrinsics.areEqual(manager.lastSignerId,
 * pubkey) is true. Kind 2 also returns that test as a Boolean. Kind 1 rewrites the on-disk
 * conversation cache for pubkey. invoke() always creates a fresh copy through create and runs it at
 * once with Unit.INSTANCE.
 */
package unnamed;

import com.jaldafen.relay.HavenConfig;
import com.jaldafen.service.DMConversation;
import com.jaldafen.service.DmCacheFiles;

import java.io.File;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;

public final class DmCacheRestoreTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final String pubkey;
    public final String messageId;
    public final String messageBody;
    public final DirectMessageManager manager;

    public DmCacheRestoreTask(DirectMessageManager directMessageManager, String pubkey, String messageId, String messageBody, Continuation completion, byte kind) {
        // The 2 passed up is the lambda's arity and matches the two arguments of invoke().
        super(2, completion);
        this.kind = kind;
        this.manager = directMessageManager;
        this.pubkey = pubkey;
        this.messageId = messageId;
        this.messageBody = messageBody;
    }

    /**
     * The copy keeps the same kind, so a task started through invoke() runs the same branch as the
     * original.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.kind) {
            case 0:
                return new DmCacheRestoreTask(this.manager, this.pubkey, this.messageId, this.messageBody, completion, (byte) 0);
            case 1:
                return new DmCacheRestoreTask(this.manager, this.pubkey, this.messageId, this.messageBody, completion, (byte) 1);
            default:
                return new DmCacheRestoreTask(this.manager, this.pubkey, this.messageId, this.messageBody, completion, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 and 1 discard the body's result and return Unit.INSTANCE; only kind 2 returns the
        // Boolean.
        switch (this.kind) {
            case 0:
                ((DmCacheRestoreTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((DmCacheRestoreTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((DmCacheRestoreTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // A failure carried in obj is rethrown before any work is done.
                ResultKt.throwOnFailure(obj);
                if (Intrinsics.areEqual(this.manager.lastSignerId, this.pubkey)) {
                    DirectMessageSender.restoreUnsent(this.manager, this.messageId, this.messageBody);
                }
                return Unit.INSTANCE;
            case 1:
                String str = this.pubkey;
                ResultKt.throwOnFailure(obj);
                // The failure check stays outside this try, so a failed resume still propagates,
                // while file or parse errors here are only logged.
                try {
                    String appSupportDir = ((HavenConfig) this.manager.configStore.configFlow.getValue()).getAppSupportDir();
                    // Without an app support directory nothing is read or written.
                    if (appSupportDir != null) {
                        // Example: pubkey "abc" gives the file dm_cache_abc.json.
                        File file = new File(appSupportDir, "dm_cache_" + str + ".json");
                        if (file.exists()) {
                            Json json = this.manager.json;
                            String readText = FilesKt.readText(file, Charsets.UTF_8);
                            // The text is parsed as a list of DMConversation values using an
                            // ArrayListSerializer wrapped around DMConversation's serializer.
                            List list = (List) json.decodeFromString(new ArrayListSerializer(DMConversation.Companion.serializer()), readText);
                            List restoreMessages = ConversationUtils.restoreMessages(this.messageId, this.messageBody, list);
                            // This is a reference comparison: the file is rewritten only when
                            // restoreMessages returns a different list object.
                            if (restoreMessages != list) {
                                DmCacheFiles.saveDmCache(this.manager, str, restoreMessages);
                            }
                        }
                    }
                } catch (Exception e) {
                    HashUtils.logWarning("Could not take back an unsent DM: ", e.getMessage(), "DMService");
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                boolean areEqual = Intrinsics.areEqual(this.manager.lastSignerId, this.pubkey);
                Boolean valueOf = Boolean.valueOf(areEqual);
                if (areEqual) {
                    DirectMessageSender.restoreUnsent(this.manager, this.messageId, this.messageBody);
                }
                return valueOf;
        }
    }
}
