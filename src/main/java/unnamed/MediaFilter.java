/*
 * A fixed set of six media categories, with ALL first and OTHER last.
 */
package unnamed;

public enum MediaFilter {
    ALL,
    PHOTO,
    VIDEO,
    GIF,
    AUDIO,
    OTHER
}
