/*
 * A top-charts section of the music page's browse mode (ArtistPageContent: kind 0 the top artists,
 * kind 1 the top albums, both drawn from the ranking's tracks), titled with the ranking window's
 * label. No file held it; written from that caller (a reading), drawing ArtistPageRows.musicTileRow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TopSectionContent implements Function3 {
    public final String label;
    public final List items;
    public final byte kind;

    public TopSectionContent(String label, List items, byte kind) {
        this.label = label;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        String title = (kind == 0 ? "Top artists · " : "Top albums · ") + label;
        ArtistPageRows.musicTileRow(title, items, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
