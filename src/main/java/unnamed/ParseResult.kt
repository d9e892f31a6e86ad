/* What AccountListCodec.parseAccountList makes of a text: ParseSuccess or ParseFailure. */
package unnamed

interface ParseResult
