/*
 * Initial values of the follow-list screen's saveable states, chosen by mode: 16 the search
 * query, empty; 17 the saved selection, none.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class SaveableInit(private val mode: Int) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        16 -> mutableStateOf<Any?>("")
        else -> mutableStateOf<Any?>(null)
    }
}
