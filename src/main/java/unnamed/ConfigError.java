/*
 * An Error subclass that carries nothing but a message string.
 */
package unnamed;

public final class ConfigError extends Error {
    public ConfigError(String message) {
        super(message);
    }
}
