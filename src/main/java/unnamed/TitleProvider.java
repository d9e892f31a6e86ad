/*
 * Contract for types that expose a title as a String.
 */
package unnamed;

public interface TitleProvider {
    String getTitle();
}
