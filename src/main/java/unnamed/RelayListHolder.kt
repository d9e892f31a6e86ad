/*
 * The relay list that a relay card's rows act on (ComposeSlotLambda kind 3): an ArticleSource, whose
 * added URLs a row's action appends its relay to (ListEditAction kind 0).
 */
package unnamed

class RelayListHolder : ArticleSource()
