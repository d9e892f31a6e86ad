/*
 * Outlined calls shared by the navigation lambdas: pushPrefixed opens the route made of a prefix
 * and an id (the first argument, checked not null, is the value the caller was handed). The
 * relay frames join their parts with concat, and take their subscription ids from
 * randomId.
 */
@file:JvmName("ArrayListUtils")

package unnamed

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

fun pushPrefixed(value: String, prefix: String, id: String, router: NavController) {
    router.navigate(prefix + id)
}

/** The five parts joined (a REQ frame or a filter up to its "since"). */
fun concat(a: String?, b: String?, c: String?, d: String?, e: String?): String = a + b + c + d + e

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

/**
 * The empty list that a mapNotNull over [items] fills, sized for them (the callers add each
 * normalized key and drop the ones that don't normalize).
 */
fun newArrayList(items: Iterable<*>): ArrayList<Any?> = ArrayList(if (items is Collection<*>) items.size else 10)

/** A new MutableIntState holding [value], remembered in [composer]'s current slot. */
fun rememberIntState(value: Int, composer: Composer): MutableIntState =
    mutableIntStateOf(value).also { composer.updateRememberedValue(it) }

/**
 * Opens the replace group [key] and puts a [width]-wide Spacer of [modifier] in it; the caller
 * ends the group after what follows the spacer. [applier] is the composer again.
 */
fun spacerGroup(composer: Composer, key: Int, modifier: Modifier, width: Float, applier: Composer) {
    composer.startReplaceGroup(key)
    ComposeCalls.spacer(applier, modifier.width(width.dp))
}
