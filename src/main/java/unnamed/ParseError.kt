/*
 * The rules of an account list (AccountListCodec.parseAccountList), each with the message logged
 * when a copied list breaks it.
 */
package unnamed

enum class ParseError(@JvmField val message: String) {
    TOO_MANY("the list is too large, empty or over 64 accounts"),
    BAD_VERSION("the list is not readable JSON of version 1"),
    SECRET_VALUE("the list holds something that looks like a secret"),
    UNKNOWN_KEY("the list has an unknown key or a value of the wrong type"),
    BAD_NPUB("an account's npub is not valid"),
    BAD_NAME("an account's name is over 80 characters"),
}
