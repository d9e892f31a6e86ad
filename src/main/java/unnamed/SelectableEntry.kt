/*
 * An entry of a settings list that the user can select, one at a time; SettingsFlowSwitch
 * (variant 9) passes on the selected one.
 */
package unnamed

interface SelectableEntry {
    val isSelected: Boolean
}
