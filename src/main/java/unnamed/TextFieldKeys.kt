/*
 * Forwarder for Java callers of foundation's TextFieldSelectionManager.deselect: the manager is
 * internal to the library and deselect takes an Offset?, so its JVM name is mangled.
 */
@file:JvmName("TextFieldKeys")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.text.selection.TextFieldSelectionManager

/** [manager].deselect() with no position, as the back key does. */
fun deselect(manager: TextFieldSelectionManager) = manager.deselect(null)
