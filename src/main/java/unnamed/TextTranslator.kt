/*
 * The translator behind TranslationCache's text translation (RelayRequestJob 3): translate gives
 * the model of one language step (from, to), run translates lines through a text's steps in
 * order. BergamotTranslator is the on-device one: the models that RelayCoroutine 5 downloads into
 * translate/models/<from>-<to> (a ready.tsv marks a complete bundle), loaded through BergamotNative
 * once each into TranslationCache's model cache; one step translates, two pivot through English.
 * While the native library is not loaded, or a step has no model, it answers no model and the lines
 * come back as they are. No file held these; they are written from RelayRequestJob, their caller
 * (a model directory handed to loadModel is a reading).
 */
package unnamed

import com.jaldafen.service.translate.BergamotNative
import java.io.File

interface TextTranslator {
    /** The model of one step, or null when there is none. */
    fun translate(from: String, to: String): Any?

    /** [lines] translated through [models] in order; the lines themselves when a step has no model. */
    fun run(models: List<Any?>, lines: Array<String>): Array<String>
}

class BergamotTranslator(
    private val store: TranslationModelStore,
    private val models: MutableMap<Any?, Any?>,
) : TextTranslator {
    override fun translate(from: String, to: String): Any? {
        if (!BergamotNative.INSTANCE.isAvailable) return null
        val dir = File(File(store.context.noBackupFilesDir, "translate/models"), "$from-$to")
        if (!File(dir, "ready.tsv").isFile) return null
        val key = "$from-$to"
        synchronized(models) {
            (models[key] as Long?)?.let { return it }
            val handle = BergamotNative.loadModel(dir.path)
            if (handle == 0L) return null
            models[key] = handle
            return handle
        }
    }

    override fun run(models: List<Any?>, lines: Array<String>): Array<String> {
        val handles = models.filterIsInstance<Long>()
        if (handles.isEmpty() || handles.size != models.size) return lines
        return when (handles.size) {
            1 -> BergamotNative.translate(handles[0], 0L, lines)
            else -> BergamotNative.pivot(handles[0], handles[1], 0L, lines)
        }
    }
}

private val LINK = Regex("""(https?://\S+|nostr:\S+)""")

/** A line as its letters are counted for translation: links and nostr: references taken out (a reading). */
fun normalizeLine(line: String): String = line.replace(LINK, "").trim()
