/*
 * Two-step stream lifecycle: flush may throw IOException, reset cannot.
 */
package unnamed;

import java.io.IOException;

public interface StreamLifecycle {
    void flush() throws IOException;

    void reset();
}
