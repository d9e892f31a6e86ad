/*
 * Looks up the widget refresher from the Hilt graph on each call, then delegates to it inside
 * runCatching, so exceptions come back as a failed Result rather than being thrown.
 */
package unnamed

import android.content.Context
import com.jaldafen.widget.HomeWidgetRefresher
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope

// Refreshes the home screen widgets (forced when kind is 0); a failure is logged and returned as the result.
internal class WidgetRefreshCoroutine(
    private val kind: Byte,
    private val appContext: Context,
) : suspend (CoroutineScope) -> Result<Unit> {

    // The refresher's answer (whether it ran or was not due) is not part of the result.
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> =
        runCatching<Unit> {
            val context = appContext.applicationContext
            // The lookup uses the application context, not the given one, so the application-wide
            // Hilt component supplies the refresher.
            val entryPoint = EntryPoints.get(context, HomeWidgetEntryPoint::class.java)
            val refresher: HomeWidgetRefresher = entryPoint.homeWidgetRefresher()
            // Any other kind, for example 1, leaves force false, and the refresher decides whether
            // a refresh is due.
            val force = kind == 0.toByte()

            refresher.refreshIfDue(force)
        }.onFailure { error -> logFailure(error) }

    private fun logFailure(error: Throwable) {
        // The message of a Throwable may be null and is passed through as is.
        HashUtils.log("refresh failed: ", error.message, "HomeWidgetRefresher")
    }
}
