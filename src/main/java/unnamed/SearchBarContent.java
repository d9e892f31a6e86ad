/*
 * The search row of the music page (ArtistPageContent: kind 15 on the artist page, kind 14 on the
 * browse page): the search field over the query state. No file held it; written from that caller
 * (a reading), drawing ArtistPageRows.musicSearchField.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SearchBarContent implements Function3 {
    public final MutableState query;
    public final byte kind;

    public SearchBarContent(MutableState query, byte kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ArtistPageRows.musicSearchField(query, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
