/*
 * Combines six small composable bodies for music and search screens into one Function2, and the
 * kind tag set by the constructor picks which one runs. content carries the subject for that kind:
 * a play state, search track, music entry, artist, relay helper, filter or nested composable. tint
 * is the colour the chosen body uses. invoke gets the Composer and, for most kinds, an Integer of
 * change flags, and it skips the group when shouldExecute reports nothing changed.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FilterAltKt;
import androidx.compose.material.icons.filled.GroupKt;
import androidx.compose.material.icons.filled.PauseKt;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.jaldafen.data.model.SearchFilter;
import com.jaldafen.data.music.WavlakeArtist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class MusicListContent implements Function2 {
    /**
     * 0 draws a play/pause icon, 1 a track title, 2 a key badge, 3 an artist icon, 4 a relay icon
     * and 5 a filter icon. Any other value reaches the default branch, which treats content as a
     * Function2.
     */
    public final byte kind;
    public final Object content;
    public final long tint;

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
     * Generic form: b must match the type its case casts content to, or invoke fails with a
     * ClassCastException.
     */
    public MusicListContent(Object obj, long j, byte b) {
        this.kind = b;
        this.content = obj;
        this.tint = j;
    }

    /**
     * Kind 4; i is not stored.
     */
    public MusicListContent(FeedRelayHelpers feedRelayHelpers, long j, int i) {
        this.kind = 4;
        this.content = feedRelayHelpers;
        this.tint = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Modifier emptyModifier = Modifier.Companion;
        long j = this.tint;
        final Object obj3 = this.content;
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                MutableState mutableState = (MutableState) obj3;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The icon and its description read the same boolean: true gives PAUSE with
                    // "Pause", and false gives PLAY with "Play".
                    IconViews.icon(((Boolean) mutableState.getValue()).booleanValue() ? PauseKt.getPause(Icons.Filled.INSTANCE) : PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), ((Boolean) mutableState.getValue()).booleanValue() ? "Pause" : "Play", SizeModifiers.size(emptyModifier, 40.0f), j, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                int intValue2 = ((Integer) obj2).intValue();
                final SearchTrack searchTrack = (SearchTrack) obj3;
                if (composer.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Texts.text(searchTrack.title, null, j, ColorSizes.SMALL.fontSize, null, ColorSizes.SMALL.fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 28032, 233386);
                    String str = searchTrack.subtitle;
                    // A null subtitle adds nothing, but both branches still keep a replace group
                    // so the slot layout stays stable.
                    if (str == null) {
                        composer.startReplaceGroup(77444605);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(77444606);
                        // The subtitle is a second text prefixed with a middle dot, in the same
                        // small style and colour as the title.
                        Texts.text(" · ".concat(str), null, j, ColorSizes.SMALL.fontSize, null, ColorSizes.SMALL.fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 28032, 233386);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                int intValue3 = ((Integer) obj2).intValue();
                LogEntry musicEntry = (LogEntry) obj3;
                if (composer.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // The badge shows the four-character take of the key in a compact font, with
                    // text size from packInt(9) and 4dp horizontal and 1dp vertical padding.
                    Texts.text(StringsKt.take(musicEntry.level, 4), Paddings.symmetric(emptyModifier, 4.0f, 1.0f), j, TextUnits.sp(9), null, FontWeight.Companion.getBold(), FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 261928);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                int intValue4 = ((Integer) obj2).intValue();
                final WavlakeArtist wavlakeArtist = (WavlakeArtist) obj3;
                if (composer.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // A null artist stands for the generic artists entry, with a plain icon, the
                    // description "Artists" and content colour instead of the tint. A set artist
                    // gets "Artist: " plus its name and is drawn in the tint.
                    ImageVector m = wavlakeArtist != null ? PersonKt.getPerson(Icons.Filled.INSTANCE) : GroupKt.getGroup(Icons.Filled.INSTANCE);
                    String o = wavlakeArtist != null ? "Artist: " + wavlakeArtist.name : "Artists";
                    if (wavlakeArtist == null) {
                        j = AppColors.primaryText();
                    }
                    IconViews.icon(m, o, SizeModifiers.size(emptyModifier, 20.0f), j, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 4:
                // The Integer in obj2 is ignored here, and updateChangedFlags(1) is passed instead
                // of the caller's flags.
                TintedIcons.tintedIcon((FeedRelayHelpers) obj3, j, composer, ComposeSupport.interleaveBits(1));
                return unit;
            case 5:
                int intValue5 = ((Integer) obj2).intValue();
                final SearchFilter searchFilter = (SearchFilter) obj3;
                if (composer.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    ImageVector imageVector2;
                    // An active filter shows the filled icon in the tint, and an inactive one
                    // shows the outlined icon in content colour.
                    if (searchFilter.isActive()) {
                        imageVector2 = FilterAltKt.getFilterAlt(Icons.Filled.INSTANCE);
                    } else {
                        // The outlined FilterAlt path that was built here once is material-icons' own
                        // Icons.Outlined.FilterAlt.
                        imageVector2 = androidx.compose.material.icons.outlined.FilterAltKt.getFilterAlt(Icons.Outlined.INSTANCE);
                    }
                    IconViews.icon(imageVector2, null, SizeModifiers.size(emptyModifier, 25.0f), searchFilter.isActive() ? j : AppColors.primaryText(), composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // Reached by kind 6 and any unlisted kind: obj3 runs with j as its content colour.
                ContentColors.withContentColor(j, (Function2) obj3, composer, ComposeSupport.interleaveBits(1));
                return unit;
        }
    }
}
