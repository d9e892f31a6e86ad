/*
 * Applies one of five checks chosen by the mode byte, one passed at construction. test negates a
 * Boolean or inspects an AuthStatus, and matches reads one constraint of a RelayState2. Unknown
 * modes fall through to the last branch of each method.
 */
package unnamed;

import android.os.Build;

public final class StateFilter extends BaseFilter {
  public final byte mode;

  public StateFilter(tf1 tracker, byte mode) {
    super(tracker);
    this.mode = mode;
  }

  @Override
  public final boolean test(Object obj) {
    switch (mode) {
      case 1: {
        return !(Boolean) obj;
      }
      case 0: {
        return !(Boolean) obj;
      }
      case 2: {
        // Passes when the status is not authenticated or does not need auth; mode 3 instead passes
        // on pending requests.
        return !((AuthStatus) obj).isAuthenticated || !((AuthStatus) obj).needsAuth;
      }
      case 3: {
        return !((AuthStatus) obj).isAuthenticated || ((AuthStatus) obj).hasPendingRequests;
      }
    }
    // Modes 0, 1 and any unrecognised value all treat obj as a Boolean and pass when it is false.
    return !(Boolean) obj;
  }

  @Override
  public final boolean matches(RelayState2 state) {
    int mode = this.mode;
    boolean matched = true;
    if (mode == 0) {
      if (!state.constraints.requiresCharging) return false;
      return true;
    }
    if (mode == 1) {
      if (!state.constraints.requiresBatteryNotLow) return false;
      return true;
    }
    if (mode == 2) {
      // Only the exact network type 2 matches; mode 3 also accepts 6 on newer platforms.
      if (state.constraints.networkType != 2) return false;
      return true;
    }
    if (mode == 3) {
      int networkType = state.constraints.networkType;
      if (networkType != 3) {
        // type 6 only counts from API 30 on
        if (Build.VERSION.SDK_INT >= 30 && networkType == 6) {
          return true;
        }
        matched = false;
      }
      return matched;
    }
    // Every mode above 3 falls back to the storage-not-low requirement.
    return state.constraints.requiresStorageNotLow;
  }
}
