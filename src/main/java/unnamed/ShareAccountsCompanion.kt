/*
 * The companion of ShareAccountsSnapshot; it holds nothing.
 */
package unnamed

class ShareAccountsCompanion
