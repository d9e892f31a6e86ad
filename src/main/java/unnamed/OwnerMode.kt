/*
 * How this device owns an account's vault, such as LocalAsOwner.
 */
package unnamed

abstract class OwnerMode
