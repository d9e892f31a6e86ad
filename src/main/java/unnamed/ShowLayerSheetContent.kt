/*
 * The content of the trust map's layer sheet (TrustCardsKt.showLayerSheet, the sheet's column): the
 * layer's title, a search field over the sheet's remembered text, then the layer's people (the ones
 * you follow first, then the web beyond them), each under its best name and marked when you follow
 * it; a tap picks the person. No file held it; written plainly from that caller's arguments.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.TrustMap
import com.jaldafen.data.model.TrustPath

class ShowLayerSheetContent(
    private val selfName: String,
    private val onPick: (Any?) -> Any?,
    private val layer: TrustMap.Layer,
    private val selectedDistance: Long,
    private val followingHexes: Set<Any?>,
    private val selfTrustNpub: TrustPath?,
    private val profiles: Map<*, *>,
    private val map: Map<*, *>,
    private val formatName: (Any?) -> Any?,
    private val bestName: (Any?) -> Any?,
    private val layerPeople: TrustMap.LayerPeople,
    private val searchState: MutableState<Any?>,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { sheet() }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun sheet() {
        val query = (searchState.value as String?).orEmpty().trim()
        val people = (layerPeople.following + layerPeople.web).distinct()
            .filter { query.isEmpty() || bestName(it).toString().contains(query, ignoreCase = true) }
        Text(layer.title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        OutlinedTextField(
            value = (searchState.value as String?).orEmpty(),
            onValueChange = { searchState.value = it },
            label = { Text("Search") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        )
        if (people.isEmpty()) Text("No one here yet.", modifier = Modifier.padding(16.dp))
        people.forEach { hex ->
            Text(
                bestName(hex).toString() + if (hex in followingHexes) " · following" else "",
                modifier = Modifier.fillMaxWidth().clickable { onPick(hex) }.padding(horizontal = 16.dp, vertical = 10.dp),
            )
        }
    }
}
