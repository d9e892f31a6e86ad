/*
 * Runs one suspending action chosen by variant, casting payload to the type that branch needs, so
 * a payload of another type throws ClassCastException and nothing runs. Variant 0's SuspendAction
 * (an R8-merged suspend lambda) is run as the suspend function it is; variant 1's FipsClientOwner
 * is FipsMeshSyncer, whose fipsClient is its bridgeScope (the FipsMeshManager). Variant 2 (a
 * selected AnnotatedString and its TextRange handed to a holder's H: et8, jl7, names that no file
 * holds) and the default (CompletionCallback, which no file holds) wait unchanged in
 * SuspendInvokerWaiting.kt.
 */
package unnamed

class SuspendInvoker(
    private val variant: Int,
    private val payload: Any
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(): Any? =
        when (variant) {
            0 -> (payload as suspend () -> Any?).invoke()
            1 -> {
                val owner = payload as FipsMeshSyncer
                // The mesh settings are always sent as an empty list with "public".
                owner.bridgeScope.updateMeshSettings(emptyList(), "public")
                Unit
            }
            // Variant 2 and the default wait in SuspendInvokerWaiting.kt.
            else -> throw IllegalStateException("SuspendInvoker has no variant $variant")
        }
}
