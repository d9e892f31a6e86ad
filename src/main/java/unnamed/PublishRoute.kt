/*
 * Who sends a publish, as AppHelpers.handOffPublish decides it: the vault, once it confirms it
 * took the event, or the phone itself (PHONE_SENDS: no token, no request, no answer in time).
 * No file held it; it is written from that caller.
 */
package unnamed

enum class PublishRoute { VAULT_SENDS, PHONE_SENDS }
