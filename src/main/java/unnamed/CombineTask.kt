/*
 * The combining step of a two-flow combine (CombinedFlow's third mode calls it with the latest
 * value of each flow). SuspendTask's case 9 builds case 1 to combine the settings model's state
 * with the prefs model's state: the pair of the two, so that a change of either gives a new value
 * (repeats are dropped after it). [kind] is the lambda group's case; 1 is the only one a file
 * builds.
 */
package unnamed

class CombineTask(private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        1 -> Pair(first, second)
        else -> throw IllegalStateException("CombineTask has no case $kind")
    }
}
