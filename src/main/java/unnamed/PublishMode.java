/*
 * Three constants name the publish modes; they carry no fields or behaviour.
 */
package unnamed;

public enum PublishMode {
    ADOPT,
    PUBLISH,
    NONE
}
