/*
 * Parts of StreamProfileAction that no built file makes, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says what it waits for.
 */
package unnamed;

import com.jaldafen.data.model.LiveStream;

final class StreamProfileActionWaiting {
    public byte variant;
    public LiveStream $stream;
    public String $this_onStreamOpened;
    public Object $onProfileTap;
    public Object $onDone;
    public Object $profiles$delegate;

    // StreamProfileAction's variants other than 0 (reopen the stream): wait for LiveStreamActions.onStreamOpened.
    public final Object invoke() {
        switch (this.variant) {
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
