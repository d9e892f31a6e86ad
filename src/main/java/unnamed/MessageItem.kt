/*
 * One message as the message lists hand it on: the [payload] it carries, which a PayloadMapper
 * reads (LambdaDispatch2 8).
 */
package unnamed

class MessageItem(val payload: Any?)
