/*
 * One regex match that MatchFlowCoroutine.matchText emits: the match itself, the regex that made
 * it and the text it was found in.
 */
package unnamed

class MatchEvent(
    val match: java.util.regex.MatchResult,
    val regex: Regex,
    val input: CharSequence,
)
