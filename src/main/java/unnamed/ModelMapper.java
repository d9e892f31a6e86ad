/*
 * Single-argument function whose kind picks one of many small conversions. These include quoting
 * lines, parsing article ids and metadata, taking note ids, hex-formatting bytes, flagging cache
 * headers, and running a database backup or restore. Each case casts the argument to the type it
 * expects, so pairing a kind with the wrong argument type throws ClassCastException. Cases that
 * only have a side effect return unit.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import kotlin.text.MatchResult;
import kotlin.collections.CollectionsKt;
import com.jaldafen.data.model.ArticleEngagement;
import com.jaldafen.data.model.ArticleHighlight;
import com.jaldafen.data.model.BareNostrRefs;
import com.jaldafen.data.model.BlockedPeople;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.relay.HavenBridge;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonBuilder;

public final class ModelMapper implements Function1 {
    public final byte kind;

    public ModelMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                String line = (String) it;
                line.getClass();
                // A blank line becomes a bare > and any other line gets > plus a space. For
                // example, "hi" becomes "> hi" and "  " becomes ">".
                return StringsKt.isBlank(line) ? ">" : "> ".concat(line);
            // Kind 1 waits in ModelMapperWaiting.case1 for ArticleEngagement.parseId (no file builds this kind).
            // Kind 2 waits in ModelMapperWaiting.case2 for ArticleEngagement.parseMatch (no file builds this kind).
            case 3:
                LazyGridItemSpanScope span = (LazyGridItemSpanScope) it;
                span.getClass();
                // The span argument is only null-checked. The result is always the default span
                // of one line (compose-foundation's GridItemSpan(1)), whatever span is passed.
                return GridSpans.gridItemSpan(1);
            // Cases 4 and 5 are identical: both map a note to its id.
            case 4: {
                FeedNote note = (FeedNote) it;
                note.getClass();
                return note.getId();
            }
            case 5: {
                FeedNote note = (FeedNote) it;
                note.getClass();
                return note.getId();
            }
            // Kind 6 waits in ModelMapperWaiting.case6 for parseMeta (no file builds this kind).
            // Kind 7 waits in ModelMapperWaiting.case7 for parseSummary (no file builds this kind).
            case 8:
                ArticleHighlight highlight = (ArticleHighlight) it;
                return highlight.getPubkey();
            // Kind 9 waits in ModelMapperWaiting.case9 for fromHeaders (no file builds this kind).
            case 10:
                Placeable.PlacementScope drawScope = (Placeable.PlacementScope) it;
                return unit;
            case 11:
                return (MediaSource.MediaPeriodId) it;
            case 12: {
                JsonBuilder headers = (JsonBuilder) it;
                headers.getClass();
                // A Json { } builder block (kotlinx's JsonBuilder: ignoreUnknownKeys, the third flag
                // in its field order). Cases 22, 27 and 28 do exactly the same thing.
                headers.setIgnoreUnknownKeys(true);
                return unit;
            }
            case 13: {
                File file = (File) it;
                file.getClass();
                // The absolute path is passed, so a relative File is resolved against the working
                // directory first. The bridge's result is returned unchanged, and case 14 does the
                // same for a restore.
                return HavenBridge.INSTANCE.backupDatabase(file.getAbsolutePath());
            }
            case 14: {
                File file = (File) it;
                file.getClass();
                return HavenBridge.INSTANCE.restoreOwnBackup(file.getAbsolutePath());
            }
            // Kind 15 waits in ModelMapperWaiting.case15 for InputField and EmojiInputFilterWrapper (no file builds this kind).
            // Kind 16 waits in ModelMapperWaiting.case16 for InputField (no file builds this kind).
            // Kind 17 waits in ModelMapperWaiting.case17 for LayoutState and AppUtils2 (no file builds this kind).
            case 18:
                return BareNostrRefs.INSTANCE.replaceBareMatch((MatchResult) it);
            case 19: {
                TextLayoutResult layoutResult = (TextLayoutResult) it;
                return unit;
            }
            case 20: {
                TextLayoutResult layoutResult = (TextLayoutResult) it;
                return unit;
            }
            case 21:
                // Returns the key unchanged. The unboxing call makes a null key throw
                // NullPointerException.
                Long key = (Long) it;
                key.longValue();
                return key;
            case 22: {
                JsonBuilder headers = (JsonBuilder) it;
                headers.getClass();
                headers.setIgnoreUnknownKeys(true);
                return unit;
            }
            case 23: {
                byte b = ((Byte) it).byteValue();
                // Formats the byte as two lowercase hex digits, treating negative bytes as
                // unsigned. For example, 10 gives 0a and -1 gives ff. Case 25 is identical.
                String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
                format.getClass();
                return format;
            }
            case 24:
                return BlockedPeople.INSTANCE.normalizeKey((String) it);
            case 25: {
                byte b = ((Byte) it).byteValue();
                String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
                format.getClass();
                return format;
            }
            case 26:
                List items = (List) it;
                items.getClass();
                // Returns the sha256 of the first BlossomMediaItem of the list.
                return ((BlossomMediaItem) CollectionsKt.first(items)).sha256;
            case 27: {
                JsonBuilder headers = (JsonBuilder) it;
                headers.getClass();
                headers.setIgnoreUnknownKeys(true);
                return unit;
            }
            case 28: {
                JsonBuilder headers = (JsonBuilder) it;
                headers.getClass();
                headers.setIgnoreUnknownKeys(true);
                return unit;
            }
            default:
                // Any kind not listed above, such as 29, converts a recipient pubkey with
                // FeedViewModel.toHex.
                String recipientPubkey = (String) it;
                recipientPubkey.getClass();
                return NostrService.normalizePubkey(recipientPubkey);
        }
    }
}
