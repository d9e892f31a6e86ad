/*
 * m53 subclass whose only behaviour is its toString text, SUCCESS.
 */
package unnamed;

public final class SuccessStatus extends m53 {
    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
