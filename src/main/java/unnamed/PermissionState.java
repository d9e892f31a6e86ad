/*
 * Three permission states, NONE, ASK and ALLOWED, in that order.
 */
package unnamed;

public enum PermissionState {
   NONE,
   ASK,
   ALLOWED
}
