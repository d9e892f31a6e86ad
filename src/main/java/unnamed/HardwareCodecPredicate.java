/*
 * Tests whether a platform codec is hardware-backed. From API 29 it asks the codec directly; below
 * that every audio codec counts as software-only and video codecs are judged by their names.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.os.Build;

public final class HardwareCodecPredicate implements Predicate2 {
    public final String mimeType;

    public HardwareCodecPredicate(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public boolean apply(Object x0) {
        MediaCodecInfo codecInfo = (MediaCodecInfo) x0;
        DecoderCache cache = CodecUtil.decoderCache;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
            return codecInfo.isHardwareAccelerated();
        }
        boolean softwareOnly;
        if (sdkInt >= 29) {
            softwareOnly = codecInfo.isSoftwareOnly();
        } else if (!VersionCheck.isAudio(this.mimeType)) {
            // Before API 29, software codecs are recognised by their name prefixes.
            String name = FloatUtils.toLowerCase(codecInfo.getName());
            // A name counts as hardware if it starts with arc., or if it starts with omx. or c2.
            // and matches none of the listed software patterns; e.g. omx.qcom.video.decoder.avc is
            // hardware, while c2.android.avc.decoder and omx.sec.x.sw.dec are software.
            if (name.startsWith("arc.") || !name.startsWith("omx.google.") && !name.startsWith("omx.ffmpeg.")
                    && (!name.startsWith("omx.sec.") || !name.contains(".sw."))
                    && !name.equals("omx.qcom.video.decoder.hevcswvdec") && !name.startsWith("c2.android.")
                    && !name.startsWith("c2.google.") && (name.startsWith("omx.") || name.startsWith("c2."))) {
                softwareOnly = false;
            } else {
                softwareOnly = true;
            }
        } else {
            softwareOnly = true;
        }
        return !softwareOnly;
    }
}
