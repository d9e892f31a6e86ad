/*
 * Renders the media for one page of an indexed source, and only when the source's current index
 * equals this instance's index. An audio URL is shown as an audio item labelled with its file
 * name. Any other URL goes to the general media renderer with the style's visibility flag.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class UrlImageComposable implements Function3 {
    public final int expectedIndex;
    public final PagerState source;
    public final String url;
    public final BooleanStateHolder2 style;

    public UrlImageComposable(int expectedIndex, PagerState source, String url, BooleanStateHolder2 style) {
        this.expectedIndex = expectedIndex;
        this.source = source;
        this.url = url;
        this.style = style;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object intType) {
        Composer contentView = (Composer) composer;
        int callStackView = ((Integer) intType).intValue();
        // Bit 0 and the bits masked by 17 of the packed int come from the caller; when the check
        // fails, the else branch calls skipToGroupEnd() and nothing is drawn.
        if (contentView.shouldExecute((callStackView & 17) != 16, callStackView & 1)) {
            int k = this.source.getCurrentPage();
            // Pages other than the current one still open and close a group, keeping the group
            // calls balanced.
            if (this.expectedIndex == k) {
                contentView.startReplaceGroup(956402803);
                String url = this.url;
                if (MediaContent.isAudioFile(url)) {
                    contentView.startReplaceGroup(956446079);
                    // file name: after the last '/', without query or fragment
                    String url2 = StringsKt.substringAfterLast(url, '/', url);
                    // For "dir/song.mp3?t=1#f" the last-slash cut gives "song.mp3?t=1#f", this cut
                    // gives "song.mp3", and the '#' cut leaves it unchanged.
                    String url3 = StringsKt.substringBefore(url2, '?', url2);
                    // PaddingFactory.audioItem (PaddingFactory is foundation's PaddingKt): the audio item written in AudioItems.
                    AudioItems.audioItem(url, StringsKt.substringBefore(url3, '#', url3), SizeKt.fillMaxSize(Modifier.Companion, 1.0f), false, contentView, 384, 8);
                    contentView.endReplaceGroup();
                } else {
                    contentView.startReplaceGroup(956789280);
                    // Only this branch reads style.isVisible; the audio item always gets false.
                    // VideoPlayerUtils.renderMedia: the same parameters as VideoPlayerUtils.VideoPlayer (url, modifier,
                    // fullscreen flag, fullscreen state, changed, default mask), read as that member.
                    VideoPlayerUtils.VideoPlayer(url, SizeKt.fillMaxSize(Modifier.Companion, 1.0f), false, this.style.isVisible, contentView, 48, 4);
                    contentView.endReplaceGroup();
                }
                contentView.endReplaceGroup();
            } else {
                contentView.startReplaceGroup(956962105);
                contentView.endReplaceGroup();
            }
        } else {
            contentView.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
