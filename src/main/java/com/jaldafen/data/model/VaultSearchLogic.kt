/*
 * Classifies search queries and results for the vault's search screen: it recognises key-shaped
 * queries, matches people, pulls hashtags and links out of note text, and sorts results into
 * sections by kind. Every function is a pure transform over what it is passed, and callers supply
 * npub decoding and known-key lookups as lambdas. The one piece of state is QueryState, which the
 * caller must drive in order: typed on each keystroke, started when a search begins, landed when
 * it ends. Both started and landed refuse any query that is no longer the live one.
 */
package com.jaldafen.data.model

/**
 * Pure search logic: matching, normalisation, and grouping of search results into sections.
 */
object VaultSearchLogic {

    const val ARTICLE_KIND = 30023

    /** Media kinds; results of these kinds land in the Media section. */
    val MEDIA_KINDS: Set<Int> = setOf(20, 21, 22, 34235, 34236)

    /** The kinds the Notes section fetches: the relay tab's note kinds without reposts (kind 6),
     *  plus the media kinds. */
    val NOTE_KINDS: List<Int> = VaultMode.RELAY_TAB_NOTE_KINDS
        .filter { it != 6 }.toList() + MEDIA_KINDS.toList()

    /** The sections search results are grouped into. */
    enum class Section(val title: String) {
        PEOPLE("People"),
        NOTES("Notes"),
        ARTICLES("Articles"),
        MEDIA("Media"),
        HASHTAGS("Hashtags"),
        LINKS("Links"),
    }

    /** Where a search stands. */
    enum class Status { IDLE, SEARCHING, DONE, CUT_SHORT, IN_MEMORY }

    /** One link collected from the loaded set, each keeping the note it came from for the trail back. */
    data class Link(val url: String, val title: String, val noteId: String)

    /** A hashtag token: `#` followed by word characters (Unicode-aware), the word captured. */
    private val hashtagRegex = Regex("(?U)#(\\w+)")

    /** A URL: `http`/`https`, then anything up to whitespace. */
    private val urlRegex = Regex("""https?://[^\s]+""")

    /** Strip a `nostr:` prefix and lowercase — the npub/hex a query carries before either is turned into a pubkey. */
    private fun bareKey(query: String): String = query.trim().lowercase().removePrefix("nostr:")

    /** The lowercased hashtags written in [text]. */
    fun hashtagsInText(text: String): List<String> =
        hashtagRegex.findAll(text).map { it.groupValues[1].lowercase() }.toList()

    /**
     * The distinct hashtags, from note text and `t` tags, that contain any of the query's terms.
     * Each note is given as its content paired with its tags.
     */
    fun hashtags(notes: List<Pair<String, List<List<String>>>>, query: String): List<String> {
        // Lowercases the query, treats '#' as a separator and splits on whitespace, so "#Rust
        // lang" gives the terms ["rust", "lang"].
        val terms = query.lowercase().replace("#", " ").split(Regex("\\s+")).filter { it.isNotEmpty() }
        // A query made only of '#' or blanks leaves no terms, so nothing matches.
        if (terms.isEmpty()) return emptyList()
        val found = HashSet<String>()
        for ((content, tags) in notes) {
            val fromText = hashtagsInText(content)
            val fromTags = tags
                .filter { it.size >= 2 && it[0] == "t" && it[1].isNotEmpty() }
                .map { it[1].lowercase() }
            // A tag matches on a substring of any one term, so the term "rust" keeps "rustacean";
            // the HashSet drops repeats that appear in both the text and the `t` tags.
            for (tag in fromText + fromTags) {
                if (terms.any { tag.contains(it) }) found.add(tag)
            }
        }
        // Taken from a HashSet, so the order is not tied to note order.
        return found.toList()
    }

    /**
     * Resolves a query to a hex pubkey when it *is* an identity: bare hex, or an `npub` the
     * caller can decode with `decode`.
     */
    fun pubkey(query: String, decode: (String) -> String?): String? {
        val key = bareKey(query)
        // Exactly 64 lowercase hex characters, checked after bareKey has lowercased the query,
        // count as a pubkey with no decoding.
        if (key.length == 64 && key.all { it in '0'..'9' || it in 'a'..'f' }) return key
        if (key.startsWith("npub1")) {
            // The decoded value is lowercased and kept only if it is 64 characters; if decode
            // returns null, the query is not a key.
            decode(key)?.lowercase()?.takeIf { it.length == 64 }?.let { return it }
        }
        return null
    }

    /**
     * The pubkey a query names on its own: a pasted npub, or a hex key the caller already knows.
     */
    fun keyOnlyPerson(
        query: String,
        decode: (String) -> String?,
        isKnownPubkey: (String) -> Boolean,
    ): String? {
        val key = pubkey(query, decode) ?: return null
        // A pasted npub always names its person, while a bare hex string only counts if the caller
        // already knows that key, so arbitrary 64-character hex is not taken as a person.
        val isKeyQuery = bareKey(query).startsWith("npub1")
        return if (isKeyQuery || isKnownPubkey(key)) key else null
    }

