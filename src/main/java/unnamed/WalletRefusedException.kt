package unnamed

/** The wallet refused a payment, or didn't confirm it in time: nothing is known to be sent. */
class WalletRefusedException(message: String? = null) : Exception(message)
