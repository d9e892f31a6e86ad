/*
 * Receives page progress: index changes, selections and per-index page offsets.
 */
package unnamed;

public interface ProgressListener {
  void onIndexChanged(int index);
  void onIndexSelected(int index);
  void onOffsetChanged(int index, float pageOffset);
}
