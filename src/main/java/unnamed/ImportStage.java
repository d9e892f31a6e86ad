/*
 * The import screen's stage line (ImportScreens): its label, and its number shown against the
 * screen's fixed total ("1 of 4"). A failed import shows its error headline as stage 1. No file
 * held it; it is written from that caller.
 */
package unnamed;

public final class ImportStage {
    public final String label;
    public final int number;

    public ImportStage(String label, int number) {
        this.label = label;
        this.number = number;
    }
}
