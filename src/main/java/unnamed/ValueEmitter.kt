/*
 * Written from its caller: ValueHolder extends it and hands its value to k (notifyValue). Only k
 * is written: the emitter keeps the last value handed to it (a reading).
 */
package unnamed

open class ValueEmitter {
    @JvmField var emitted: Any? = null

    fun k(value: Any?) {
        emitted = value
    }
}
