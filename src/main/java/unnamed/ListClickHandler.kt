/*
 * The items of the "People you may know" row (ComposeSlotLambda kind 5 hands it to a LazyRow):
 * one card per suggested person with the name it goes by (display name, name, or the key's start);
 * tapping a card hands that person to onClick.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.FeedProfile

class ListClickHandler(
    private val people: List<*>,
    private val onClick: Function1<Any?, Any?>,
    @Suppress("unused") private val kind: Byte,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(people.size) { index ->
            val person = people[index]
            val profile = person as? FeedProfile
            val label = profile?.displayName?.takeIf { it.isNotBlank() } ?: profile?.name?.takeIf { it.isNotBlank() }
                ?: profile?.pubkey?.take(12) ?: person.toString()
            Card(Modifier.width(140.dp).clickable { onClick(person) }) {
                Text(label, Modifier.padding(12.dp), maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
