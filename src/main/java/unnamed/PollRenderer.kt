/*
 * A poll note's body (NoteItem; NoteCardContent's PollView.poll). No file held it; written from
 * those calls in its plainest form, a reading: the question (without the note's media and link
 * urls, which the callers hand over as a set), then each option through PollViews.OptionRow with
 * its share of the voters, not selectable here (answering goes through PollSession), the number of
 * voters, and "Closed" once the poll has ended. The tally is [session]'s; the callers hand over
 * none, so one is made for the poll over the service graph's Nostr service and config, and its
 * answers are fetched once (PollResponseSync) while the poll shows. [highlighted] is handed on by
 * the callers but not read here.
 */
@file:JvmName("PollRenderer")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.sp
import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.NIP88Poll

@Composable
fun renderPoll(poll: NIP88Poll.Poll, highlighted: Boolean, urls: Set<*>?, modifier: Modifier?, session: Any?) {
    var question = poll.question
    urls.orEmpty().forEach { question = question.replace(it.toString(), "") }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val pollSession = session as? PollSession ?: remember(poll.id) {
        val registry = (context.applicationContext as JaldaFenApp).serviceRegistry
        PollSession(poll, registry.nostrService(), registry.configStore.get() as ConfigStore2, scope)
    }
    LaunchedEffect(pollSession) { PollResponseSync(pollSession).run() }
    val tally = pollSession.stateFlow.collectAsState().value.tally
    Column((modifier ?: Modifier).fillMaxWidth()) {
        if (question.isNotBlank()) {
            Text(question.trim(), color = Color(AppColors.primaryText().toULong()), fontSize = 16.sp)
        }
        val voted = tally.voters.isNotEmpty()
        poll.options.forEachIndexed { index, option ->
            OptionRow(option, poll.type, false, tally.share(option.id), index, false, voted, 0L) {}
        }
        if (voted) {
            Text(if (tally.voters.size == 1) "1 vote" else "${tally.voters.size} votes",
                color = Color(AppColors.textMuted().toULong()), fontSize = 12.sp)
        }
        if (poll.isClosed()) {
            Text("Closed", color = Color(AppColors.textMuted().toULong()), fontSize = 12.sp)
        }
    }
}
