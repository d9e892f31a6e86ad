/*
 * Forwards Android volume requests to the session's VolumeController, always by posting to the
 * session's handler rather than running on the calling thread. Both callbacks post a
 * VolumeKeyRunnable carrying the given int: onAdjustVolume with byte 1 and onSetVolumeTo with byte
 * 0. The constructor passes its three ints to VolumeProvider as control type, maximum and current
 * volume.
 */
package unnamed;

import android.media.VolumeProvider;
import android.os.Handler;

public final class VolumeKeyProvider extends VolumeProvider {
    public final VolumeKeySession session;

    public VolumeKeyProvider(VolumeKeySession volumeKeySession, int i, int i2, int i3) {
        super(i, i2, i3);
        this.session = volumeKeySession;
    }

    @Override
    public final void onAdjustVolume(int i) {
        VolumeKeySession volumeKeySession = this.session;
        Handler handler = volumeKeySession.handler;
        VolumeController volumeController = volumeKeySession.controller;
        ArrayUtils.post(handler, new VolumeKeyRunnable(volumeController, i, (byte) 1));
    }

    @Override
    public final void onSetVolumeTo(int i) {
        VolumeKeySession volumeKeySession = this.session;
        Handler handler = volumeKeySession.handler;
        VolumeController volumeController = volumeKeySession.controller;
        ArrayUtils.post(handler, new VolumeKeyRunnable(volumeController, i, (byte) 0));
    }
}
