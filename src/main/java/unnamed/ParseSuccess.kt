/* A parsed account list, its entries in file order. */
package unnamed

data class ParseSuccess(@JvmField val accounts: List<*>) : ParseResult
