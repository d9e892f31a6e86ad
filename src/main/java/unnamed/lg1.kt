package unnamed

/** An exception made from a message, a message and a cause, or a cause (ValidationException). */
open class lg1 : Exception {
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
}
