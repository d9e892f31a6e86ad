/*
 * A poll note's body (NoteItem; NoteCardContent's PollView.poll). No file held it; written from
 * those calls in its plainest form, a reading: the question (without the note's media and link
 * urls, which the callers hand over as a set), then each option through PollViews.OptionRow, not
 * selectable here (answering goes through PollSession), and "Closed" once the poll has ended.
 * [highlighted] and [session] are handed on by the callers but not read here.
 */
@file:JvmName("PollRenderer")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.jaldafen.data.model.NIP88Poll

@Composable
fun renderPoll(poll: NIP88Poll.Poll, highlighted: Boolean, urls: Set<*>?, modifier: Modifier?, session: Any?) {
    var question = poll.question
    urls.orEmpty().forEach { question = question.replace(it.toString(), "") }
    Column((modifier ?: Modifier).fillMaxWidth()) {
        if (question.isNotBlank()) {
            Text(question.trim(), color = Color(AppColors.primaryText().toULong()), fontSize = 16.sp)
        }
        poll.options.forEachIndexed { index, option ->
            OptionRow(option, poll.type, false, 0.0, index, false, false, 0L) {}
        }
        if (poll.isClosed()) {
            Text("Closed", color = Color(AppColors.textMuted().toULong()), fontSize = 12.sp)
        }
    }
}
