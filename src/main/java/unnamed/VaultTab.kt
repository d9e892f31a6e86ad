/*
 * The tabs a deep link can open the vault on: the vault itself, its zaps, or its followers
 * (DeepLinkHandler2 posts the matching relay focus for the last two).
 */
package unnamed

enum class VaultTab { VAULT, ZAPS, FOLLOWERS }
