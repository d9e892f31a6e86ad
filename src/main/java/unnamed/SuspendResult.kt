/*
 * The result of a DisposableEffect built around one captured object; [kind] tells the effects
 * apart: 8 (UriCallback, after the controller took its saved value), 10 (ViewModelCallbacks 0,
 * after the interest list load was launched in the service's own scope), 19 and 20
 * (MultiActionLambda 18 and 22), 21 (DispatchFunction6 10, after the stream's background job was
 * started; the job is kept so that a return does not start a second one) and 25 (ServiceInvoker).
 * What each effect starts outlives the composition that started it, and no file tells of anything
 * to release, so disposing does nothing, as for ErrorLogger2's kinds 12 and 14.
 * No file held it; it is written from those callers.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

class SuspendResult(@JvmField val target: Any?, @JvmField val kind: Byte) : DisposableEffectResult {
    override fun dispose() {}
}
