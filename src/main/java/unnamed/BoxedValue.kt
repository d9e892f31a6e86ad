/*
 * A value carried in a box, handed to a dispatch lambda (DispatchLambda3 case 2 reads its value).
 */
package unnamed

interface BoxedValue {
    val value: Any?
}
