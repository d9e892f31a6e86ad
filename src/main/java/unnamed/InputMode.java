/*
 * Three input modes; the declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum InputMode {
    Default,
    UserInput,
    PreventUserInput;
}
