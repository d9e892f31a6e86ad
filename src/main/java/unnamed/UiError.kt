/*
 * An error a screen shows: its code, the message for the user, and the cause when there is one.
 * DispatchingLambda2 4 reports bad emoji-set input with code 3 and no cause.
 */
package unnamed

class UiError(
    @JvmField val code: Int,
    @JvmField val message: String,
    @JvmField val cause: Throwable?,
)
