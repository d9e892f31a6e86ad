/*
 * Holds a single shared NostrIdentifierParser, created once when the class loads.
 */
package unnamed;

public abstract class SharedDefaults {
   public static final NostrIdentifierParser Companion = new NostrIdentifierParser();
}
