package unnamed;

/**
 * Display item holding one string, which toString returns as is.
 */
public abstract class TextItem implements DisplayItem {
    public final String text;

    public TextItem(String str) {
        this.text = str;
    }

    public String toString() {
        return text;
    }
}
