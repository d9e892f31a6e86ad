/*
 * The live stream chat's message list, called by LiveStreamScreen: one MessageOptionsContent row
 * an entry (its author, text and options menu) in a scrolling column. No file held it; it is
 * written from that call (a reading): the row's menu opens the author's profile (onOpenProfile),
 * mutes the author (onMute, given the pubkey) or reports the message (onReport, given the entry).
 */
@file:JvmName("ChatViews")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier

@Composable
fun messageList(
    entries: List<*>,
    profiles: Map<*, *>,
    onReport: (Any?) -> Any?,
    onOpenProfile: (Any?) -> Any?,
    onMute: (Any?) -> Any?,
    compact: Boolean = false,
    modifier: Modifier?,
) {
    Column((modifier ?: Modifier).verticalScroll(rememberScrollState())) {
        val row = MessageOptionsContent(entries, profiles, compact, onOpenProfile, onMute, onReport) as (Any?, Any?, Composer, Int) -> Any?
        for (index in entries.indices) {
            key(entries[index]) { row(this, index, currentComposer, 0) }
        }
    }
}
