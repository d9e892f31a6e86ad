/*
 * An IOException subtype that adds no fields or behavior, so callers can catch it by type.
 */
package unnamed;

import java.io.IOException;

public final class IoFailureException extends IOException {}
