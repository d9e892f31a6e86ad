/*
 * Interface for an object whose HolderState can be both read and replaced.
 */
package unnamed;

public interface StateHolder2 {
    HolderState getState();
    void setState(HolderState state);
}
