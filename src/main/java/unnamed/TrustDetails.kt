/*
 * Written from its callers, TrustScreenContent kind 1 (the trust filter panel), which takes a
 * nullable TrustDetails and, when there is one, shows it under the filter rows with
 * MacCodec.LiveArrivalsSection (the code's MacCodec there is that one composable; the other
 * MacCodec calls in the files stand for library calls and are pointed at them). Each part is a reading: the
 * details are the acts arriving live on the trust map (GlobeArcs.Arrival: who acted, what kind
 * of act, how far out in the web), newest first, with the names known for their authors; the
 * section lists the latest few, one line each.
 */
@file:JvmName("MacCodec")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldafen.data.model.GlobeArcs

class TrustDetails(
    @JvmField val arrivals: List<GlobeArcs.Arrival>,
    @JvmField val names: Map<String, String> = emptyMap(),
) {
    /** The line shown for one arrival: its author's name (or the key's start) and its act. */
    fun describe(arrival: GlobeArcs.Arrival): String {
        val who = names[arrival.author] ?: arrival.author.take(8)
        return who + " · " + arrival.sort.name.lowercase() + " · " + arrival.ring.name.lowercase()
    }

    companion object {
        /** How many arrivals the section lists. */
        const val SHOWN = 8
    }
}

@Composable
fun LiveArrivalsSection(details: TrustDetails) {
    Column(Modifier.padding(horizontal = 14.dp, vertical = 8.dp)) {
        Text(
            "Live arrivals (" + details.arrivals.size + ")",
            color = Color(AppColors.primaryText().toULong()),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
        )
        if (details.arrivals.isEmpty()) {
            Text("Nothing has arrived yet.", color = Color(AppColors.secondaryText().toULong()), fontSize = 13.sp)
        }
        for (arrival in details.arrivals.take(TrustDetails.SHOWN)) {
            Text(details.describe(arrival), color = Color(AppColors.secondaryText().toULong()), fontSize = 13.sp)
        }
    }
}
