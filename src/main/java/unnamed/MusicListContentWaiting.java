/*
 * Parts of MusicListContent that no built file makes, kept here unchanged until the names they use
 * are written. This file is listed in no build list: kind 1 waits for SearchTrack (a music search
 * result), kind 4 (with its constructor) for TintedIcons.tintedIcon; no file makes either kind
 * (LogPanel makes kind 2).
 */
package unnamed;

final class MusicListContentWaiting {
    public byte kind;
    public Object content;
    public long tint;

    /**
     * Kind 4; i is not stored.
     */
    public MusicListContentWaiting(FeedRelayHelpers feedRelayHelpers, long j, int i) {
        this.kind = 4;
        this.content = feedRelayHelpers;
        this.tint = j;
    }

    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        long j = this.tint;
        final Object obj3 = this.content;
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 1:
                int intValue2 = ((Integer) obj2).intValue();
                final SearchTrack searchTrack = (SearchTrack) obj3;
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    EmojiComposables.EmojiText(searchTrack.title, null, j, ColorSizes.SMALL.fontSize, null, ColorSizes.SMALL.fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 28032, 233386);
                    String str = searchTrack.subtitle;
                    // A null subtitle adds nothing, but both branches still keep a replace group
                    // so the slot layout stays stable.
                    if (str == null) {
                        composer.startReplaceGroup(77444605);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(77444606);
                        // The subtitle is a second text prefixed with a middle dot, in the same
                        // small style and colour as the title.
                        EmojiComposables.EmojiText(" · ".concat(str), null, j, ColorSizes.SMALL.fontSize, null, ColorSizes.SMALL.fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 28032, 233386);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 4:
                // The Integer in obj2 is ignored here, and updateChangedFlags(1) is passed instead
                // of the caller's flags.
                TintedIcons.tintedIcon((FeedRelayHelpers) obj3, j, composer, ComposeSupport.updateChangedFlags(1));
                return unit;
            default:
                return unit;
        }
    }
}
