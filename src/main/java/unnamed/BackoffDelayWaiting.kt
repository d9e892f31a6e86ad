/*
 * The kinds of BackoffDelay that no file makes, moved out unchanged (each as a function of the
 * argument) so that BackoffDelay compiles: kind 11 waits for NoteState and FipsBridge.handleState,
 * kind 14 for RelayUrls.knownRelays, the last kind (29 and up) for NoteState and
 * FollowerSnapshot.fromState. This file is in no build list until they are written.
 */
package unnamed

import com.jaldafen.data.model.FollowerSnapshot
import com.jaldafen.fips.FipsBridge

fun backoffDelayKind11(p1: Any?): Any? = FipsBridge.handleState(p1 as NoteState)

fun backoffDelayKind14(p1: Any?): Any? {
    val url = p1 as String
    return RelayUrls.knownRelays.contains(url)
}

fun backoffDelayLastKind(p1: Any?): Any? = FollowerSnapshot.fromState(p1 as NoteState)
