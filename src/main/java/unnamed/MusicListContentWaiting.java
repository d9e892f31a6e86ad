/*
 * Parts of MusicListContent kept out of the build with their lines unchanged: the constructors and
 * bodies of kinds 0 (play/pause icon), 1 (track title), 3 (artist icon), 4 (relay icon), 5 (filter
 * icon) and the default (6, content in the tint), which need names that no file holds and which no
 * built file makes. This file is in no build list.
 */
package unnamed;

import com.jaldafen.data.model.SearchFilter;
import com.jaldafen.data.music.WavlakeArtist;

final class MusicListContentWaiting {
    /**
     * Kind 6 wraps function2 so that it runs with the tint as its content colour; i is not stored.
     */
    public MusicListContent(long j, Function2 function2, int i) {
        this.kind = 6;
        this.tint = j;
        this.content = function2;
    }

    public MusicListContent(long j, MutableState mutableState) {
        this.kind = 0;
        this.tint = j;
        this.content = mutableState;
    }

    /**
     * Kind 4; i is not stored.
     */
    public MusicListContent(FeedRelayHelpers feedRelayHelpers, long j, int i) {
        this.kind = 4;
        this.content = feedRelayHelpers;
        this.tint = j;
    }

    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        long j = this.tint;
        final Object obj3 = this.content;
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                MutableState mutableState = (MutableState) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The icon and its description read the same boolean: true gives PAUSE with
                    // "Pause", and false gives PLAY with "Play".
                    IconPainting.drawVectorIcon(((Boolean) mutableState.getValue()).booleanValue() ? Icons.PAUSE : Icons.PLAY, ((Boolean) mutableState.getValue()).booleanValue() ? "Pause" : "Play", SizeModifiers.size(emptyModifier, 40.0f), j, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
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
            case 3:
                int intValue4 = ((Integer) obj2).intValue();
                final WavlakeArtist wavlakeArtist = (WavlakeArtist) obj3;
                if (composer.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // A null artist stands for the generic artists entry, with a plain icon, the
                    // description "Artists" and content colour instead of the tint. A set artist
                    // gets "Artist: " plus its name and is drawn in the tint.
                    ImageVector m = wavlakeArtist != null ? CloseUtils.artistIcon() : RelayHelpers.artistsIcon();
                    String o = wavlakeArtist != null ? StringUtils2.concat("Artist: ", wavlakeArtist.name) : "Artists";
                    if (wavlakeArtist == null) {
                        j = ColorPalette2.contentColor();
                    }
                    IconPainting.drawVectorIcon(m, o, SizeModifiers.size(emptyModifier, 20.0f), j, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 4:
                // The Integer in obj2 is ignored here, and updateChangedFlags(1) is passed instead
                // of the caller's flags.
                TintedIcons.tintedIcon((FeedRelayHelpers) obj3, j, composer, ComposeSupport.updateChangedFlags(1));
                return unit;
            case 5:
                int intValue5 = ((Integer) obj2).intValue();
                final SearchFilter searchFilter = (SearchFilter) obj3;
                if (composer.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    ImageVector imageVector2;
                    // An active filter shows the filled icon in the tint, and an inactive one
                    // shows the outlined icon in content colour.
                    if (searchFilter.isActive()) {
                        imageVector2 = ComposeSupport.filterIcon();
                    } else {
                        ImageVector imageVector3 = ScaffoldKt.filterAltOutlined;
                        // Built once and cached
                        if (imageVector3 == null) {
                            // The 24-unit viewport path is stored in ScaffoldKt.filterAltOutlined,
                            // so later calls reuse the same ImageVector rather than rebuilding it.
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.FilterAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int i4 = IconSizes.defaultFill;
                            SolidColorBrush i5 = new SolidColorBrush(Color2.BLACK);
                            PathBuilder pathBuilder = new PathBuilder((byte) 1);
                            pathBuilder.moveTo(7.0f, 6.0f);
                            pathBuilder.horizontalLineToRelative(10.0f);
                            pathBuilder.lineToRelative(-5.01f, 6.3f);
                            HashUtils.lineAndMove(pathBuilder, 7.0f, 6.0f, 4.25f, 5.61f);
                            pathBuilder.curveTo(6.27f, 8.2f, 10.0f, 13.0f, 10.0f, 13.0f);
                            pathBuilder.verticalLineToRelative(6.0f);
                            pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                            pathBuilder.horizontalLineToRelative(2.0f);
                            pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            pathBuilder.verticalLineToRelative(-6.0f);
                            pathBuilder.curveToRelative(0.0f, 0.0f, 3.72f, -4.8f, 5.74f, -7.39f);
                            pathBuilder.curveTo(20.25f, 4.95f, 19.78f, 4.0f, 18.95f, 4.0f);
                            pathBuilder.horizontalLineTo(5.04f);
                            pathBuilder.curveTo(4.21f, 4.0f, 3.74f, 4.95f, 4.25f, 5.61f);
                            pathBuilder.close();
                            ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, i5, null, 1.0f, 0, 2, 1.0f, 14336);
                            imageVector3 = imageVectorBuilder.build();
                            ScaffoldKt.filterAltOutlined = imageVector3;
                        }
                        imageVector2 = imageVector3;
                    }
                    IconPainting.drawVectorIcon(imageVector2, null, SizeModifiers.size(emptyModifier, 25.0f), searchFilter.isActive() ? j : ColorPalette2.contentColor(), composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // Reached by kind 6 and any unlisted kind: obj3 runs with j as its content colour.
                RelayUtils.provideContentColor(j, (Function2) obj3, composer, ComposeSupport.updateChangedFlags(1));
                return unit;
        }
    }
}
