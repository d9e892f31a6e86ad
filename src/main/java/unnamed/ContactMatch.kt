/*
 * The best contact found for a lookup (ContactFetch.best). The built files read no member of it:
 * ContactFetch only compares, hashes and prints it.
 */
package unnamed

class ContactMatch
