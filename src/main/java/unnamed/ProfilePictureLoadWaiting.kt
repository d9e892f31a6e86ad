/*
 * PlaybackProgressPoller.loadPictures, moved unchanged out of PlaybackProgressPoller (the R8 class
 * it stood in; no file calls it) as an extension on it, so the poller that VideoPlayerUtils
 * launches compiles without it: it queues the profiles and loads their pictures when the two keys
 * differ, through WebOfTrustScreen.loadPictures, which no file holds yet (the feed slice writes
 * it), so it waits here. Since no file calls it, this file is in no build list until that is
 * written.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

suspend fun PlaybackProgressPoller.loadPictures(
    first: String,
    second: String,
    profileKeys: List<String>,
    service: NostrService,
    pictureState: MutableState<Boolean>,
    context: Context
) {
    // Nothing happens when the keys are equal or the list is empty, and profiles are queued
    // before pictures load.
    if (first != second && profileKeys.isNotEmpty()) {
        val companion = NostrService.Companion
        service.queueProfiles(profileKeys, false)
        WebOfTrustScreen.loadPictures(service, pictureState, context, profileKeys)
    }
}
