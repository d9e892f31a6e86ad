/*
 * The avatar composable as the Java and Kotlin composables call it with an explicit composer:
 * avatar and AvatarDisc are one thing under two names (AvatarDiscs.AvatarDisc draws it). The masks
 * are laid out for its five parameters; bit 3 of defaults leaves the modifier at Modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Avatars {
    private Avatars() {
    }

    public static void avatar(String pictureUrl, String pubkey, float size, Modifier modifier, String name,
            Composer composer, int changed, int defaults) {
        AvatarDiscs.AvatarDisc(pictureUrl, pubkey, size, modifier, name, composer, changed, defaults);
    }

    public static void AvatarDisc(String pictureUrl, String pubkey, float size, Modifier modifier, String name,
            Composer composer, int changed, int defaults) {
        AvatarDiscs.AvatarDisc(pictureUrl, pubkey, size, modifier, name, composer, changed, defaults);
    }
}
