/*
 * How a published event fared with the relays, as NostrService.handleEvent hands it to a result
 * callback: ACCEPTED when a relay took it, REJECTED when none did. The undelete waits for ACCEPTED
 * before it shows the note again. No file held it; it is written from that caller.
 */
package unnamed

enum class PublishStatus {
    ACCEPTED,
    REJECTED,
}
