/*
 * ScaffoldKt.ScaffoldRow, which Nip44CryptoLambda kind 4 restarts with its two texts. No file shows
 * its body; written plainly: a [label] and its [value] on one line (LabelPair).
 */
@file:JvmName("ScaffoldKt")

package unnamed

import androidx.compose.runtime.Composable

@Composable
fun ScaffoldRow(label: String, value: String) {
    LabelPair(label, value)
}
