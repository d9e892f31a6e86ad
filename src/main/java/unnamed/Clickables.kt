/*
 * Forwarders for Java callers of foundation's clickable modifier and compose-ui's semantics role,
 * whose JVM names are mangled (the role is a Role value): Java passes the role as its Int
 * (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList, 7 ValuePicker,
 * 8 Carousel) or null for none.
 * Other names of the same member (nm0.m, ClickModifiers.clickable, ...) are pointed here.
 */
@file:JvmName("Clickables")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/** [modifier].clickable(enabled, onClickLabel, role, onClick). */
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Int?, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled = enabled, onClickLabel = onClickLabel, role = role?.let { roleOf(it) }, onClick = onClick)

/** [receiver].role = the Role of [role]. */
fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
    receiver.role = roleOf(role)
}

private fun roleOf(value: Int): Role = when (value) {
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    6 -> Role.DropdownList
    7 -> Role.ValuePicker
    8 -> Role.Carousel
    else -> Role.Button
}
