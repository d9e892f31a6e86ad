/*
 * A single function object that takes one argument, whose byte kind picks one of many small
 * behaviours when invoked. Some kinds set accessibility semantics on a SemanticsPropertyReceiver,
 * some transform or wrap the argument, and many return Unit or a constant. Each branch casts the
 * argument to the type it expects, so a mismatched argument throws ClassCastException. Kinds with
 * no branch return the argument unchanged.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import com.jaldafen.data.model.AccountUnread
import com.jaldafen.relay.HavenConfig

/** One-argument function whose behaviour is selected by [kind]. */
class LambdaDispatcher(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                // The nullable cast lets a null entry through. The result is true when the entry
                // is null or its a field is not 2.
                val entry = o as xo7?
                !(entry != null && entry.a == 2)
            }
            1 -> {
                (o as SemanticsPropertyReceiver).contentDescription = "Brightness"
                Unit
            }
            2 -> Unit
            3 -> Unit
            4 -> {
                // Returns a copy with both status and error messages cleared and every other field
                // kept.
                val config = o as HavenConfig
                config.copy(statusMessage = null, errorMessage = null)
            }
            5 -> {
                (o as SemanticsPropertyReceiver).role = Role.Button
                Unit
            }
            6 -> AccountUnread(o as String)
            7 -> {
                // Unwraps exactly one level. A ContextWrapper yields its base context, and any
                // other Context yields null.
                val context = o as Context
                if (context is ContextWrapper) context.baseContext else null
            }
            8 -> {
                (o as SemanticsPropertyReceiver).contentDescription = "Media description"
                Unit
            }
            // Halves the float, for example 10f becomes 5f.
            9 -> (o as Float) / 2f
            10 -> true
            11 -> Float.NaN
            12 -> true
            13 -> true
            14 -> w53.y(o as du8)
            15 -> o
            16 -> {
                // Reads LocalConfiguration, then returns the Resources of the Context found under
                // LocalContext.
                val locals = o as qi7
                v60.J(locals, LocalConfiguration)
                (v60.J(locals, LocalContext) as Context).resources
            }
            17 -> w53.y(o as du8)
            18 -> {
                (o as SemanticsPropertyReceiver)[hu8.y] = Unit
                Unit
            }
            19 -> Unit
            20 -> {
                (o as SemanticsPropertyReceiver)[hu8.x] = Unit
                Unit
            }
            21 -> Unit
            22 -> Unit
            23 -> Unit
            24 -> {
                val view = o as zo
                view.handler.post(ej(view.E, 4))
                Unit
            }
            25 -> Unit
            26 -> Unit
            27 -> Unit
            // The result is true for anything that is not a ke7, including null.
            28 -> o !is ke7
            else -> o
        }
    }
}
