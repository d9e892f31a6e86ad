/*
 * An account row of the profile selection list. The files built so far read only its profile's hex
 * public key (the list's item key); the rest of the row comes in with ProfileSelectionViewModel.
 */
package unnamed

class AccountEntry(@JvmField val profile: Profile) {
    /** The account's profile, named by its hex public key. */
    class Profile(@JvmField val pubkeyHex: String)
}
