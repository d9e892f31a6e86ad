/*
 * Suspend lambda with three behaviours, chosen by kind, for restoring an unsent direct message.
 * Kinds 0 and 2 call DirectMessageSender.restoreUnsent only when lr4.S(manager.lastSignerId,
 * pubkey) is true. Kind 2 also returns that test as a Boolean. Kind 1 rewrites the on-disk
 * conversation cache for pubkey. i() always creates a fresh copy through create and runs it at
 * once with j8a.a.
 */
package unnamed;

import com.jaldafen.relay.HavenConfig;
import com.jaldafen.service.DMConversation;
import com.jaldafen.service.DmCacheFiles;

import java.io.File;
import java.util.List;

public final class DmCacheRestoreTask extends sf9 implements cw3 {
    public final byte kind;
    public final String pubkey;
    public final String messageId;
    public final String messageBody;
    public final DirectMessageManager manager;

    public DmCacheRestoreTask(DirectMessageManager directMessageManager, String pubkey, String messageId, String messageBody, hi1 completion, byte kind) {
        // The 2 passed up is the lambda's arity and matches the two arguments of i().
        super(2, completion);
        this.kind = kind;
        this.manager = directMessageManager;
        this.pubkey = pubkey;
        this.messageId = messageId;
        this.messageBody = messageBody;
    }

    /**
     * The copy keeps the same kind, so a task started through i() runs the same branch as the
     * original.
     */
    @Override
    public final hi1 create(Object obj, hi1 completion) {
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
    public final Object i(Object obj, Object obj2) {
        // Kinds 0 and 1 discard the body's result and return j8a.a; only kind 2 returns the
        // Boolean.
        switch (this.kind) {
            case 0:
                ((DmCacheRestoreTask) create(obj, (hi1) obj2)).invokeSuspend(j8a.a);
                return j8a.a;
            case 1:
                ((DmCacheRestoreTask) create(obj, (hi1) obj2)).invokeSuspend(j8a.a);
                return j8a.a;
            default:
                return ((DmCacheRestoreTask) create(obj, (hi1) obj2)).invokeSuspend(j8a.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // A failure carried in obj is rethrown before any work is done.
                FeedRelayHelpers.throwIfFailure(obj);
                if (lr4.S(this.manager.lastSignerId, this.pubkey)) {
                    DirectMessageSender.restoreUnsent(this.manager, this.messageId, this.messageBody);
                }
                return j8a.a;
            case 1:
                String str = this.pubkey;
                FeedRelayHelpers.throwIfFailure(obj);
                // The failure check stays outside this try, so a failed resume still propagates,
                // while file or parse errors here are only logged.
                try {
                    String appSupportDir = ((HavenConfig) this.manager.services.configHolder.lazyConfig.getValue()).getAppSupportDir();
                    // Without an app support directory nothing is read or written.
                    if (appSupportDir != null) {
                        // Example: pubkey "abc" gives the file dm_cache_abc.json.
                        File file = new File(appSupportDir, "dm_cache_" + str + ".json");
                        if (file.exists()) {
                            qt4 json = this.manager.json;
                            String readText = FileUtilKt.readText(file);
                            FilterDefaults filterDefaults = json.b;
                            // The text is parsed as a list of DMConversation values using px
                            // wrapped around DMConversation's serializer.
                            List list = (List) json.b(readText, new px(DMConversation.Companion.serializer()));
                            List restoreMessages = ConversationUtils.restoreMessages(this.messageId, this.messageBody, list);
                            // This is a reference comparison: the file is rewritten only when
                            // restoreMessages returns a different list object.
                            if (restoreMessages != list) {
                                DmCacheFiles.saveDmCache(this.manager, str, restoreMessages);
                            }
                        }
                    }
                } catch (Exception e) {
                    ErrorLogger.log("Could not take back an unsent DM: ", e.getMessage(), "DMService");
                }
                return j8a.a;
            default:
                FeedRelayHelpers.throwIfFailure(obj);
                boolean areEqual = lr4.S(this.manager.lastSignerId, this.pubkey);
                Boolean valueOf = Boolean.valueOf(areEqual);
                if (areEqual) {
                    DirectMessageSender.restoreUnsent(this.manager, this.messageId, this.messageBody);
                }
                return valueOf;
        }
    }
}
