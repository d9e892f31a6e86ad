/*
 * Lists the states a load can be in, including unavailable.
 */
package unnamed;

public enum LoadState {
  IDLE(),
  LOADING(),
  LOADED(),
  UNAVAILABLE(),
  // The feed screen's loaded-with-nothing state (FeedScreenContent).
  EMPTY();

  LoadState() {
  }
}
