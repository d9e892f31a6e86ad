/*
 * Runs one of five actions on a FeedController2, chosen by the byte given at construction. Code 0
 * resets the feed cache. Codes 1 and 2 switch the reels scope to LIVE or REELS. Code 3 returns the
 * list state's current items passed through CollectionsKt.toSet. Any other code switches the scope to
 * MARKETPLACE.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.jaldafen.data.model.FeedMode;

import androidx.compose.runtime.MutableState;

public final class FeedModeAction implements Function0 {
    public final byte action;
    public final FeedController2 controller;

    /** The feed mode state of the feed settings menu's scope buttons; null for the other kinds. */
    public final MutableState feedMode;

    public FeedModeAction(FeedController2 feedController2, byte b) {
        this.action = b;
        this.controller = feedController2;
        this.feedMode = null;
    }

    /**
     * The feed settings menu's two scope buttons (FeedSettingsScreen): kind 0 switches the shown
     * mode to its following scope, kind 1 to its global scope.
     */
    public FeedModeAction(FeedController2 feedController2, MutableState feedMode, byte b) {
        this.action = b;
        this.controller = feedController2;
        this.feedMode = feedMode;
    }

    @Override
    public final Object invoke() {
        byte b = this.action;
        Unit unit = Unit.INSTANCE;
        FeedController2 feedController2 = this.controller;
        if (this.feedMode != null) {
            feedController2.setReelsScope((FeedMode) this.feedMode.getValue(), b == 1);
            return unit;
        }
        switch (b) {
            case 0:
                FeedRepository feedRepository = feedController2.feedState;
                // Fails fast with a NullPointerException if the repository is null, before the
                // cache reset runs.
                feedRepository.getClass();
                feedRepository.resetMediaFeed();
                return unit;
            case 1:
                feedController2.setReelsScope(FeedMode.LIVE, true);
                return unit;
            case 2:
                feedController2.setReelsScope(FeedMode.REELS, true);
                return unit;
            case 3:
                // Only this case returns something other than unit; it reads the items' current
                // value at call time.
                return CollectionsKt.toSet((Iterable) feedController2.listState.items.getValue());
            // Every byte outside 0 to 3 lands here, so an unexpected code still selects
            // MARKETPLACE.
            default:
                feedController2.setReelsScope(FeedMode.MARKETPLACE, true);
                return unit;
        }
    }
}
