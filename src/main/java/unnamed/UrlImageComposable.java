/*
 * Renders the media for one page of an indexed source, and only when the source's current index
 * equals this instance's index. An audio URL is shown as an audio item labelled with its file
 * name. Any other URL goes to the general media renderer with the style's visibility flag.
 */
package unnamed;

public final class UrlImageComposable implements dw3 {
    public final int expectedIndex;
    public final LazySizedSpec source;
    public final String url;
    public final BooleanStateHolder2 style;

    public UrlImageComposable(int expectedIndex, LazySizedSpec source, String url, BooleanStateHolder2 style) {
        this.expectedIndex = expectedIndex;
        this.source = source;
        this.url = url;
        this.style = style;
    }

    @Override
    public final Object a(Object receiver, Object composer, Object intType) {
        ax3 contentView = (ax3) composer;
        int callStackView = ((Integer) intType).intValue();
        // Bit 0 and the bits masked by 17 of the packed int come from the caller; when the check
        // fails, the else branch calls U() and nothing is drawn.
        if (contentView.R(callStackView & 1, (callStackView & 17) != 16)) {
            int k = this.source.currentIndex();
            // Pages other than the current one still open and close a group, keeping the b0/p
            // calls balanced.
            if (this.expectedIndex == k) {
                contentView.b0(956402803);
                String url = this.url;
                if (MediaContent.isAudioFile(url)) {
                    contentView.b0(956446079);
                    // file name: after the last '/', without query or fragment
                    String url2 = StringUtils3.substringAfterLast(url, '/', url);
                    // For "dir/song.mp3?t=1#f" the last-slash cut gives "song.mp3?t=1#f", this cut
                    // gives "song.mp3", and the '#' cut leaves it unchanged.
                    String url3 = StringUtils3.substringBefore(url2, '?', url2);
                    PaddingFactory.audioItem(url, StringUtils3.substringBefore(url3, '#', url3), SizeModifiers.fillFraction(Dimens2.DEFAULT, 1.0f), false, contentView, 384, 8);
                    contentView.p(false);
                } else {
                    contentView.b0(956789280);
                    // Only this branch reads style.isVisible; the audio item always gets false.
                    VideoPlayerUtils.renderMedia(url, SizeModifiers.fillFraction(Dimens2.DEFAULT, 1.0f), false, this.style.isVisible, contentView, 48, 4);
                    contentView.p(false);
                }
                contentView.p(false);
            } else {
                contentView.b0(956962105);
                contentView.p(false);
            }
        } else {
            contentView.U();
        }
        return j8a.a;
    }
}
