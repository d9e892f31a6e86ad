/*
 * The five-part string join that the list-change notice builds its sentences with
 * (VaultDashboardLambda's notice kind).
 */
@file:JvmName("TextJoins")

package unnamed

fun buildText(a: String?, b: String?, c: String?, d: String?, e: String?): String = a + b + c + d + e
