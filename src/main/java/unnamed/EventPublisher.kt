/*
 * Signs and publishes the account's Nostr events. ContactRepository keeps one and calls none of
 * its members yet; the publishing members come with their callers (core round).
 */
package unnamed

class EventPublisher
