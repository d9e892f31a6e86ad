/*
 * A single-method callback whose onResult receives one ControllerInfo2.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(ControllerInfo2 info);
}
