/*
 * The device relay's environment, as RelayImportCoroutine (the onboarding import) and the backup
 * restore (RelayActionCoroutine) hand it to HavenBridge.setEnv before they start the relay: its data
 * folder (relay_data under the app's files) made sure to exist, then one value a setting that the
 * relay reads from the config. No file held it; it is written from those callers in its plainest
 * form: the owner, the data folder and the Blossom folder in it (the names of the variables are a
 * reading; the callers add the import's own ones).
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import java.io.File

object RelayEnvironment {

    /** Makes [dir] and its parents exist. */
    @JvmStatic
    fun ensureDirectory(dir: File) {
        dir.mkdirs()
    }

    /** The relay's variables for [config] with its data in [dataDir]. */
    @JvmStatic
    fun buildEnv(config: HavenConfig, dataDir: File): Map<String, String> = linkedMapOf(
        "OWNER_NPUB" to config.ownerNpub,
        "RELAY_DATA_DIR" to dataDir.absolutePath,
        "BLOSSOM_PATH" to File(dataDir, config.blossomPath).absolutePath,
    )
}
