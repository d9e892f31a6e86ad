/*
 * The Glance text styles of the On this day widget's header (ScreenContentFactory): the "On this
 * day" heading and the date caption beside it ("MMM d"). No file held them; they are written on
 * the pattern of the widget styles in GlanceWidgetKt and VaultWidgetStyles: the heading in the
 * widget text colour, 14 sp, bold; the caption in the widget text colour at 72% alpha, 12 sp, no
 * weight (as GlanceWidgetKt.compactStyle).
 */
package unnamed;

import androidx.glance.text.TextStyle;

public final class IconDefs {
    /** The "On this day" heading: the widget text colour, 14 sp, bold. */
    public static final TextStyle HEADING = GlanceModifiers.textStyle(AppColors.primaryText(), 14.0F, 700);
    /** The date caption: the widget text colour at 72% alpha, 12 sp, no weight. */
    public static final TextStyle CAPTION = GlanceModifiers.textStyle(Colors.withAlpha(0.72F, AppColors.primaryText()), 12.0F, null);

    private IconDefs() {
    }
}
