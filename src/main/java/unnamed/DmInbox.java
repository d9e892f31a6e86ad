/*
 * A route singleton keyed "dm_inbox". Any two DmInbox objects compare equal, share one constant
 * hash, and print as "DMInbox".
 */
package unnamed;

public final class DmInbox extends Route2 {
    public static final DmInbox Instance = new DmInbox("dm_inbox");

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DmInbox);
    }

    public final int hashCode() {
        return 618563578;
    }

    public final String toString() {
        return "DMInbox";
    }

    public DmInbox(String str) {
        super(str);
    }
}
