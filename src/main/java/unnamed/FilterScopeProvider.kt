/*
 * The note-filter controller of the composition (FilterHelpers.rememberFilterState reads it): one
 * NoteFilterController remembered per position, over a coroutine scope of the composition and the
 * ToastManager that ToastLocals provides, so the filter summary shows as a toast entry.
 */
@file:JvmName("FilterScopeProvider")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/** The controller remembered at this position, made on first composition. */
fun current(composer: Composer): NoteFilterController {
    val toastManager = composer.consume(ToastLocals.LocalToastManager)
    var remembered = composer.rememberedValue()
    if (remembered === Composer.Empty) {
        remembered = NoteFilterController(createCompositionCoroutineScope(EmptyCoroutineContext, composer), toastManager)
        composer.updateRememberedValue(remembered)
    }
    return remembered as NoteFilterController
}
