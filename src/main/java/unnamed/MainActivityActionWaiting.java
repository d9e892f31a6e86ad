/*
 * Parts of MainActivityAction kept out of the build with their lines unchanged: each is a kind that no file
 * builds (no file builds a MainActivityAction yet), and each uses members that MainActivity does not hold.
 * This file is in no build list.
 */
package unnamed;

import com.jaldafen.MainActivity;
import com.jaldafen.relay.HavenConfig;

final class MainActivityActionWaiting {

    // MainActivityAction kind 1 (the main model's current value), kept out unchanged: no file builds a MainActivityAction. It waits for MainActivity.getMainModel.
    static Object case1(MainActivityAction self, Object... args) {
        switch (self.kind) {
            case 1:
                int i2 = MainActivity.stableFlags;
                return activity.getMainModel().current();
        }
        return null;
    }
}
