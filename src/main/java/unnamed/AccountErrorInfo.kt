/*
 * A relay screen value that belongs to one account: the account key it was raised for and the
 * value itself. AccountMatchSuspend hands the value on only while [account] is the active account
 * key, so a value raised for another account is not shown. Written under this name for the
 * ErrorInfo that AccountMatchSuspend reads, a name R8 reuses for unrelated classes (media3's
 * session error, CopyMessages' table entries).
 */
package unnamed

class AccountErrorInfo(@JvmField val account: String?, @JvmField val value: Any?)
