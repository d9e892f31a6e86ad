/*
 * Outlined calls shared by the navigation lambdas: pushPrefixed opens the route made of a prefix
 * and an id (the first argument, checked not null, is the value the caller was handed). The
 * relay frames join their parts with concat and concatParts, and take their subscription ids from
 * randomId.
 */
@file:JvmName("ArrayListUtils")

package unnamed

import androidx.compose.runtime.Composer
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

/**
 * The composite-key-hash step that the Compose compiler writes for each layout node, outlined
 * (the Java layouts call it after the node's other setters): stores [hash] on the node through
 * [block] (ComposeUiNode.SetCompositeKeyHash) when the node is new or its remembered hash differs;
 * [applier] is the composer again.
 */
fun <T> setCompositeKeyHash(hash: Int, composer: Composer, block: T.(Int) -> Unit, applier: Composer) {
    if (composer.inserting || composer.rememberedValue() != hash) {
        composer.updateRememberedValue(hash)
        applier.apply(hash, block)
    }
}
