package unnamed

/** A validation error carrying its reason as the message (ValidationException2). */
open class ValidationBase(reason: String?) : Exception(reason)
