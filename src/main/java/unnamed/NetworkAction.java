/*
 * Three constants: refresh the feed, build a wider network, or building in progress.
 */
package unnamed;

public enum NetworkAction {
  REFRESH_FEED,
  BUILD_WIDER_NETWORK,
  BUILDING_WIDER_NETWORK;

  private NetworkAction() {
  }

}
