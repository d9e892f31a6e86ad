package unnamed

/** A wallet's refusal or a failed NWC exchange; [code] is the NIP-47 error code when the wallet sent one. */
class NwcException(message: String, val code: String? = null) : Exception(message)
