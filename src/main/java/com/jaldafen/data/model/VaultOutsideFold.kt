package com.jaldafen.data.model

/**
 * The "N from outside your web" tail fold: reactions and reposts collapsed into one line.
 */
object VaultOutsideFold {

    /** The kinds a tail actually folds: reactions and reposts, nothing else. */
    val FOLDED_KINDS: Set<VaultActivity.Kind> =
        setOf(VaultActivity.Kind.REACTION, VaultActivity.Kind.REPOST)

    /**
     * The people folded behind the line: the sum of the actors of each folded activity. With
     * [skipReactions], reactions are left out.
     */
    fun count(
        activities: List<VaultActivity>,
        skipReactions: Boolean = false,
    ): Int = activities
        .filter { it.kind in FOLDED_KINDS && (!skipReactions || it.kind != VaultActivity.Kind.REACTION) }
        .sumOf { it.actors.size }

    /** The text of the fold, e.g. "6 from outside your web". */
    fun label(strangerCount: Int): String = "$strangerCount from outside your web"
}
