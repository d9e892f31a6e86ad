/*
 * A flag's indicator (ActionPrompt kind 10, which passes its change mask, the composer and its
 * enabled flag in that order): a flag icon, in the warning colour while the flag is set and in
 * the secondary text colour otherwise.
 */
@file:JvmName("FlagIndicator")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** The drawn part of [a]. */
private val flagBody: @Composable (Boolean) -> Unit = { set ->
    Icon(
        Icons.Filled.Flag,
        contentDescription = null,
        tint = Color((if (set) AppColors.WARNING else AppColors.secondaryText()).toULong()),
    )
}

/** Runs [flagBody] for [set] with the caller's composer. */
fun a(changed: Int, composer: Composer, set: Boolean) {
    @Suppress("UNCHECKED_CAST")
    (flagBody as Any as Function3<Boolean, Composer, Int, Unit>).invoke(set, composer, changed and 1)
}
