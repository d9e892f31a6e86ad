/*
 * The Haven settings as the activity hands them to MainActivityAction 0 (the default reaction
 * emoji) and as its main model (MainActivityAction 1, the current config): its store's config is
 * the config store's flow of the current HavenConfig.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.flow.StateFlow

class HavenModel(configStore: ConfigStore2) {
    @JvmField val store = Store(configStore)

    /** The config as it stands now (MainActivityAction 1). */
    fun current(): HavenConfig = store.config.value

    class Store(configStore: ConfigStore2) {
        @JvmField val config: StateFlow<HavenConfig> = configStore.configFlow
    }
}
