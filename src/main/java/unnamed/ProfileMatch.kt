/*
 * One recent profile-search match: whose profile it is and the text it matched in.
 * DispatchingSuspendLambda 13 drops the owner's matches whose text contains a deleted query.
 */
package unnamed

class ProfileMatch(
    @JvmField val pubkey: String,
    @JvmField val text: String,
)
