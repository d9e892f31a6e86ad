/*
 * Combines six small composable bodies for music and search screens into one Function2, and the
 * kind tag set by the constructor picks which one runs. content carries the subject for that kind:
 * a play state, search track, music entry, artist, relay helper, filter or nested composable. tint
 * is the colour the chosen body uses. invoke gets the Composer and, for most kinds, an Integer of
 * change flags, and it skips the group when shouldExecute reports nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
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

    // The constructors of kinds 6, 0 and 4 wait in MusicListContentWaiting.java with their kinds.

    /**
     * Generic form: b must match the type its case casts content to, or invoke fails with a
     * ClassCastException.
     */
    public MusicListContent(Object obj, long j, byte b) {
        this.kind = b;
        this.content = obj;
        this.tint = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        long j = this.tint;
        final Object obj3 = this.content;
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 2:
                int intValue3 = ((Integer) obj2).intValue();
                // The log panel's level badge: the only file that builds this kind is LogPanel, whose entry is a LogEntry
                // (the files' MusicEntry, with its key, is LogEntry's level).
                LogEntry musicEntry = (LogEntry) obj3;
                if (composer.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // The badge shows the four-character take of the key in a compact font, with
                    // text size from packInt(9) and 4dp horizontal and 1dp vertical padding.
                    Texts.text(StringsKt.take(musicEntry.level, 4), Paddings.symmetric(Modifier.Companion, 4.0f, 1.0f), j, TextUnits.sp(9), null, FontWeight.Companion.getBold(), FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 261928);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Kinds 0, 1, 3, 4, 5 and the default (6) wait unchanged in MusicListContentWaiting.java for names that no file
            // holds (SearchTrack, MusicEntry's music screen, IconPainting, ColorSizes, TintedIcons, ...); no built file makes them.
            default:
                throw new IllegalStateException("MusicListContent kind " + this.kind + " waits in MusicListContentWaiting.java");
        }
    }
}
