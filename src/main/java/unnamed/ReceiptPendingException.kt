package unnamed

/** The zap was paid, but the key server hasn't seen its receipt yet; checking again later may unlock. */
class ReceiptPendingException(message: String? = null) : Exception(message)
