/*
 * Forwarders for Java callers of foundation's toggleable modifier, whose JVM names are mangled (the
 * role is a Role value): as for Clickables, Java passes the role as its Int (0 Button, 1 Checkbox,
 * 2 Switch, ...) or null for none. RelayHelpers' two copies of the library's toggleable (the iu9
 * element) are pointed here.
 */
@file:JvmName("Toggleables")

package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier

/**
 * [modifier].toggleable(value, interactionSource, indication, enabled, role, onValueChange), the
 * form with an interaction source.
 */
fun toggleable(
    modifier: Modifier,
    value: Boolean,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    role: Int?,
    onValueChange: (Boolean) -> Unit,
): Modifier =
    modifier.toggleable(value, interactionSource, indication, enabled, role?.let { roleOf(it) }, onValueChange)

/** [modifier].toggleable(value, enabled, role, onValueChange), the form without an interaction source. */
fun toggleable(modifier: Modifier, value: Boolean, enabled: Boolean, role: Int?, onValueChange: (Boolean) -> Unit): Modifier =
    modifier.toggleable(value = value, enabled = enabled, role = role?.let { roleOf(it) }, onValueChange = onValueChange)
