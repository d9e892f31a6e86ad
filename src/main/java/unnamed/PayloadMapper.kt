/*
 * Maps the payload that a MessageItem carries to the value its consumer wants (LambdaDispatch2 8
 * applies it to each item's payload).
 */
package unnamed

fun interface PayloadMapper {
    fun map(payload: Any?): Any?
}
