package unnamed;

public interface Invalidatable {
    Marker DEFAULT = new Marker((byte) 22);

    void invalidate();
}
