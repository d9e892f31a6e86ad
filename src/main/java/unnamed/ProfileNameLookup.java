/*
 * The name a trust path line gives a bridge (TrustPathView, for TrustPathText.label): the name
 * shown for the pubkey from the current profiles map, or the short npub fallback when that
 * profile is not known or has no name.
 */
package unnamed;

import androidx.compose.runtime.State;
import com.jaldafen.data.model.FeedProfile;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class ProfileNameLookup implements Function1<String, String> {
    public final State profiles;

    public ProfileNameLookup(State profiles) {
        this.profiles = profiles;
    }

    @Override
    public String invoke(String pubkey) {
        Map map = (Map) this.profiles.getValue();
        return FeedUiKt.displayNameOrFallback(pubkey, (FeedProfile) map.get(pubkey));
    }
}
