package unnamed

/**
 * A signer's result as AmberSigningJob waits for it; [FailedResult3] is its failed case. (The first
 * commit names it Result, which in this package would hide kotlin's Result from the Kotlin files.)
 */
interface SigningResult
