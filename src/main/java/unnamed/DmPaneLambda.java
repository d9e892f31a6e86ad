/*
 * Two-argument composable callback that stores its captured values in three generic Object slots
 * and two booleans, then picks by kind what to emit. Kind 0 emits a conversation pane, 1 a storage
 * option, 2 a deleted post, 3 a "Back up" button, and any other kind an "Export" button. Each
 * constructor fills the slots in its own layout, so invoke casts each slot back to what its
 * constructor stored. The button kinds skip work when the composer allows it and reuse a
 * remembered click action. Kind 0 restarts the DM list's row (DMListKt.ListRow), kind 2 the
 * Recently Deleted row (DeletedPostContentKtKt.DeletedPostContent).
 */
package unnamed;

import android.content.Context;

import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.service.DMConversation;
import com.jaldafen.service.deleted.DeletedPost;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DmPaneLambda implements Function2 {

    /**
     * Holds whichever first flag the constructor received. In the button kinds, enabled and
     * primary together decide the button's third argument.
     */
    public final boolean enabled;
    public final boolean primary;

    public final Object value;
    public final Object extra;
    public final Object callback;
    public final byte kind;

    public DmPaneLambda(DMConversation conv, FeedProfile sender, Function0 onBack, boolean privacyNsfw, boolean is24h, int ignored) {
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
    public DmPaneLambda(Object pending, boolean enabled, boolean primary, Function0 onCancel, Function0 onStore, int ignored, byte kind) {
        this.kind = kind;
        this.value = pending;
        this.enabled = enabled;
        this.primary = primary;
        this.callback = onCancel;
        this.extra = onStore;
    }

    /**
     * Layout for the button kinds: the view model goes in value, the context in extra and the
     * state holder in callback.
     */
    public DmPaneLambda(boolean compact, boolean sending, VaultViewModel vm, Context ctx, State deleted, byte kind) {
        this.kind = kind;
        this.enabled = compact;
        this.primary = sending;
        value = vm;
        extra = ctx;
        callback = deleted;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object empty = Composer.Companion.getEmpty();
        Unit UNIT = Unit.INSTANCE;

        switch (this.kind) {
            case 0:
                {
                    DMConversation conv = (DMConversation) value;
                    FeedProfile sender = (FeedProfile) extra;
                    Function0 onBack = (Function0) callback;
                    Composer composer = (Composer) p1;

                    // Each render call passes interleaveBits of its own constant (9, 1 or 9) as
                    // its last argument.
                    DMListKt.ListRow(conv, sender, onBack, this.enabled, this.primary, composer, ComposeSupport.interleaveBits(9));
                    return UNIT;
                }
            case 1:
                {
                    StorageOption vault = (StorageOption) value;
                    Function0 onExport = (Function0) callback;
                    Function0 onShare = (Function0) extra;
                    Composer composer = (Composer) p1;

                    AppHelpers.showStorageOption(vault, this.enabled, this.primary, onExport, onShare, composer, ComposeSupport.interleaveBits(1));
                    return UNIT;
                }
            case 2:
                {
                    DeletedPost deleted = (DeletedPost) value;
                    Function0 onDelete = (Function0) callback;
                    Function0 onHard = (Function0) extra;
                    Composer composer = (Composer) p1;

                    DeletedPostContentKtKt.DeletedPostContent(deleted, this.enabled, this.primary, onDelete, onHard, composer, ComposeSupport.interleaveBits(9));
                    return UNIT;
                }
            case 3:
                {
                    VaultViewModel vm = (VaultViewModel) value;
                    Context ctx = (Context) extra;
                    State canSkip = (State) callback;
                    Composer composer = (Composer) p1;
                    int changed = (int) ((Integer) p2);

                    // For example, changed 2 leads to shouldExecute(0, false), and changed 3 leads
                    // to shouldExecute(1, true).
                    boolean skip = (changed & 3) != 2;

                    if (composer.shouldExecute(skip, changed & 1)) {
                        boolean cs = (Boolean) canSkip.getValue();
                        // The flag is true only when enabled is false and primary is true; compact
                        // false with sending true gives true.
                        boolean ret = !this.enabled && this.primary;

                        // The non-short-circuit | makes both changed calls always run, so each
                        // records its argument.
                        boolean bl = composer.changed(vm) | composer.changed(ctx);

                        Object onClick = composer.rememberedValue();
                        // The VaultAction is rebuilt when the view model or context changed, or
                        // when nothing has been remembered yet (the EMPTY marker). Otherwise the
                        // cached action is reused across recompositions.
                        if (bl || onClick == empty) {
                            onClick = new VaultAction(vm, ctx, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        LazyFactory.actionButton("Back up", cs, ret, (Function0) onClick, composer, 6, 0);
                    } else {
                        // When execution is not needed, the rest of the group is skipped and no
                        // button is emitted.
                        composer.skipToGroupEnd();
                    }
                    return UNIT;
                }
            default:
                {
                    VaultViewModel vm = (VaultViewModel) value;
                    Context ctx = (Context) extra;
                    MutableState canExport = (MutableState) callback;
                    Composer composer = (Composer) p1;
                    int changed = (int) ((Integer) p2);

                    boolean skip = (changed & 3) != 2;

                    if (composer.shouldExecute(skip, changed & 1)) {
                        boolean cs = (Boolean) canExport.getValue();
                        boolean ret = !this.enabled && this.primary;
                        boolean bl = composer.changed(vm) | composer.changed(ctx);

                        Object onClick = composer.rememberedValue();
                        if (bl || onClick == empty) {
                            // Same flow as kind 3, but the action is built with kind 2 and the
                            // first button flag comes from a mutable holder.
                            onClick = new VaultAction(vm, ctx, (byte) 2);
                            composer.updateRememberedValue(onClick);
                        }
                        LazyFactory.actionButton("Export", cs, ret, (Function0) onClick, composer, 6, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UNIT;
                }
        }
    }
}
