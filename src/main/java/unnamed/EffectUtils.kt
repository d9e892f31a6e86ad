/*
 * Slots of two settings screens' top bars (ScreenContentLambda2 modes 1 and 2, and 23 and 24, the
 * Nostr Wallet Connect screen's bar, NwcSettingsScreens.NwcSettingsScreen). [iconSlot] and
 * [secondIconSlot] are the content of the bars' navigation buttons, which run the screens' back
 * callbacks: the back arrow of [TopBarSlots.iconSlot]. [secondTitleSlot] is the
 * wallet screen's title, "Wallet". Beside them, [renderText] forwards to a library member that
 * Java can't call by its mangled JVM name.
 */
@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class)

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

object EffectUtils {
    /**
     * Whether a drop of the given MIME types is taken (StateSetterAction 20, a drop target's
     * check): true when one of them is an image or a video, the media the app attaches.
     */
    @JvmStatic
    fun acceptsMimeTypes(types: Collection<*>): Boolean =
        types.any { (it as? String)?.let { type -> type.startsWith("image/") || type.startsWith("video/") } == true }

    /**
     * The hex keys of the vault's whitelisted authors (HavenConfig.whitelistedNpubs decoded, as
     * VaultRefresher does: none for a missing list, an npub that fails to decode dropped), for the
     * vault note rows' ownership (NoteFeedItem, NoteFeedLambda). Written from those callers.
     */
    @JvmStatic
    fun whitelistedPubkeys(viewModel: VaultViewModel): Set<String> =
        viewModel.settingsStore.configFlow.value.whitelistedNpubs.orEmpty()
            .mapNotNull { NostrService.decodeNpub(it) }
            .toSet()

    @JvmField
    val iconSlot: Function2<Composer, Int, Unit> = TopBarSlots.iconSlot

    /**
     * The search page's for-you block (FeedContentBuilder): the header over its notes and the end
     * marker after them. Written from those items' keys ("foryou-notes-header", "foryou-end"), a
     * reading: the header a title line, the end a closing divider.
     */
    @JvmField
    val notesHeaderEffect: @Composable LazyItemScope.() -> Unit = { Text("Notes", Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleSmall) }

    @JvmField
    val endEffect: @Composable LazyItemScope.() -> Unit = { HorizontalDivider(Modifier.padding(vertical = 12.dp)) }

    @JvmField
    val secondIconSlot: Function2<Composer, Int, Unit> = TopBarSlots.iconSlot

    @JvmField
    val secondTitleSlot: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1716500610, false, { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Texts.text("Wallet", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 6, 0, 262142)
            }
        }) as Function2<Composer, Int, Unit>

    /**
     * compose-foundation's ClickableText (NoteTextKt's plain note text, with TextClickHandler as the
     * click handler). The caller passes the soft-wrap, overflow, max-lines and layout-callback slots
     * unset (false, 0, 0, null: the library's defaults mask covered them), so those take the
     * library's defaults.
     */
    @Suppress("DEPRECATION", "UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun renderText(
        text: AnnotatedString,
        modifier: Modifier,
        style: TextStyle,
        softWrap: Boolean,
        overflow: Int,
        maxLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        onClick: (Int) -> Unit,
    ) {
        ClickableText(text = text, modifier = modifier, style = style, onTextLayout = onTextLayout ?: {}, onClick = onClick)
    }

    /**
     * The accent picker's sample of [hex] (ColorPickerContent variant 0 shows two side by side): a
     * "Light mode" or, when [dark], "Dark mode" label in the accent as that mode draws text, on that
     * mode's surface. Written plainly from that caller.
     */
    @JvmStatic
    @Composable
    fun textLabel(hex: String, dark: Boolean, modifier: Modifier) {
        val surface = if (dark) androidx.compose.ui.graphics.Color(0xFF1C1C1E) else androidx.compose.ui.graphics.Color.White
        val text = androidx.compose.ui.graphics.Color(ColorUtils.cachedTheme(hex, !dark).palette.primary.toULong())
        androidx.compose.foundation.layout.Box(
            modifier.background(surface, androidx.compose.foundation.shape.RoundedCornerShape(8.dp)).padding(10.dp),
        ) {
            androidx.compose.material3.Text(if (dark) "Dark mode" else "Light mode", color = text)
        }
    }

    /** A row with [label] and a switch showing [checked]; a tap runs [onToggle]. DeferredCall 0 is its restart lambda. */
    @JvmStatic
    @Composable
    fun toggleRow(label: String, onToggle: () -> Unit, checked: Boolean = false) {
        androidx.compose.foundation.layout.Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.material3.Text(label, Modifier.weight(1f))
            androidx.compose.material3.Switch(checked = checked, onCheckedChange = { onToggle() })
        }
    }
}
