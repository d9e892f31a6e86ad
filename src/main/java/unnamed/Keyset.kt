/*
 * A set of values with one current entry (DispatchLambda3 2 hands the current entry's value to its
 * callback beside the boxed value it is given). No file held it; it is written from that caller.
 */
package unnamed

interface Keyset {
    /** The entry in use now. */
    fun current(): BoxedValue
}
