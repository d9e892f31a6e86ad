/*
 * Lists the states a load can be in, including unavailable.
 */
package unnamed;

public enum LoadState {
  IDLE(),
  LOADING(),
  LOADED(),
  UNAVAILABLE();

  LoadState() {
  }
}
