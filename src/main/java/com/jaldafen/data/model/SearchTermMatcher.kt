/*
 * Builds a matcher from a search query and tests notes and profiles against it locally. create
 * keeps only lowercase, distinct terms, and every matching method requires each term to occur as a
 * substring. The methods differ only in the text they gather: notes join content and headline tag
 * values, while profiles keep fields apart.
 */
package com.jaldafen.data.model

import unnamed.normalizeQuery

/**
 * Local search prefilter: the query is lowercased and split on whitespace into distinct terms,
 * and every term must occur in the searchable text as a plain substring.
 */
class SearchTermMatcher private constructor(val terms: List<String>) {

  /** Matches case-insensitively against raw searchable text. Terms are already lowercase. */
  fun matches(text: String): Boolean {
    val haystack = text.lowercase()
    // Since terms hold no whitespace, one term can never span the newline-joined parts built by
    // matchesNote.
    return terms.all { haystack.contains(it) }
  }

  /**
   * Note matching searches the content plus the values of the headline tags
   * (title/summary/subject) only, never the whole tag list.
   */
  fun matchesNote(content: String, tags: List<List<String>> = emptyList()): Boolean {
    // A tag needs at least a name and a value, and only its first value is searched.
    val headline = tags.filter { it.size >= 2 && it[0] in HEADLINE_TAGS }.map { it[1] }
    return matches((listOf(content) + headline).joinToString("\n"))
  }

  /**
   * Profile matching over the non-null name/display name/about/nip05 fields plus the pubkey:
   * every term must occur in at least one of them.
   */
  fun matchesProfile(name: String?, displayName: String?, about: String?, nip05: String?, pubkey: String): Boolean {
    // Null fields are dropped, and terms may hit different fields: "alice bob" matches name
    // "alice" with about "bob".
    val fields = listOf(name, displayName, about, nip05, pubkey).mapNotNullTo(ArrayList()) { it?.lowercase() }
    return terms.all { term -> fields.any { it.contains(term) } }
  }

  /**
   * Profile matching over the searchable fields that [profileSearchFields] extracts from the
   * metadata content, plus the pubkey.
   * @return false when no fields can be extracted from the content.
   */
  fun matchesProfileContent(content: String, pubkey: String): Boolean {
    // When extraction yields null, the pubkey is not checked either.
    val json = profileSearchFields(content) ?: return false
    val fields = ArrayList<String>(json.size + 1)
    for (field in json) fields.add(field.lowercase())
    fields.add(pubkey.lowercase())
    return terms.all { term -> fields.any { it.contains(term) } }
  }

  fun matchesProfile(profile: FeedProfile): Boolean =
    matchesProfile(profile.displayName, profile.name, profile.about, profile.nip05, profile.pubkey)

  companion object {
    // Tags whose values note matching searches besides the content.
    private val HEADLINE_TAGS = setOf("title", "summary", "subject")

    fun create(query: String): SearchTermMatcher? {
      val normalized = normalizeQuery(query)
      // An empty or one-character normalized query gives no matcher.
      if (normalized.length < 2) return null
      val terms = normalized.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }.distinct()
      // Normalized text of only whitespace splits into empty strings, all filtered out, so no
      // matcher.
      return if (terms.isEmpty()) null else SearchTermMatcher(terms)
    }
  }
}
