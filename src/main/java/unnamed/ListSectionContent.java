/*
 * Stores a list, a click callback and a modifier, and on invoke draws them with one of two
 * composables chosen by the kind byte. The second invoke argument is ignored.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

// A Lambda of its kind's arity (3 for the music sections, kinds 2-5): Kotlin's function casts read
// the arity of a FunctionBase first, and would take a plain class with both interfaces for a
// Function2 only.
public final class ListSectionContent extends Lambda implements Function2, Function3 {
    public final List items;
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final byte kind;

    public ListSectionContent(List list, Function1 function1, Modifier modifier, int i, byte b) {
        super(b >= 2 && b <= 5 ? 3 : 2);
        this.kind = b;
        this.items = list;
        this.onItemClick = function1;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte bb = this.kind;
        Unit u = Unit.INSTANCE;
        Modifier modifier = this.modifier;
        Function1 cb = this.onItemClick;
        List items = this.items;
        Composer composer = (Composer) obj;
        // Kind 0 draws a bordered box and any other kind draws a reactions row. Both pass the same
        // interleaveBits(385) value as their change flags.
        switch (bb) {
            case 0:
                int interleaved = ComposeSupport.interleaveBits(385);
                VaultUiHelpers.borderedBox(items, cb, modifier, composer, interleaved);

                return u;
            default:
                int interleaved2 = ComposeSupport.interleaveBits(385);
                UiUtils.ReactionsRow(items, cb, modifier, composer, interleaved2);

                return u;
        }
    }

    /**
     * ArtistPageContent's music sections, lazy-list items: kind 2 the artist's albums, 3 your
     * artists, 4 the followed artists, 5 the collections (ArtistPageRows.musicSection, a reading).
     */
    public ListSectionContent(List list, byte b) {
        this(list, null, null, 0, b);
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ArtistPageRows.musicSection(kind, items, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
