/*
 * The list that a zaps or reactions section of the engagement sheet shows (ZapsReactionsContent):
 * ZapDetails for the zaps section, ReactionDetails for the reactions section.
 */
package unnamed

class InteractionList(@JvmField val items: List<Any>)
