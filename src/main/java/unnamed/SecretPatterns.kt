/*
 * The patterns of secrets that log lines must not show (ValueMapper 9 hides each match through
 * ValueMapper 10). nsec matches a bech32 private key, with the label before it ("key=", "nsec: ")
 * in group 1 when there is one: ValueMapper 10 keeps that label and hides the key. No file held
 * it; it is written from those callers.
 */
package unnamed

object SecretPatterns {
    @JvmField
    val nsec = Regex("([A-Za-z_]+\\s*[=:]\\s*)?nsec1[02-9ac-hj-np-z]+")
}

/** [input] with each match of this pattern replaced by [transform]'s text (Regex.replace with the arguments turned). */
fun Regex.replaceMatches(transform: (Any?) -> Any?, input: CharSequence): String = replace(input) { transform(it) as CharSequence }
