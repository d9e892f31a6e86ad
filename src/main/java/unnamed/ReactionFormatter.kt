/*
 * The label of the user's own reaction on a note's reaction button (ReactionComposables
 * .ReactionButton): the content of the reaction the user sent, with "+" and blank contents read as
 * the heart (as the engagement collectors read them), or the heart when the note counts as reacted
 * to ([selected]) but this device doesn't know the content; null when the user hasn't reacted,
 * which shows the add-reaction button.
 */
package unnamed

object ReactionFormatter {
    private const val HEART = "\u2764\uFE0F"

    @JvmStatic
    fun formatLabel(content: String?, selected: Boolean): String? = when {
        content == null -> if (selected) HEART else null
        content == "+" || content.isBlank() -> HEART
        else -> content
    }
}
