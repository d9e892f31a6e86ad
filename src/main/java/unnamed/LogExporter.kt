/*
 * What shows the app's log for export (BranchLambda's default kind asks it to [refresh], reading the
 * log again).
 */
package unnamed

fun interface LogExporter {
    fun refresh()
}
