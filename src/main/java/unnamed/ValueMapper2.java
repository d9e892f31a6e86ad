/*
 * Single mapper class that picks its behaviour from kind: callbacks that return unit,
 * list-to-object builders, id extractors, tag filters, text cleaning, string quoting and setters
 * that return unit. The byte constructor chooses the case; the other constructor always picks case
 * 7.
 */
package unnamed;

import kotlinx.serialization.json.JsonBuilder;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.LiveStream;
import com.jaldafen.service.NostrEvent;

import java.util.List;
import java.util.Locale;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.media3.ui.PlayerView;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ValueMapper2 implements Function1 {
    public final byte kind;


    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                Modifier.Element handler = (Modifier.Element) obj;
                return Boolean.TRUE;
            case 1:
                Placeable.PlacementScope drawScope = (Placeable.PlacementScope) obj;
                return unit;
            case 2:
                List list = (List) obj;
                // Case 2 and case 6 read the first two numbers of the list, so it needs at least
                // two elements.
                return new LazyGridState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 3:
                ((Integer) obj).getClass();
                return CollectionsKt.emptyList();
            case 4:
                ((Integer) obj).getClass();
                return -1;
            case 5:
                Placeable.PlacementScope drawScope2 = (Placeable.PlacementScope) obj;
                return unit;
            case 6:
                List list2 = (List) obj;
                return new LazyListState(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
            case 7:
                GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
                return unit;
            case 8:
                Placeable.PlacementScope drawScope3 = (Placeable.PlacementScope) obj;
                return unit;
            case 9:
                List list3 = (List) obj;
                return new LazyStaggeredGridState((int[]) list3.get(0), (int[]) list3.get(1), null);
            case 10:
                TextFieldValue textValue = (TextFieldValue) obj;
                return unit;
            case 11:
                List list8 = (List) obj;
                return unit;
            case 12:
                Interaction interactionEvent = (Interaction) obj;
                return unit;
            case 13:
                FeedNote feedNote = (FeedNote) obj;
                feedNote.getClass();
                return feedNote.getId();
            case 14:
                SortKey sortKey = (SortKey) obj;
                sortKey.getClass();
                return sortKey.kind + ":" + sortKey.data;
            case 15:
                ListEvent listEvent = (ListEvent) obj;
                listEvent.getClass();
                return listEvent.id;
            case 16:
                JsonBuilder cacheHeaders = (JsonBuilder) obj;
                cacheHeaders.getClass();
                cacheHeaders.setCoerceInputValues(true);
                return unit;
            case 17:
                String str = (String) obj;
                str.getClass();
                // Case 17 is true when no pubkey can be extracted from the tag string.
                return FeedHelpers.extractPubkeyFromTag(str) == null;
            case 18:
                NostrEvent nostrEvent = (NostrEvent) obj;
                return null;
            case 19:
                List list4 = (List) obj;
                list4.getClass();
                // Case 19 matches tags with at least two entries whose first is "client".
                return list4.size() >= 2 && Intrinsics.areEqual(list4.get(0), "client");
            case 20:
                // Drops control and format characters, trims, and caps the text at 60 code points.
                List list5 = (List) obj;
                list5.getClass();
                String str2 = (String) list5.get(1);
                str2.getClass();
                StringBuilder sb = new StringBuilder();
                int codePoint;
                for (int i = 0; i < str2.length(); i += Character.charCount(codePoint)) {
                    codePoint = str2.codePointAt(i);
                    int type = Character.getType(codePoint);
                    if (type != 15 && type != 16) {
                        sb.appendCodePoint(codePoint);
                    }
                }
                String trimmed = StringsKt.trim((CharSequence) sb.toString()).toString();
                // A name that is empty after cleaning and trimming maps to null rather than an
                // empty string.
                if (trimmed.length() == 0) {
                    return null;
                }
                int count = trimmed.codePointCount(0, trimmed.length());
                // Counts by code points, so a 70-code-point name keeps its first 60, and
                // offsetByCodePoints never splits a surrogate pair.
                if (count > 60) {
                    count = 60;
                }
                return trimmed.substring(0, trimmed.offsetByCodePoints(0, count));
            case 21:
                ChatEntry chatEntry = (ChatEntry) obj;
                chatEntry.getClass();
                return chatEntry.id;
            case 22:
                List list6 = (List) obj;
                list6.getClass();
                // Case 22 joins the list with ",", runs each element through case 23 and wraps the
                // whole in brackets.
                return HashUtils.join3("[", CollectionsKt.joinToString(list6, ",", "", "", -1, "...", new ValueMapper2((byte) 23)), "]");
            case 23:
                String str3 = (String) obj;
                str3.getClass();
                // Backslashes are doubled before quotes are escaped, so the backslashes added for
                // quotes are not doubled again; a"b becomes "a\"b" in quotes.
                return HashUtils.join3("\"", StringsKt.replace(StringsKt.replace(str3, "\\", "\\\\", false), "\"", "\\\"", false), "\"");
            case 24:
                JsonBuilder cacheHeaders2 = (JsonBuilder) obj;
                cacheHeaders2.getClass();
                cacheHeaders2.setCoerceInputValues(true);
                return unit;
            case 25:
                JsonBuilder cacheHeaders3 = (JsonBuilder) obj;
                cacheHeaders3.getClass();
                cacheHeaders3.setCoerceInputValues(true);
                return unit;
            case 26:
                String str4 = (String) obj;
                return HashUtils.join4(str4, "\"", str4, "\"");
            case 27:
                List list7 = (List) obj;
                list7.getClass();
                // Locale.ROOT keeps lowercasing the same on every device locale.
                String lowerCase = ((String) list7.get(1)).toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                return lowerCase;
            case 28:
                PlayerView bitmapConsumer = (PlayerView) obj;
                bitmapConsumer.getClass();
                // Case 28 detaches the player by setting it to null.
                bitmapConsumer.setPlayer(null);
                return unit;
            default:
                LiveStream liveStream = (LiveStream) obj;
                liveStream.getClass();
                // Every kind above 28, and any kind not listed, lands here and reads a LiveStream
                // address.
                return liveStream.getAddress();
        }
    }

    /**
     * Both arguments are ignored; this constructor always gives kind 7.
     */
    public ValueMapper2(int i, LazyListLayoutInfo pagerState) {
        this.kind = (byte) 7;
    }

    public ValueMapper2(byte b) {
        this.kind = b;
    }
}
