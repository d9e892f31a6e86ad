/*
 * Brings a typed search query to one Unicode form (NFKC), so full-width and other compatibility
 * forms match their plain letters. Whitespace is left as typed.
 */
package unnamed

import java.text.Normalizer

fun normalizeQuery(query: String): String = Normalizer.normalize(query, Normalizer.Form.NFKC)
