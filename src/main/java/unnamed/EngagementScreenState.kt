/*
 * The state of an article's engagement screen: the notes it lists. DispatchLambda's switchId 9 adds
 * an engagement event's note before handing its id on. No file held it; written plainly from that
 * caller.
 */
package unnamed

import androidx.compose.runtime.mutableStateListOf
import com.jaldafen.data.model.FeedNote

class EngagementScreenState {
    @JvmField
    val notes = mutableStateListOf<FeedNote>()
}
