/*
 * The app helper facade JaldaFenHelpers4: changeCountLabel, the count of pending changes as words
 * ("1 change", "3 changes"), which ActionButtonContent shows in its "Save (…)" label (and
 * MergeDialogContent, under the name VaultUiHelpers3, in "Save …?"). No file held it; written from
 * those callers.
 */
@file:JvmName("JaldaFenHelpers4")

package unnamed

fun changeCountLabel(count: Int): String = if (count == 1) "1 change" else "$count changes"
