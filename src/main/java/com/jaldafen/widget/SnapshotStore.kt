/*
 * Reads the widgets' stored VaultSnapshot. The widgets never query relays for their content; they
 * draw this snapshot, which the app's refreshers write (WidgetDataStore.update in the widget part
 * above keeps it in the same file). A missing or unreadable file reads as the empty snapshot, so a
 * freshly placed widget draws its empty state.
 */
package com.jaldafen.widget

import android.content.Context
import java.io.File
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

object SnapshotStore {
    const val FILE_NAME = "widget_snapshot.json"

    private val json = Json { ignoreUnknownKeys = true }

    fun file(context: Context): File = File(context.filesDir, FILE_NAME)

    @Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR")
    fun read(context: Context): VaultSnapshot = try {
        val file = file(context)
        if (file.isFile) {
            json.decodeFromString(
                VaultSnapshot.`$serializer`.INSTANCE as KSerializer<VaultSnapshot>, file.readText(),
            )
        } else {
            empty()
        }
    } catch (e: Exception) {
        empty()
    }

    /** The snapshot with every field at its default. */
    fun empty(): VaultSnapshot = VaultSnapshot(0, 0x30, null)
}
