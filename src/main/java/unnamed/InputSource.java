/*
 * Lists the possible input sources: none, touch or mouse.
 */
package unnamed;

public enum InputSource {

    None,
    Touch,
    Mouse,
}
