/*
 * The result of a DisposableEffect built around one captured object, by [kind]: 15 holds the
 * BlossomUploadViewModel whose live chat ActionDispatchLambda 6 started (the chat subscription
 * is kept running, so that coming back to the same stream reuses it; a new stream resets it), 17
 * the listing state that ActionDispatchLambda 18 bound its event sink to. No file tells of anything
 * to release, so disposing does nothing, as for ErrorLogger2's kinds 12 and 14.
 * No file held it; it is written from those callers.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

class SingleDisposeAction(@JvmField val target: Any?, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
