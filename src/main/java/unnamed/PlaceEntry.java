/*
 * A row of a list that its semantics read aloud (ActionRouter's default kind joins the label,
 * the detail line and the row's status into its content description). DeviceInfo, a device of the
 * devices list, is one: its name and its role line.
 */
package unnamed;

public abstract class PlaceEntry {
    public final DeviceInfo.Details detail;

    protected PlaceEntry(DeviceInfo.Details detail) {
        this.detail = detail;
    }

    public abstract String label();
}
