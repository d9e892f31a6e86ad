package unnamed

import org.junit.Assert.assertTrue
import org.junit.Test

/** The button labels that take a RowScope load as three-argument content functions. */
class RowScopeLabelsTest {
    @Test
    fun rowScopeLabelsLoad() {
        val labels: List<Any> = listOf(
            ChatUiLabels.retryLabel, ChatUiLabels.saveCopiesLabel, Coroutines.retryHandler,
            wideButtonContent, compactButtonContent, ComposableSingletons3KtKt.postLabel,
        )
        labels.forEach { assertTrue(Function3::class.java.isInstance(it)) }
    }
}
