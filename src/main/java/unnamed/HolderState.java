/*
 * The state that a StateHolder2 hands out and takes back. Its callers only pass it through
 * getState and setState, so it has no members of its own.
 */
package unnamed;

public interface HolderState {
}
