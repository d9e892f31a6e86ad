package unnamed

/** The wallet didn't confirm a payment in time; the payment may still go through. */
class NotConfirmedException(message: String? = null) : Exception(message)
