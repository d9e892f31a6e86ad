/*
 * Builds the platform intent that asks the user to confirm their device PIN, pattern or password.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Intent;

public abstract class KeyguardHelper {
  public static Intent createCredentialIntent(KeyguardManager keyguardManager, CharSequence title, CharSequence description) {
    // The platform returns null when no secure lock screen is set.
    return keyguardManager.createConfirmDeviceCredentialIntent(title, description);
  }
}