    /**
     * Whether a person is kept for a query: a key query matches the pubkey exactly; otherwise
     * every search term must appear in one of the person's fields.
     */
    fun keepsPerson(
        pubkey: String,
        fields: List<String?>,
        query: String,
        decode: (String) -> String?,
    ): Boolean {
        // If the query is a key, only an exact pubkey match counts and the text fields are never
        // consulted.
        val direct = this.pubkey(query, decode)
        if (direct != null) return pubkey.lowercase() == direct

        // When SearchTermMatcher cannot build a matcher from the query, no person is kept.
        val matcher = SearchTermMatcher.create(query) ?: return false
        val values = fields.filterNotNull().map { it.lowercase() }
        // Every term must appear as a substring of at least one lowercased non-null field, but the
        // terms may be spread across different fields.
        return matcher.terms.all { term -> values.any { it.contains(term) } }
    }

    /** The section a result of the given kind lands in. */
    fun section(kind: Int): Section = when (kind) {
        // ARTICLE_KIND is checked before the media kinds, and any unlisted kind falls through to
        // NOTES.
        ARTICLE_KIND -> Section.ARTICLES
        in MEDIA_KINDS -> Section.MEDIA
        else -> Section.NOTES
    }

    /**
     * The search ledger: which query is on screen and whether it is still running, so a result
     * for a query the user has already typed past can never overwrite the one they see.
     */
    class QueryState {
        /**
         * The trimmed text most recently passed to typed, against which started and landed are
         * checked.
         */
        var live = ""
            private set
        /**
         * The query whose results are currently on screen, or empty when the screen is cleared.
         */
        var resultsQuery = ""
            private set
        var status = Status.IDLE
            private set

        /** What [typed] decides: leave the screen alone, wipe it, or go find something. */
        sealed interface Next {
            data object Keep : Next
            data object Clear : Next
            data class Run(val query: String) : Next
        }

        /**
         * Queries shorter than two characters after trimming clear the screen, for example "a"
         * returns Clear.
         */
        fun typed(query: String): Next {
            val q = query.trim()
            live = q
            if (q.length < 2) {
                resultsQuery = ""
                resultsStatus = Status.IDLE
                status = Status.IDLE
                return Next.Clear
            }
            // Re-typing a query that already has its results already has them.
            if (q == resultsQuery && resultsStatus == Status.DONE) {
                status = Status.DONE
                return Next.Keep
            }
            // Any other query runs again, including one whose earlier results ended CUT_SHORT.
            return Next.Run(q)
        }

        /**
         * Returns false for a query the user has typed past, so the caller should not mark it as
         * searching.
         */
        fun started(query: String): Boolean {
            if (query != live) return false
            status = Status.SEARCHING
            return true
        }

        /**
         * A late result for a query that is no longer live is rejected and leaves the displayed
         * results unchanged.
         */
        fun landed(query: String, status: Status): Boolean {
            if (query != live) return false
            resultsQuery = query
            this.status = status
            resultsStatus = status
            return true
        }

        /**
         * Returns every field to its empty, idle starting values.
         */
        fun reset() {
            live = ""
            resultsQuery = ""
            resultsStatus = Status.IDLE
            status = Status.IDLE
        }

        /**
         * The status the on-screen results landed with, kept apart from status so that typed can
         * tell finished results from ones still running.
         */
        private var resultsStatus = Status.IDLE
    }

    /**
     * Collects the distinct URLs found in (noteId, content) pairs, each with the note it came from.
     */
    fun links(notes: List<Pair<String, String>>): List<Link> {
        // URLs are deduplicated after trimming, so the first note containing a URL is the one its
        // Link points back to.
        val seen = HashSet<String>()
        val links = mutableListOf<Link>()
        for ((noteId, content) in notes) {
            for (match in urlRegex.findAll(content)) {
                // The regex takes everything up to whitespace, so trailing sentence punctuation
                // and brackets are trimmed off before comparing.
                val cleaned = trimmingTrailingPunctuation(match.value)
                if (seen.add(cleaned)) {
                    links += Link(
                        url = cleaned,
                        title = cleaned.replace("https://", "").replace("http://", ""),
                        noteId = noteId,
                    )
                }
            }
        }
        return links
    }

    /** Drops trailing sentence punctuation and unbalanced closing brackets from a URL. */
    fun trimmingTrailingPunctuation(url: String): String {
        // Only unbalanced brackets are stripped: a closer the URL never opened belongs to the
        // text around it, not to the URL.
        val open = HashMap<Char, Int>()
        // Counts every bracket character in the whole URL so that closers can be compared against
        // openers.
        for (c in url) if (c == '(' || c == ')' || c == '[' || c == ']') open[c] = (open[c] ?: 0) + 1
        var end = url.length
        while (end > 0) {
            when (val c = url[end - 1]) {
                in PUNCTUATION -> end--
                in openers -> if ((open[c] ?: 0) > (open[openers[c]!!] ?: 0)) {
                    // Lowering the count means that in "…/Foo_(bar))" only one ')' is removed,
                    // because the next one is balanced 1 to 1.
                    open[c] = (open[c] ?: 0) - 1
                    end--
                } else break
                else -> break
            }
        }
        return url.substring(0, end)
    }

    /**
     * Maps each closing bracket to its opener; only these two closers are considered for trimming.
     */
    private val openers = mapOf(')' to '(', ']' to '[')

    private const val PUNCTUATION = ".,;:!?\"'"
}
