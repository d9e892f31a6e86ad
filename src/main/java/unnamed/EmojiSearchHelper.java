/*
 * Finds the custom emoji that a query string refers to and returns them as tags. collectEmojis
 * gathers candidates from the composer's current palette state (recents, then slots) and from its
 * emoji library (singles, then each set). searchEmojis keys those candidates by shortcode and
 * splits the query into segments against that catalog. It then keeps one emoji per shortcode, in
 * order of first appearance. Both methods read the current flow values, so the result reflects the
 * state at the moment of the call.
 */
package unnamed;

import com.jaldafen.data.local.EmojiPalette$State;
import com.jaldafen.data.local.ReactionPick;
import com.jaldafen.service.CustomEmoji;
import com.jaldafen.service.EmojiListRepository$EmojiSet;
import com.jaldafen.service.EmojiListRepository$Library;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public abstract class EmojiSearchHelper {
    public static final ArrayList searchEmojis(NoteComposerViewModel viewModel, String query) {
        // putIfAbsent combined with insertion order means earlier sources win: a recent pick with
        // shortcode "x" shadows a library emoji that is also named "x".
        Map catalog = new LinkedHashMap();
        for (CustomEmoji emoji : (ArrayList<CustomEmoji>) collectEmojis(viewModel)) {
            catalog.putIfAbsent(emoji.shortcode, emoji);
        }
        // Plain-text segments carry no emoji and are dropped by the loop below.
        Iterable segments = CustomEmoji.Companion.splitIntoSegments(query, catalog);
        ArrayList<CustomEmoji> found = new ArrayList<>();
        for (ContentSegment segment : (Iterable<ContentSegment>) segments) {
            EmojiSegment emojiSegment = segment instanceof EmojiSegment ? (EmojiSegment) segment : null;
            CustomEmoji emoji = emojiSegment != null ? emojiSegment.emoji : null;
            if (emoji != null) {
                found.add(emoji);
            }
        }
        // Keep only the first emoji for each shortcode.
        HashSet seen = new HashSet();
        ArrayList<CustomEmoji> distinct = new ArrayList<>();
        for (CustomEmoji emoji : found) {
            if (seen.add(emoji.shortcode)) {
                distinct.add(emoji);
            }
        }
        // The size is only a capacity hint; the result holds one tag per distinct shortcode, so a
        // query matching ":a: :b: :a:" yields two tags.
        ArrayList tags = new ArrayList(CollectionsKt.collectionSizeOrDefault(distinct, 10));
        for (CustomEmoji emoji : distinct) {
            tags.add(emoji.toTag());
        }
        return tags;
    }

    public static final ArrayList collectEmojis(NoteComposerViewModel viewModel) {
        EmojiPalette$State palette = (EmojiPalette$State) viewModel.emojiPalette.state.getValue();
        EmojiListRepository$Library library = (EmojiListRepository$Library) viewModel.emojiLoader.getLibrary().getValue();
        // Recents come before slots, so they take precedence in the catalog that searchEmojis
        // builds.
        ArrayList picks = (ArrayList) CollectionsKt.plus((Collection) palette.recents, (Iterable) palette.slots);
        ArrayList<CustomEmoji> pickedEmojis = new ArrayList<>();
        for (ReactionPick pick : (List<ReactionPick>) picks) {
            // Picks that are not custom emoji return null here and are skipped.
            CustomEmoji emoji = pick.toCustomEmoji();
            if (emoji != null) {
                pickedEmojis.add(emoji);
            }
        }
        ArrayList perSlot = (ArrayList) CollectionsKt.plus((Collection) pickedEmojis, (Iterable) library.single);
        ArrayList setEmojis = new ArrayList();
        for (EmojiListRepository$EmojiSet set : (Iterable<EmojiListRepository$EmojiSet>) library.sets) {
            CollectionsKt.addAll(setEmojis, (Iterable) set.emojis);
        }
        // The order is palette picks, then library singles, then set emojis; duplicates are kept
        // here and resolved by searchEmojis.
        return (ArrayList) CollectionsKt.plus((Collection) perSlot, (Iterable) setEmojis);
    }
}
