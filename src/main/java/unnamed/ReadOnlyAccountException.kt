/*
 * An action that signs failed because the account is read-only (an npub without its key);
 * TaskRunner tells the user "This account is read-only. Add its key to follow."
 */
package unnamed

object ReadOnlyAccountException : Exception("This account is read-only") {
    private fun readResolve(): Any = ReadOnlyAccountException
}
