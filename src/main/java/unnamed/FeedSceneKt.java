/*
 * Builds the feed's trust-graph screen as one composable function. It first turns its arguments
 * into change bits and skips the whole body when every argument is reported unchanged. Otherwise
 * it keeps a GraphSceneState keyed on screen size and starts a chain of remembered effects that
 * push the header flag, activity, list state, bitmaps, local key, layer, mutes, categories and a
 * frame snapshot into that scene. It then emits a full-size box with pan, tap and semantics
 * handlers whose children draw, in order, a background layer, an optional overlay, an edge layer,
 * one bordered avatar per node key and a profile panel. Finally it registers a restart block
 * holding every argument so the function can be rerun on its own; nowSeconds supplies a monotonic
 * clock.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.TrustMap;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class FeedSceneKt {
    // FeedContent (the feed's trust-graph screen) waits in FeedSceneKtWaiting.java: its only caller, SpreadMode's
    // TrustWebScreen, waits too, and it needs names that no file holds.

    /**
     * Seconds from a monotonic clock with an arbitrary origin; only the difference between two
     * calls is meaningful.
     */
    public static final double nowSeconds() {
        return System.nanoTime() / 1.0E9d;
    }
}
