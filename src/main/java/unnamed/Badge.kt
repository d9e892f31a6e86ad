/*
 * A popular-rank badge shown on a card: its place in the ranking (DispatchLambda3 case 8 reads it
 * into the badge's accessibility text, "Popular rank <rank>, score <score>").
 */
package unnamed

interface Badge {
    val rank: Int
}
