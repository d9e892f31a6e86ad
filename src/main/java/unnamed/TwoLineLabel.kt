/*
 * A row that shows two lines of text, a primary and a secondary one (MultiActionLambda kind 5 reads
 * it aloud as "primary, secondary", for example "Relay, online").
 */
package unnamed

class TwoLineLabel(@JvmField val primary: String, @JvmField val secondary: String)
