/*
 * A config change handed to ConfigStore2 (update/applyUpdate): a (HavenConfig) -> HavenConfig that
 * the callers build in two shapes. RelaySetupController's (id, mode) marks the setup import job
 * [id] as being set up or active again; HavenConfig holds no per-job entry, so the config passes
 * through unchanged and the mark is kept in [setupModes] (the job's last mode, by id).
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import java.util.concurrent.ConcurrentHashMap

class ConfigUpdate(val id: String, val mode: ConfigMode) : (HavenConfig) -> HavenConfig {

    override fun invoke(config: HavenConfig): HavenConfig {
        setupModes[id] = mode
        return config
    }

    companion object {
        /** The last mode each setup job was marked with. */
        @JvmField
        val setupModes: MutableMap<String, ConfigMode> = ConcurrentHashMap()
    }
}
