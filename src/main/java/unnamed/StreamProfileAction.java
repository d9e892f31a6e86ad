/*
 * Runs one of two actions for a live stream, chosen by variant. It captures the stream, a string,
 * an optional profile-tap sink, a completion callback and a state holding a profile map. Variant 0
 * shares the stream and then calls $onDone; every other variant (the "Listen" button) goes on
 * through LiveStreamActions.onStreamOpened.
 */
package unnamed;

import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.LiveStream;

import androidx.compose.runtime.State;
import androidx.media3.common.Player;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StreamProfileAction implements Function0 {
    // Selects which action this instance runs.
    public final byte variant;
    public final LiveStream $stream;
    public final String $this_onStreamOpened;
    public final Player $onProfileTap;
    public final Function0 $onDone;
    public final State $profiles$delegate;

    public StreamProfileAction(LiveStream liveStream, String str, Player sink, Function0 function0, State state, byte b) {
        this.variant = b;
        this.$stream = liveStream;
        this.$this_onStreamOpened = str;
        this.$onProfileTap = sink;
        this.$onDone = function0;
        this.$profiles$delegate = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The profile map is read from the state each time invoke runs, and the host's
                // profile is looked up by getHostPubkey; when no profile is found, the picture URL
                // stays null.
                Map profiles = (Map) this.$profiles$delegate.getValue();
                LiveStream liveStream = this.$stream;
                FeedProfile feedProfile = (FeedProfile) profiles.get(liveStream.getHostPubkey());
                String pictureURL = feedProfile != null ? feedProfile.getPictureURL() : null;
                // Only whether $onProfileTap is present is passed on, as a boolean.
                boolean hasProfileTap = this.$onProfileTap != null;
                JaldaFenHelpers2.shareLiveStream(liveStream, this.$this_onStreamOpened, pictureURL, hasProfileTap);
                this.$onDone.invoke();
                return Unit.INSTANCE;
            default:
                LiveStream liveStream2 = this.$stream;
                String str2 = this.$this_onStreamOpened;
                // A new DispatchAction with variant 6 over the same stream and string is built on
                // every call and handed over together with the other captured values.
                DispatchAction action = new DispatchAction(liveStream2, str2, (byte) 6);
                LiveStreamActions.onStreamOpened(liveStream2, str2, this.$onProfileTap, this.$onDone, this.$profiles$delegate, action);
                return Unit.INSTANCE;
        }
    }
}
