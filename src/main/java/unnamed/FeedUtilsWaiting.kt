/*
 * FeedUtils' parts that stay out of the build, lines unchanged. parseCacheControl's body was a copy of okhttp's
 * CacheControl.parse (library code calling CacheControl's private constructor); FeedUtils.parseCacheControl hands on to
 * the real okhttp3.CacheControl.parse. This file is in no build list.
 */
package unnamed

import okhttp3.CacheControl
import okhttp3.Headers

object FeedUtilsWaiting {
        fun parseCacheControl(headers: Headers): CacheControl {
            val size = headers.size
            var canUseHeaderValue = true
            var headerValue: String? = null
            var noCache = false
            var noStore = false
            // -1 marks a numeric directive that was not present.
            var maxAgeSeconds = -1
            var sMaxAgeSeconds = -1
            var isPrivate = false
            var isPublic = false
            var mustRevalidate = false
            var maxStaleSeconds = -1
            var minFreshSeconds = -1
            var onlyIfCached = false
            var noTransform = false
            var immutable = false
            for (index in 0 until size) {
                val name = headers.name(index)
                val value = headers.value(index)
                if (name.equals("Cache-Control", ignoreCase = true)) {
                    if (headerValue == null) {
                        headerValue = value
                    } else {
                        canUseHeaderValue = false
                    }
                } else {
                    if (!name.equals("Pragma", ignoreCase = true)) {
                        continue
                    }
                    canUseHeaderValue = false
                }
                // Worked example: "max-age=60, private" yields max-age with parameter 60. Next
                // comes an empty directive at the comma, which matches nothing. Last comes
                // private, with no parameter.
                var pos = 0
                while (pos < value.length) {
                    val length = value.length
                    var tokenEnd = pos
                    // A directive name ends at the first '=', ',' or ';', or at the end of the
                    // value.
                    while (true) {
                        if (tokenEnd >= length) {
                            tokenEnd = value.length
                            break
                        }
                        if ("=,;".contains(value[tokenEnd])) {
                            break
                        }
                        tokenEnd++
                    }
                    val directive = (value.substring(pos, tokenEnd)).trim().toString()
                    val parameter: String?
                    if (tokenEnd != value.length && value[tokenEnd] != ',' && value[tokenEnd] != ';') {
                        tokenEnd++
                        val emptyBytes = okhttp3.internal.EMPTY_BYTE_ARRAY
                        val valueLength = value.length
                        while (true) {
                            if (tokenEnd >= valueLength) {
                                tokenEnd = value.length
                                break
                            }
                            val charAt = value[tokenEnd]
                            // Spaces and tabs after '=' are skipped.
                            if (charAt != ' ' && charAt != '\t') {
                                break
                            }
                            tokenEnd++
                        }
                        // A quoted parameter runs to the next double quote, which is consumed. An
                        // unquoted one runs to the next ',' or ';' and is trimmed.
                        if (tokenEnd < value.length && value[tokenEnd] == '"') {
                            tokenEnd++
                            val closingQuote = value.indexOf('"', tokenEnd)
                            parameter = value.substring(tokenEnd, closingQuote)
                            pos = closingQuote + 1
                        } else {
                            val parameterLength = value.length
                            pos = tokenEnd
                            while (true) {
                                if (pos >= parameterLength) {
                                    pos = value.length
                                    break
                                }
                                if (",;".contains(value[pos])) {
                                    break
                                }
                                pos++
                            }
                            parameter = (value.substring(tokenEnd, pos)).trim().toString()
                        }
                    } else {
                        // Steps past the separator; at the end of the value this moves pos beyond
                        // the length, which ends the loop.
                        tokenEnd++
                        pos = tokenEnd
                        parameter = null
                    }
                    // Directive names match case-insensitively. Unknown directives are ignored,
                    // and a repeated directive overwrites the earlier value.
                    if ("no-cache".equals(directive, ignoreCase = true)) {
                        noCache = true
                    } else if ("no-store".equals(directive, ignoreCase = true)) {
                        noStore = true
                    } else if ("max-age".equals(directive, ignoreCase = true)) {
                        // Numeric parameters go through HttpUtil.toNonNegativeInt with -1 as the
                        // first argument.
                        maxAgeSeconds = parameter.toNonNegativeInt(-1)
                    } else if ("s-maxage".equals(directive, ignoreCase = true)) {
                        sMaxAgeSeconds = parameter.toNonNegativeInt(-1)
                    } else if ("private".equals(directive, ignoreCase = true)) {
                        isPrivate = true
                    } else if ("public".equals(directive, ignoreCase = true)) {
                        isPublic = true
                    } else if ("must-revalidate".equals(directive, ignoreCase = true)) {
                        mustRevalidate = true
                    } else if ("max-stale".equals(directive, ignoreCase = true)) {
                        // max-stale passes Int.MAX_VALUE where the other numeric directives pass
                        // -1.
                        maxStaleSeconds = parameter.toNonNegativeInt(Int.MAX_VALUE)
                    } else if ("min-fresh".equals(directive, ignoreCase = true)) {
                        minFreshSeconds = parameter.toNonNegativeInt(-1)
                    } else if ("only-if-cached".equals(directive, ignoreCase = true)) {
                        onlyIfCached = true
                    } else if ("no-transform".equals(directive, ignoreCase = true)) {
                        noTransform = true
                    } else if ("immutable".equals(directive, ignoreCase = true)) {
                        immutable = true
                    }
                }
            }
            val finalHeaderValue = if (!canUseHeaderValue) null else headerValue
            return CacheControl(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate,
                maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, finalHeaderValue)
        }
}
