/*
 * The Glance text styles of the vault status block of the home widget (VaultStatusContent): the
 * "Vault live" / "Vault down" label, the events-stored count and the captions under it ("events
 * stored", the connected line). No file held them; they are written on the pattern of the live
 * widget's styles in GlanceWidgetKt (the widget text colour at 12 sp, secondary text at 72% alpha),
 * with the label in medium weight and the count larger and bold.
 */
package unnamed;

import androidx.glance.text.TextStyle;

public final class VaultWidgetStyles {
    /** The live/down label: the widget text colour, 13 sp, medium weight. */
    public static final TextStyle status = GlanceModifiers.textStyle(AppColors.primaryText(), 13.0F, 500);
    /** The events-stored count: the widget text colour, 22 sp, bold. */
    public static final TextStyle count = GlanceModifiers.textStyle(AppColors.primaryText(), 22.0F, 700);
    /** The captions: the widget text colour at 72% alpha, 12 sp, no weight (as GlanceWidgetKt.compactStyle). */
    public static final TextStyle caption = GlanceModifiers.textStyle(Colors.withAlpha(0.72F, AppColors.primaryText()), 12.0F, null);

    private VaultWidgetStyles() {
    }
}
