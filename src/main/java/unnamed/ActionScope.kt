/*
 * The scope a ScopeAction runs on; [finish] closes it once the action is done (LambdaDispatch2 21).
 */
package unnamed

interface ActionScope {
    fun finish()
}
