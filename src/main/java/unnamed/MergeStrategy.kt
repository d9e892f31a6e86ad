/*
 * How ListMerger.resolveEntry opens a list version's private (encrypted) part: NoopMergeStrategy
 * leaves it shut and marks the version locked, UnsupportedMergeStrategy reports that the sign-in
 * can't open it, and a SignerSession2 decrypts it through its checker. No file held these names:
 * written from ListMerger's when over them.
 */
package unnamed

internal sealed interface MergeStrategy

/** Only the public entries; the version counts as locked. */
internal object NoopMergeStrategy : MergeStrategy

/** The sign-in can't decrypt: the version's problem says so. */
internal object UnsupportedMergeStrategy : MergeStrategy

/** A sign-in that can decrypt: checker opens the content (NIP-04 or NIP-44) into the tag JSON. */
internal class SignerSession2(val checker: MuteListChecker) : MergeStrategy
