/*
 * Parts of DmPaneLambda that no built file makes, kept here unchanged until the names they use are
 * written. This file is listed in no build list: kind 0 waits for FloatUtils.conversationPane, kind 1
 * for StorageOption and AppHelpers.showStorageOption, kind 2 for DeletedPostContentKt.renderDeletedPost;
 * no file creates these kinds (BackupSettingsContent makes kinds 3 and 4).
 */
package unnamed;

import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.service.DMConversation;
import com.jaldafen.service.deleted.DeletedPost;

final class DmPaneLambdaWaiting {
    public boolean enabled;
    public boolean primary;
    public Object value;
    public Object extra;
    public Object callback;
    public byte kind;

    public DmPaneLambdaWaiting(DMConversation conv, FeedProfile sender, Callback0 onBack, boolean privacyNsfw, boolean is24h, int ignored) {
        this.kind = 0;
        value = conv;
        extra = sender;
        callback = onBack;
        enabled = privacyNsfw;
        primary = is24h;
    }

    /**
     * The cancel callback goes into callback and the store callback into extra, reversed from the
     * parameter order. Kinds 1 and 2 read them back in that layout.
     */
    public DmPaneLambdaWaiting(Object pending, boolean enabled, boolean primary, Callback0 onCancel, Callback0 onStore, int ignored, byte kind) {
        this.kind = kind;
        this.value = pending;
        this.enabled = enabled;
        this.primary = primary;
        this.callback = onCancel;
        this.extra = onStore;
    }

    public final Object invoke(Object p1, Object p2) {
        VoidResult UNIT = VoidResult.INSTANCE;

        switch (this.kind) {
            case 0:
                {
                    DMConversation conv = (DMConversation) value;
                    FeedProfile sender = (FeedProfile) extra;
                    Callback0 onBack = (Callback0) callback;
                    UiComposer composer = (UiComposer) p1;

                    // Each render call passes interleaveBits of its own constant (9, 1 or 9) as
                    // its last argument.
                    FloatUtils.conversationPane(conv, sender, onBack, this.enabled, this.primary, composer, ComposeSupport.interleaveBits(9));
                    return UNIT;
                }
            case 1:
                {
                    StorageOption vault = (StorageOption) value;
                    Callback0 onExport = (Callback0) callback;
                    Callback0 onShare = (Callback0) extra;
                    UiComposer composer = (UiComposer) p1;

                    AppHelpers.showStorageOption(vault, this.enabled, this.primary, onExport, onShare, composer, ComposeSupport.interleaveBits(1));
                    return UNIT;
                }
            case 2:
                {
                    DeletedPost deleted = (DeletedPost) value;
                    Callback0 onDelete = (Callback0) callback;
                    Callback0 onHard = (Callback0) extra;
                    UiComposer composer = (UiComposer) p1;

                    DeletedPostContentKt.renderDeletedPost(deleted, this.enabled, this.primary, onDelete, onHard, composer, ComposeSupport.interleaveBits(9));
                    return UNIT;
                }
            default:
                return UNIT;
        }
    }
}
