/*
 * The resolver NoteComposerViewModel hands NoteFormatter.expandMentions when it reopens a draft
 * (kind 21): a mentioned pubkey (hex) becomes "@" and the profile's best name, from the profile map
 * the composer read at that moment, so MentionSupport.encode turns it back into the same reference
 * on the next save. An unknown pubkey, or a profile without a name, gives null and the reference
 * stays as stored.
 */
package unnamed;

import com.jaldafen.data.model.FeedProfile;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class MentionExpander implements Function1 {
    public final NoteComposerViewModel viewModel;
    public final Map profiles;
    public final byte kind;

    public MentionExpander(NoteComposerViewModel viewModel, Map profiles, byte kind) {
        this.viewModel = viewModel;
        this.profiles = profiles;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object pubkey) {
        FeedProfile profile = (FeedProfile) this.profiles.get(pubkey);
        String name = profile != null ? profile.getBestName() : null;
        return name != null ? "@" + name : null;
    }
}
