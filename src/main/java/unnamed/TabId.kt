/*
 * The onboarding tours, one per part of the app that has one. The order counts: the deep link
 * handler maps a tour to its top-level tab by ordinal (the first two and the last to the feed, WOT
 * to the web of trust, VAULT and POCKET_RELAY to the dashboard, WALLET_CONNECT to the wallet).
 */
package unnamed

enum class TabId { FEEDS, IMPORT_TOUR, WOT, VAULT, WALLET_CONNECT, POCKET_RELAY, FILL_YOUR_VAULT }
