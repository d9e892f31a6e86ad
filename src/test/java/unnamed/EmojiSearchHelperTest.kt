/*
 * Calls EmojiSearchHelper.searchEmojis on a NoteComposerViewModel that is allocated without
 * running its constructor. Only its emojiPalette and emojiLoader fields are set, by reflection.
 * The palette state supplies slots and recents, the loader's state supplies the library, and the
 * result is the list of emoji tags for shortcodes found in the text. An emoji in the recents or
 * palette slots wins over the same shortcode in the library. Each shortcode is tagged once, in the
 * order it first appears.
 */
package unnamed

import com.jaldafen.data.local.EmojiPaletteStore
import com.jaldafen.data.local.ReactionPick
import com.jaldafen.service.CustomEmoji
import com.jaldafen.data.local.`EmojiPalette$State` as PaletteState
import com.jaldafen.service.`EmojiListRepository$EmojiSet` as EmojiSet
import com.jaldafen.service.`EmojiListRepository$Library` as Library
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job "Importing and using custom emoji": the emoji that a note's text refers to, by shortcode. */
@RunWith(RobolectricTestRunner::class)
class EmojiSearchHelperTest {
    private val app = RuntimeEnvironment.getApplication()

    /** A composer model holding only what the search reads: the palette and the emoji library. */
    private fun composer(recents: List<ReactionPick>, slots: List<ReactionPick>, library: Library): NoteComposerViewModel {
        val palette = EmojiPaletteStore(app)
        palette.stateFlow.value = PaletteState(slots, recents, emptyMap<String, Long>())
        val (config, service) = walletTestServices(app)
        val loader = EmojiListLoader(config, service, app)
        loader.libraryState.value = library
        // allocateInstance skips the constructor, so every field other than the two set below
        // keeps its default value.
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val model = unsafe.allocateInstance(NoteComposerViewModel::class.java) as NoteComposerViewModel
        // The names must match the model's declared fields; getDeclaredField throws if either is
        // missing.
        for ((name, value) in listOf("emojiPalette" to palette, "emojiLoader" to loader)) {
            NoteComposerViewModel::class.java.getDeclaredField(name).apply { isAccessible = true }.set(model, value)
        }
        return model
    }

    private fun pick(code: String, url: String) = ReactionPick(":$code:", code, url, null)

    @Test
    fun recentsAndPaletteShadowTheLibraryAndEachShortcodeIsTaggedOnceInOrderOfAppearance() {
        val library = Library(
            "owner",
            listOf(CustomEmoji("x", "https://lib/x.png", null), CustomEmoji("y", "https://lib/y.png", null)),
            listOf(EmojiSet("30030:owner:set", "Set", arrayListOf(CustomEmoji("y", "https://set/y.png", "30030:owner:set"), CustomEmoji("z", "https://set/z.png", "30030:owner:set")), "owner", null)),
        )
        val model = composer(
            recents = listOf(pick("x", "https://recent/x.png"), ReactionPick("+", null, null, null)),
            slots = listOf(pick("y", "https://slot/y.png")),
            library = library,
        )

        // :unknown: matches nothing and is dropped, and the second :x: adds no tag.
        val tags = EmojiSearchHelper.searchEmojis(model, "hi :z: and :x: :unknown: :y: :x:")

        // A set emoji's tag carries the set address as a fourth element; the recent and slot picks
        // have no address, so their tags end at the URL.
        assertEquals(listOf(
            listOf("emoji", "z", "https://set/z.png", "30030:owner:set"),
            listOf("emoji", "x", "https://recent/x.png"),
            listOf("emoji", "y", "https://slot/y.png"),
        ), tags)
        assertEquals(emptyList<Any>(), EmojiSearchHelper.searchEmojis(model, "no shortcodes here"))
    }
}
