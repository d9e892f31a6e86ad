/*
 * Guess's companion. No file calls a member of it.
 */
package unnamed

class GuessCompanion
