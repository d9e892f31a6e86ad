/*
 * One setting of the config as a flow of its own (SessionHolder reads six this way, each into a
 * StateFlow): the config flow mapped to the field that [kind] picks.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConfigValueFlow(private val configFlow: Flow<HavenConfig>, private val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        configFlow.collect { config ->
            collector.emit(
                when (kind.toInt()) {
                    0 -> config.showTranslateButton
                    1 -> config.showNewPostsPill
                    2 -> config.appearanceMode
                    3 -> config.themeColor
                    4 -> config.hideJaldaFenBadge
                    else -> config.postButtons
                },
            )
        }
    }
}
