/*
 * The lambdas that StatComponents' rows create (the obfuscated b4 kind 5, uk6 kind 13, fi0 and yn6;
 * no file held them; bo6, GlobeStatRow's restart, is ScreenContent). Written from their callers;
 * each is a reading: the row semantics mark the row selected and give its count (or none) as its
 * state, the card semantics merge its children into one node, and each restart block calls its
 * composable again with the same arguments.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.stateDescription

/** The stat row's semantics (b4 kind 5): selected, and its count as the state; a reading. */
class StatRowSemantics(private val selected: Boolean, private val count: Int?) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.selected = selected
        receiver.stateDescription = count?.toString() ?: ""
    }
}

/** The people card's semantics (uk6 kind 13): nothing to set beyond the merged node; a reading. */
class WebCardSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}

/** PeopleInWebCard's restart block (fi0). */
class WebCardRestart(private val count: Int, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        StatComponents.PeopleInWebCard(count, changed or 1, composer)
}

/** SwitchRow's restart block (yn6). */
class SwitchRowRestart(
    private val icon: ImageVector, private val title: String, private val subtitle: String, private val checked: Boolean,
    private val enabled: Boolean, private val onCheckedChange: (Boolean) -> Unit, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        StatComponents.SwitchRow(icon, title, subtitle, checked, enabled, onCheckedChange, composer, changed or 1)
}
