/*
 * Writes serialized data to a file and syncs it to storage, and publishes a link label event whose
 * result becomes a success or failure outcome.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream

internal suspend fun writeToFile(target: FileWriteTarget, value: Any?) {
    try {
        // The serializer writes through a wrapped stream, and use closes the real stream after
        // fd.sync forces the bytes to storage.
        FileOutputStream(target.file).use { stream ->
            target.serializer.writeTo(value, NonClosingOutputStream(stream))
            stream.fd.sync()
        }
    } catch (ex: FileNotFoundException) {
        // A FileNotFoundException is rethrown as the error built from the file's parent directory
        // path.
        throw missingParentError(target.file.parent, ex)
    }
}

internal suspend fun publishLabel(controller: LinkLabelController, subject: LabelSubject, label: String, content: String): Any {
    val labeler = controller.labeler
    val link = labeler.linkFor(subject)
    val status = if (link != null) {
        val client = labeler.client
        // Checked only when a link exists, so an unknown label throws IllegalArgumentException
        // rather than returning a failed outcome.
        require(label in LabelClient.knownLabels) { "Unknown label" }
        val tags = listOf(
            listOf("L", "app.jaldafen.link"),
            listOf("l", label, "app.jaldafen.link"),
            listOf("r", link),
            listOf("alt", "Label: " + label + " for " + link),
        )
        client.publisher.publish(subject, EventDraft(content, tags, null))
    } else {
        null
    }
    return if (status != null) {
        ActionOutcome.success(status, "Label published")
    } else {
        FailedOutcome("No link to label")
    }
}
