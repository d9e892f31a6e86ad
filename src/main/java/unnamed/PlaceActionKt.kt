/*
 * A place's actions (DualLambda is its restart lambda): the map placeholder content, then buttons
 * that copy the place's name and its address; [editable] shows them enabled, [container] puts them
 * in a card.
 */
@file:JvmName("PlaceActionKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PlaceAction(container: Boolean, editable: Boolean, copyName: () -> Unit, copyAddress: () -> Unit, mapPlaceholder: Function2<Composer, Int, Any?>) {
    val body: @Composable () -> Unit = {
        Column(Modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            mapPlaceholder.invoke(currentComposer, 0)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = copyName, enabled = editable) { Text("Copy name") }
                TextButton(onClick = copyAddress, enabled = editable) { Text("Copy address") }
            }
        }
    }
    if (container) Card { body() } else body()
}
