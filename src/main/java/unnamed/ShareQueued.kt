/*
 * The share's draft is in the share queue: "Queued in Nostr Vault. Open the app to review and
 * publish it." with the open-app and done buttons.
 */
package unnamed

object ShareQueued : ShareStatus
