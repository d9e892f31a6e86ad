/*
 * Checks two pure functions of EmojiListBuilder with in-memory data. buildPickerSections turns a
 * catalog, the palette state and the emoji library into titled picker sections. matchScore ranks a
 * shortcode against a query. The catalog has a filled Smileys group and an Empty group, and the
 * library holds one emoji of its own and two packs, one of them empty. The final flag of
 * buildPickerSections turns the recent, own and pack sections on or off.
 */
package unnamed

import com.jaldafen.data.local.`EmojiPalette$State`
import com.jaldafen.data.local.ReactionPick
import com.jaldafen.service.CustomEmoji
import com.jaldafen.service.`EmojiListRepository$Library`
import com.jaldafen.service.`EmojiListRepository$EmojiSet`
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EmojiListBuilderTest {
    private val catalog = EmojiCatalog(listOf(
        EmojiCatalogGroup("Smileys", listOf(UnicodeEmoji("😀"), UnicodeEmoji("😂"))),
        EmojiCatalogGroup("Empty", emptyList()),
    ))
    private val cat = CustomEmoji("cat", "https://e/cat.png", "30030:a:pets")
    private val mine = CustomEmoji("me", "https://e/me.png", null)

    @Test
    fun recentsYourEmojiAndPacksComeBeforeTheCatalog() {
        val recent = ReactionPick("🔥", null, null, null)
        // The second list is the recents; the first list and the map stay empty.
        val state = `EmojiPalette$State`(emptyList<Any>(), listOf(recent), emptyMap<Any, Any>())
        val library = `EmojiListRepository$Library`("owner", listOf(mine), listOf(
            `EmojiListRepository$EmojiSet`("30030:a:empty", "Empty pack", arrayListOf<Any>(), "a", null),
            `EmojiListRepository$EmojiSet`("30030:a:pets", "Pets", arrayListOf<Any>(cat), "a", null),
        ))
        val sections = EmojiListBuilder.buildPickerSections(catalog, state, library, true).map { it as PickerSection }
        // The empty pack gets no section while the Empty catalog group keeps one, so only packs
        // are skipped when they have no emoji.
        assertEquals(listOf("Recent", "Your emoji", "Pets", "Smileys", "Empty"), sections.map { it.title })
        assertEquals(listOf(SectionKind.RECENT, SectionKind.YOURS, SectionKind.PACK, SectionKind.UNICODE, SectionKind.UNICODE), sections.map { it.kind })
        assertEquals(listOf(ReactionPick.Companion.fromCustomEmoji(mine)), sections[1].picks)
        // A pack's thumb is its first emoji as a pick: the shortcode wrapped in colons, the URL
        // and the pack address.
        assertEquals(ReactionPick(":cat:", "cat", "https://e/cat.png", "30030:a:pets"), sections[2].thumb)
        assertEquals(listOf(ReactionPick("😀", null, null, null), ReactionPick("😂", null, null, null)), sections[3].picks)

        // Without the frequent sections only the catalog's groups remain.
        val plain = EmojiListBuilder.buildPickerSections(catalog, state, library, false).map { (it as PickerSection).title }
        assertEquals(listOf("Smileys", "Empty"), plain)
    }

    @Test
    fun shortcodesRankExactThenPrefixThenWordThenAnywhere() {
        // Lower is better: exact gives 0, a prefix 1, a match after an underscore or colon 2, a
        // match inside a word 3, and no match null.
        assertEquals(0, EmojiListBuilder.matchScore("up", "up"))
        assertEquals(1, EmojiListBuilder.matchScore("upvote", "up"))
        assertEquals(2, EmojiListBuilder.matchScore("thumbs_up", "up"))
        assertEquals(2, EmojiListBuilder.matchScore("blob:upside", "up"))
        assertEquals(3, EmojiListBuilder.matchScore("cupcake", "up"))
        assertNull(EmojiListBuilder.matchScore("cat", "up"))
    }
}
