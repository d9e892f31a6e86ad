/*
 * An action run on an ActionScope. LambdaDispatch2 21 runs it and then finishes the scope, only when
 * the action returns normally.
 */
package unnamed

fun interface ScopeAction {
    fun invoke(scope: ActionScope)
}
