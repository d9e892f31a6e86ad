/*
 * The app's Flow.map lambda group over the config flow: each HavenConfig the upstream emits is
 * mapped to the one value that [index] picks, for the screens and view models that hold a config
 * value as its own StateFlow (12 the mesh switch, 13 the mesh relay sharing switch, 14 the mesh
 * settings, 21 the save-GIFs-to-Blossom switch, 22 the active Blossom mirrors: NoteComposerViewModel's
 * media servers).
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConfigFlowMapper(private val upstream: Flow<*>, private val index: Byte) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value -> collector.emit(map(value)) }
    }

    /** The value of [value] that [index] picks. */
    fun map(value: Any?): Any? = when (index.toInt()) {
        12 -> (value as HavenConfig).fipsMeshEnabled
        13 -> (value as HavenConfig).fipsShareRelay
        14 -> (value as HavenConfig).fipsMesh
        21 -> (value as HavenConfig).saveGifsToBlossom
        22 -> (value as HavenConfig).activeBlossomMirrors
        else -> throw IllegalArgumentException("ConfigFlowMapper: no mapping for index $index")
    }
}
