/*
 * Where an access the app needs stands (StateActionTask 7 reads it before it runs the action that
 * needs it): ready; missing, denied or expired, when the prompt asks for it again; or a request
 * still pending, when nothing is done.
 */
package unnamed

sealed class AccessState

object AccessReady : AccessState()

object AccessMissing : AccessState()

object AccessDenied : AccessState()

object AccessExpired : AccessState()

object AccessPending : AccessState()
