/* What a relay of the user's lists is used for, in the order of ListsState's lists. */
package unnamed

enum class RelayUsage { READ, WRITE, DMS, SEARCH, IMPORT }
