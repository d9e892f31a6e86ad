/* An account list refused, with the first rule it broke. */
package unnamed

data class ParseFailure(@JvmField val error: ParseError) : ParseResult
