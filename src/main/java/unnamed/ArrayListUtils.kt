/*
 * Outlined calls shared by the navigation lambdas: pushPrefixed opens the route made of a prefix
 * and an id (the first argument, checked not null, is the value the caller was handed).
 */
@file:JvmName("ArrayListUtils")

package unnamed

import androidx.navigation.NavController

fun pushPrefixed(value: String, prefix: String, id: String, router: NavController) {
    router.navigate(prefix + id)
}
