/*
 * Outlined calls shared by the navigation lambdas: pushPrefixed opens the route made of a prefix
 * and an id (the first argument, checked not null, is the value the caller was handed). The
 * relay frames join their parts with concat and concatParts, and take their subscription ids from
 * randomId.
 */
@file:JvmName("ArrayListUtils")

package unnamed

import androidx.navigation.NavController

fun pushPrefixed(value: String, prefix: String, id: String, router: NavController) {
    router.navigate(prefix + id)
}

/** The five parts joined (a REQ frame up to its "since"). */
fun concat(a: String?, b: String?, c: String?, d: String?, e: String?): String = a + b + c + d + e

/** The five parts joined (a filter up to its "since"). */
fun concatParts(a: String?, b: String?, c: String?, d: String?, e: String?): String = a + b + c + d + e

/** A subscription id: [prefix] and the first [length] characters of a random UUID. */
fun randomId(length: Int, prefix: String): String = prefix + java.util.UUID.randomUUID().toString().take(length)
