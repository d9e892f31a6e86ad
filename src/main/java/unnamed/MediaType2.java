/*
 * Five media kinds, each keeping its label text, plus a shared Companion instance.
 */
package unnamed;

/*
 * Enum for media types with their display labels.
 */
public enum MediaType2 {
    PHOTO("Photo"),
    GIF("GIF"),
    VIDEO("Video"),
    AUDIO("Audio"),
    FILE("File");

    public final String label;
    public static final MediaTypeCompanion Companion = new MediaTypeCompanion();

    private MediaType2(String label) {
        this.label = label;
    }
}
