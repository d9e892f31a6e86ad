/*
 * The string builder that the list-change notice starts its counted sentences with
 * (VaultDashboardLambda's notice kind): four parts with a number between the third and the fourth,
 * handed back to append the rest.
 */
@file:JvmName("TextBuilders")

package unnamed

fun startWithValue(value: Int, a: String?, b: String?, c: String?, d: String?): StringBuilder =
    StringBuilder().append(a).append(b).append(c).append(value).append(d)
