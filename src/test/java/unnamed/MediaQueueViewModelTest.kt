/*
 * Checks that MediaQueueViewModel's addTag, reached through ActionDispatcher, trims a new tag,
 * stores it and clears the input, while a duplicate tag is refused and left in the input.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MediaQueueViewModelTest {
    @Test
    fun aTagIsTakenOnceAndARefusedOneStaysInTheInput() {
        val vm = MediaQueueViewModel(PostRetryQueue(walletTestServices(RuntimeEnvironment.getApplication()).second) { true })
        fun add() = ActionDispatcher(0, vm, MediaQueueViewModel::class.java, "addTag", "addTag()V", 0, 7).invoke()
        vm.tagInput.value = " art "
        add()
        assertEquals(listOf("art"), vm.tags.value.tags)
        assertEquals("", vm.tagInput.value)
        // This is the same tag without spaces, so it counts as a duplicate: the list and the input
        // both stay as they are.
        vm.tagInput.value = "art"
        add()
        assertEquals(listOf("art"), vm.tags.value.tags)
        assertEquals("art", vm.tagInput.value)
    }
}
