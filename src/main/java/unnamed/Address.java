/*
 * Wraps a single string so it can serve as an AddressKey, with equality and hash taken from the
 * string; a null string makes equals and hashCode throw.
 */
package unnamed;

public final class Address implements AddressKey {

    public final String address;

    public Address(String str) {
        this.address = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Address) && this.address.equals(((Address) obj).address);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.address.hashCode();
    }

    @Override
    public final String toString() {
        return "Address(address=" + this.address + ")";
    }
}
