/*
 * NostrIdentifierParser's result for text that matches none of the identifier forms.
 */
package unnamed

object InvalidIdentifier : SharedDefaults() {
    override fun toString() = "Invalid"
}
