/* An error the app throws with a message for the user, such as InvalidPasswordError. */
package unnamed

abstract class AppError(message: String) : Exception(message)
