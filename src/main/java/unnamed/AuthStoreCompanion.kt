/*
 * The companion that RelayAuthHandler keeps in its static Companion field. RelayAuthHandler calls
 * none of its members; it is written with none.
 */
package unnamed

class AuthStoreCompanion
