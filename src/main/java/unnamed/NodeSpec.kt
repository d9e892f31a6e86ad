/*
 * The spec that KeyProvider's Modifier.withNodeSpec appends to a modifier chain. Nothing calls
 * withNodeSpec or reads a spec, so it declares no members; [NodeSpecElement] carries it on the
 * chain, where foldIn/any can find it.
 */
package unnamed

import androidx.compose.ui.Modifier

interface NodeSpec

/** A modifier element holding one [NodeSpec]; equal specs give equal elements. */
data class NodeSpecElement(val spec: NodeSpec) : Modifier.Element
