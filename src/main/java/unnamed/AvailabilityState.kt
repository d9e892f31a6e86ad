package unnamed

/** A signer's availability; [UnavailableState] is its case with the reason it can't be used. */
abstract class AvailabilityState
