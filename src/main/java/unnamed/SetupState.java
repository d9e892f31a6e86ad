/*
 * Mutable holder for seven models and helpers; every field starts null until callers assign it.
 */
package unnamed;

public final class SetupState {

    public PrimaryModel primary;

    public SecondaryState secondaryA;

    public NotificationRowKt notifications;

    public GlanceWidgetUtils shapes;

    public SecondaryModel widget;

    public SecondaryModel secondaryB;

    public ResourceHolder resource;
}
