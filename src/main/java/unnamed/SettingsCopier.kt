/*
 * The service graph's kind 24: keeps a copy of the app's settings beside copy-accounts.json in the
 * files folder (the folder that Android's device-to-device transfer brings to a new phone), as
 * copy-settings.json. It starts its StatusWatcher on the scope it is given: each settled change of
 * the config store (statusFlow, repeats dropped) is handed to a SettingsCollector, which copies the
 * settings again. No file held these names; they are written plainly from StatusWatcher and
 * ComponentFactory's kind 24 (the file's name and what it holds are a reading of the class's name
 * and of CopyAccountsSync beside it). The owner's key is left out of the copy.
 */
package unnamed

import android.content.Context
import com.jaldafen.relay.HavenConfig
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsCopier(
    @JvmField val context: Context,
    @JvmField val store: ConfigStore2,
    scope: CoroutineScope,
) {
    init {
        scope.launch { StatusWatcher(this@SettingsCopier, 0).run() }
    }

    /** The copy: copy-settings.json in the files folder. */
    fun copyFile(): File = File(context.filesDir, FILE_NAME)

    /** Writes the config store's current settings into the copy (through a partial file renamed over it). */
    suspend fun copySettings() {
        val config = store.configFlow.value
        withContext(Dispatchers.IO) {
            val text = store.encodeConfig(config.copy(ownerHexKey = null), null)
            val dest = copyFile()
            dest.parentFile?.mkdirs()
            val partial = File(dest.parentFile, dest.name + ".partial")
            partial.delete()
            partial.writeText(text)
            if (!partial.renameTo(dest)) partial.delete()
        }
    }

    companion object {
        const val FILE_NAME = "copy-settings.json"
    }
}

/** The config store's status as the settings copier watches it: its current config. */
val ConfigStore2.statusFlow: StateFlow<HavenConfig>
    get() = configFlow

/** A flow of what [source] emits, as the settings copier reads it ([kind] 9: the store's status). */
class FlowAdapter(private val source: Flow<*>, @JvmField val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit(it) }
    }

    /** Hands every value to [collector]. */
    suspend fun handle(collector: FlowCollector<Any?>) = collect(collector)
}

/** The adapter's values with repeats dropped, so one change is copied once. */
fun transformFlow(adapter: FlowAdapter): FlowAdapter = FlowAdapter(adapter.distinctUntilChanged(), adapter.kind)

/** Copies the settings again for each value it is given ([kind] 6). */
class SettingsCollector(private val settingsCopier: SettingsCopier, @JvmField val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        settingsCopier.copySettings()
    }
}
