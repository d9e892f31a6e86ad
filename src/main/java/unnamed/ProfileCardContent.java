/*
 * Compose content callback that draws a profile card for the stored profile, passing the profile
 * map, click handler and modifier along when invoked with a Composer.
 */
package unnamed;

import com.jaldafen.data.model.FeedProfile;

import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileCardContent implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final Map profiles;
    public final FeedProfile profile;
    public final byte flags;

    /**
     * The int i is not stored; only i2 is kept, narrowed to a byte, as flags.
     */
    public ProfileCardContent(FeedProfile feedProfile, Map map, Function0 function0, Modifier modifier, int i, int i2) {
        this.profile = feedProfile;
        this.profiles = map;
        this.onClick = function0;
        this.modifier = modifier;
        this.flags = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The change mask passed on is always interleaveBits(1), whatever Integer arrives.
        int i = ComposeSupport.interleaveBits(1);
        ProfileSearchViewsKt.showProfileCard(this.profile, this.profiles, this.onClick, this.modifier, composer, i, this.flags);
        return Unit.INSTANCE;
    }
}
