/*
 * The one argument that TaskCoroutine's call task (type 4) hands to its suspend function: the call
 * runs with value and its result is the task's result.
 */
package unnamed

class CallArgument(@JvmField val value: Any?)
