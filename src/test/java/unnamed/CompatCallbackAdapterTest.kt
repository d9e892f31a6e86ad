/*
 * Checks both paths of CompatCallbackAdapter's onActivityResult, picked by the byte given at
 * construction: once over a Compose state holding a function, and once over a running
 * MainActivity.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.jaldafen.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The activity result callback: kind 0 hands the result to the state's current function, another kind dispatches it into MainActivity's store. */
@RunWith(RobolectricTestRunner::class)
class CompatCallbackAdapterTest {
    @Test
    fun kindZeroHandsTheResultToTheStatesFunctionAtCallTime() {
        val seen = mutableListOf<Any?>()
        val state = mutableStateOf<(Any?) -> Unit>({ seen += "old:$it" })
        val adapter = CompatCallbackAdapter(state, 0.toByte())
        // The state is replaced after the adapter is built, and only "new:done" is recorded, so
        // the adapter reads the state when the result arrives.
        state.value = { seen += "new:$it" }
        adapter.onActivityResult("done")
        assertEquals(listOf("new:done"), seen)
    }

    @Test
    fun anotherKindDispatchesTheBooleanResultIntoTheActivitysStore() {
        withActivity(MainActivity::class.java) { controller ->
            val activity = controller.get()
            CompatCallbackAdapter(activity, 1.toByte()).onActivityResult(true)
            assertEquals(mapOf(4.toByte() to true), activity.store.results.value)
            // A second result overwrites key 4 rather than adding an entry.
            CompatCallbackAdapter(activity, 1.toByte()).onActivityResult(false)
            assertEquals(mapOf(4.toByte() to false), activity.store.results.value)
        }
    }
}
