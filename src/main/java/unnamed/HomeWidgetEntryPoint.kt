/*
 * Hilt entry point through which code that Hilt does not inject (the widget refresh coroutine, the
 * live widget's one-off check) gets the application-wide HomeWidgetRefresher.
 */
package unnamed

import com.jaldafen.widget.HomeWidgetRefresher
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface HomeWidgetEntryPoint {
    fun homeWidgetRefresher(): HomeWidgetRefresher
}
