/*
 * The state of a post's send in a PostResult, in the order ComposeUtils3.PostResultBar switches
 * on: being sent, sent, and failed (no relay took it).
 */
package unnamed

enum class PostState { SENDING, SENT, FAILED }
