/*
 * The Glance text colours of one day note on the On this day widget (DayNoteContent's note
 * branch): the "N years ago" label above the note and the note's text. No file held them; they
 * are written on the pattern of the widget styles in GlanceWidgetKt and VaultWidgetStyles, from
 * the fixed colours of AppColors: the note in the widget text colour, the label in the secondary
 * text colour.
 */
package unnamed;

public final class DayNoteColors {
    /** The "N years ago" label: the secondary text colour (packed Color). */
    public static final long yearLabel = AppColors.secondaryText();
    /** The note's text: the widget text colour (packed Color). */
    public static final long noteText = AppColors.primaryText();

    private DayNoteColors() {
    }
}
