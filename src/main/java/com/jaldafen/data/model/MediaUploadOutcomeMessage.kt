/*
 * The toast texts of a note's media upload. No file held it; it is written from PublishNoteAction,
 * its one caller (a post queued while its media has no URL yet).
 */
package com.jaldafen.data.model

/** The toast texts of a post's media upload. */
object MediaUploadOutcomeMessage {
    /** A post queued until its media is uploaded, naming the servers (and the Mac relay) that will take it. */
    @JvmStatic
    fun queued(serverLabels: List<String>, macRelayLabel: String?): String {
        val targets = (serverLabels + listOfNotNull(macRelayLabel)).distinct()
        return if (targets.isEmpty()) {
            "Your post is queued and goes out once its media is uploaded."
        } else {
            "Your post is queued and goes out once its media is uploaded to " + targets.joinToString(", ") + "."
        }
    }
}
