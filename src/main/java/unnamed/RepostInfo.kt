/*
 * Who reposted a note that a thread card shows (AppUtils.ThreadEntryItem shows [label], for example
 * "Alice reposted", above the reposted note). Null where the shown note is no repost.
 */
package unnamed

class RepostInfo(@JvmField val label: String?)
