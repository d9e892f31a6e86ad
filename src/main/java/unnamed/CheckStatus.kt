/*
 * The check of a note's signature as the note detail card's "Signature" row shows it
 * (SwitchedLambda 17, by ordinal): VALID ("Valid", accent), INVALID ("Invalid", error colour), or
 * UNKNOWN, not settled yet, shown as "Checking" while the check runs and "Couldn't check" once it
 * has stopped without an answer.
 */
package unnamed

enum class CheckStatus {
    VALID,
    INVALID,
    UNKNOWN,
}
