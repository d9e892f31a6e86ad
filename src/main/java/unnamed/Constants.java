/*
 * Shared constants: a traceSink modifier, a card elevation of 6 and a default duration.
 */
package unnamed;

public abstract class Constants {
    public static final Modifier3 traceSink = Density2.create();
    public static final float cardElevation = 6.0f;

    public static final long defaultDuration = DurationDefaults.DEFAULT;
}
