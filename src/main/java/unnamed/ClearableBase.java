/*
 * What ClearableReference extends: a holder that can be cleared (the code's ClearableBase; no file
 * shows more of it than clear()).
 */
package unnamed;

public abstract class ClearableBase {
    public abstract void clear();
}
