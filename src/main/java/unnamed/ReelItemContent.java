/*
 * Captures every argument of one ReelsComponentsKt.ReelPlayerContent call and replays it when
 * invoked with a Composer. All fields are final, so repeated invocations emit the same reel,
 * profile, flags and callbacks. The second argument of invoke is read but not used. The only value
 * derived on the way is the int passed last, which is built from changedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.Reel;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReelItemContent implements Function2 {
    public final boolean autoPlay;
    public final int changedFlags;
    public final boolean enabled;
    public final boolean expanded;
    public final float progress;
    public final Function0 onClick;
    public final Function0 onComment;
    public final Function0 onFollow;
    public final Function0 onLike;
    public final Function0 onLongClick;
    public final Function0 onMore;
    public final Function0 onShare;
    public final FeedProfile profile;
    public final Reel reel;
    public final Map metadata;
    public final boolean selected;
    public final boolean visible;

    public ReelItemContent(Reel reel, FeedProfile profile, Map metadata, boolean enabled, boolean visible, boolean autoPlay, boolean expanded, boolean selected, float progress, Function0 onClick, Function0 onLongClick, Function0 onShare, Function0 onComment, Function0 onLike, Function0 onFollow, Function0 onMore, int changedFlags) {
        this.reel = reel;
        this.profile = profile;
        this.metadata = metadata;
        this.enabled = enabled;
        this.visible = visible;
        this.autoPlay = autoPlay;
        this.expanded = expanded;
        this.selected = selected;
        this.progress = progress;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onShare = onShare;
        this.onComment = onComment;
        this.onLike = onLike;
        this.onFollow = onFollow;
        this.onMore = onMore;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of changedFlags before ComposeSupport.interleaveBits; for example, 6 becomes
        // 7, and 7 stays 7.
        int interleaveBits = ComposeSupport.interleaveBits(this.changedFlags | 1);
        // The written ReelPlayerContent takes its sixteen values with two change masks; the second (the last six values)
        // is 0: compare them all.
        ReelsComponentsKt.ReelPlayerContent(this.reel, this.profile, this.metadata, this.enabled, this.visible, this.autoPlay, this.expanded, this.selected, this.progress, this.onClick, this.onLongClick, this.onShare, this.onComment, this.onLike, this.onFollow, this.onMore, composer, interleaveBits, 0);
        return Unit.INSTANCE;
    }
}
