/*
 * Wraps a single HelloMessage and takes equality, hash and text from it, so two instances are
 * equal exactly when their messages are equal. hello must be non-null for equals and hashCode.
 * HelloMessage is the pairing hello that NostrPairing.parseAckJson reads, the built PairingRequest.
 */
package unnamed;

public final class Camera2 {
    public final PairingRequest hello;

    public Camera2(PairingRequest hello) {
        this.hello = hello;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Camera2)) return false;
        Camera2 that = (Camera2) other;
        return this.hello.equals(that.hello);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.hello.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Camera(hello=" + this.hello + ")";
    }
}
