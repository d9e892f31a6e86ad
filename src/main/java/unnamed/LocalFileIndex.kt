/*
 * The vault files that this device holds, by name (JaldaFenCoroutine case 28 looks one up before
 * a copy; case 25 plans a sync over several names with a FileSyncBlock each): lookup walks the
 * index folders for files of that name, and a SyncPlanner decides per name what a sync does, the
 * ProgressSink counting the names planned.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class LocalFileIndex(@JvmField val folders: List<File>) {

    /** This device's copies of the file [name] (full path by folder), or null when it holds none. */
    suspend fun lookup(name: String): Map<String, String>? = withContext(Dispatchers.IO) {
        val found = LinkedHashMap<String, String>()
        for (folder in folders) {
            val file = File(folder, name)
            if (file.isFile) found[folder.path] = file.path
        }
        found.takeIf { it.isNotEmpty() }
    }
}

/** What a sync does with one file. */
enum class SyncAction { UPLOAD, DOWNLOAD, KEEP }

/** One name's place in a sync plan. */
data class SyncStep(@JvmField val name: String, @JvmField val action: SyncAction, @JvmField val localPath: String?)

/**
 * Plans a sync against the names the vault holds ([remoteNames]): a file only on this device is
 * uploaded, one only in the vault downloaded, one in both kept.
 */
class SyncPlanner(@JvmField val remoteNames: Set<String>) {
    fun plan(name: String, local: Map<String, String>?): SyncStep {
        val path = local?.values?.firstOrNull()
        val action = when {
            path != null && name !in remoteNames -> SyncAction.UPLOAD
            path == null && name in remoteNames -> SyncAction.DOWNLOAD
            else -> SyncAction.KEEP
        }
        return SyncStep(name, action, path)
    }
}

/** Counts the names planned so far against the total, for the sync screen's progress. */
class ProgressSink {
    @JvmField val done = MutableStateFlow(0)
    @JvmField val total = MutableStateFlow(0)

    fun advance(total: Int) {
        this.total.value = total
        synchronized(this) { done.value = done.value + 1 }
    }
}

/** Plans one name of a sync: looks it up in the index, plans it and counts it. */
class FileSyncBlock(
    private val planner: SyncPlanner,
    private val index: LocalFileIndex,
    private val name: String,
    private val progress: ProgressSink,
    private val names: List<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val step = planner.plan(name, index.lookup(name))
        progress.advance(names.size)
        return step
    }
}
