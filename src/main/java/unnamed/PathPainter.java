package unnamed;

import java.util.List;

/**
 * Callback contract for painting a list of points onto an mv0 target at a given x, y position.
 */
public interface PathPainter {
    void paint(List points, mv0 target, float x, float y);
}
