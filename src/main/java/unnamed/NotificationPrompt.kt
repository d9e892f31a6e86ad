/*
 * What the start does about notifications once setup is done (SuspendTask3 6): nothing (NONE), ask
 * for the POST_NOTIFICATIONS permission (ASK), or tell the screen that notifications may be used
 * (ALLOWED).
 */
package unnamed

enum class NotificationPrompt { NONE, ASK, ALLOWED }
