/*
 * Two-argument callback bound to the main activity. Variant 0 treats its arguments as an event id
 * and a reaction pick, and toggles that reaction through the feed repository. Any other variant
 * treats them as a composer and changed flags, and shows the pending-post status dialog or skips
 * through U.
 */
package unnamed;

import com.jaldafen.MainActivity;
import com.jaldafen.data.local.ReactionPick;
import com.jaldafen.service.CustomEmoji;

import java.util.List;

public final class MainActivityLambda implements kotlin.jvm.functions.Function2 {
    public final byte variant;
    public final MainActivity activity;

    public MainActivityLambda(MainActivity activity, byte variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Tag passed to the repository when the pick carries no custom emoji.
        List tag = null;
        MainActivity activity = this.activity;
        switch (variant) {
            case 0:
                {
                    String eventId = (String) first;
                    ReactionPick pick = (ReactionPick) second;
                    FeedRepository repository = activity.getFeedRepository();
                    String content = pick.content;
                    CustomEmoji emoji = pick.toCustomEmoji();
                    // The final 4 is the default-argument mask: bit 2 set means the third
                    // parameter takes its default, so the null passed in that position is not
                    // used.
                    FeedRepository.toggleReaction$default(repository, eventId, content, null,
                            emoji != null ? emoji.toTag() : tag, 4);
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        PendingPostManager pendingPostManager = activity.pendingPostManager;
                        // A missing manager always ends in an exception, either from
                        // throwUninitializedPropertyAccessException or from throw null.
                        if (pendingPostManager == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pendingPostManager");
                            throw null;
                        }
                        ComposeUtils3.PostStatusDialog(pendingPostManager, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
