/*
 * Mutable holder for seven models and helpers; every field starts null until callers assign it.
 * No file reads or writes any of them: the fields whose classes no file holds (PrimaryModel,
 * SecondaryState, SecondaryModel, ResourceHolder, GlanceWidgetUtils) are typed Object, as nothing fixes their shape.
 */
package unnamed;

public final class SetupState {

    public Object primary;

    public Object secondaryA;

    public NotificationRowKt notifications;

    public Object shapes;

    public Object widget;

    public Object secondaryB;

    public Object resource;
}
