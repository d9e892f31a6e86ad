/*
 * Filters audio formats by whether the output can handle their channel layout. The filter acts
 * only when options.A0 is set and capabilities.j is not TRUE. A format with more than two known
 * channels is then accepted in one of two ways. It may be one of four encoded types when no usable
 * h state exists. Otherwise the platform Spatializer held in capabilities.h.o must accept a PCM
 * description with a possibly adjusted channel count. Capabilities field h.n gates the Spatializer
 * path, and field i supplies the attributes passed to it.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.Spatializer;
import android.os.Build;

import java.util.Objects;

public final class SpatialAudioSupport implements zq7 {
    public final h82 capabilities;
    public final c82 options;

    public SpatialAudioSupport(h82 capabilities, c82 options) {
        this.capabilities = capabilities;
        this.options = options;
    }

    // Accepts a format unless channel limiting is on and a multichannel format can neither pass through nor be spatialized.
    @Override
    public final boolean apply(Object obj) {
        ks3 format = (ks3) obj;
        h82 capabilities = this.capabilities;
        if (this.options.A0) {
            Boolean bypass = capabilities.j;
            // A null j counts as false, so only an explicit TRUE skips the channel checks.
            if (bypass == null || !bypass) {
                int channelCount = format.J;
                String mimeType = format.p;
                // -1 marks an unknown channel count. Unknown, mono and stereo formats are always
                // accepted: J = 2 returns true, while J = 6 continues.
                if (channelCount != -1 && channelCount > 2) {
                    if (mimeType != null) {
                        // A null MIME type skips the switch and goes straight to the Spatializer
                        // check.
                        switch (mimeType) {
                            case "audio/eac3-joc":
                            case "audio/ac3":
                            case "audio/ac4":
                            case "audio/eac3":
                                // These encoded formats are accepted unless spatialization is supported.
                                if (Build.VERSION.SDK_INT >= 32) {
                                    i20 spatializerState = capabilities.h;
                                    if (spatializerState != null && spatializerState.n) {
                                        break;
                                    }
                                }
                                return true;
                            default:
                                break;
                        }
                    }
                    // Below SDK 32 the Spatializer API is not used, so any multichannel format
                    // reaching here is rejected.
                    if (Build.VERSION.SDK_INT >= 32) {
                        i20 spatializerState = capabilities.h;
                        if (spatializerState != null && spatializerState.n) {
                            Spatializer availableSpatializer = (Spatializer) spatializerState.o;
                            if (availableSpatializer != null && availableSpatializer.isAvailable()) {
                                Spatializer enabledSpatializer = (Spatializer) capabilities.h.o;
                                if (enabledSpatializer != null && enabledSpatializer.isEnabled()) {
                                    i20 state = capabilities.h;
                                    f20 attributes = capabilities.i;
                                    Spatializer spatializer = (Spatializer) state.o;
                                    boolean canBeSpatialized;
                                    // Repeats the availability and enabled checks on a fresh read
                                    // of h.o. Each failed check leaves canBeSpatialized false.
                                    if (spatializer != null && state.n && spatializer.isAvailable()) {
                                        Spatializer currentSpatializer = (Spatializer) state.o;
                                        if (currentSpatializer != null && currentSpatializer.isEnabled()) {
                                            int formatChannels = format.J;
                                            int spatialChannels;
                                            // Channel counts are adjusted before the query:
                                            // eac3-joc with 16 becomes 12, iamf with an unknown
                                            // count becomes 6, and ac4 with 18 or 21 becomes 24.
                                            // All others are unchanged.
                                            if (Objects.equals(mimeType, "audio/eac3-joc")) {
                                                if (formatChannels == 16) {
                                                    spatialChannels = 12;
                                                } else {
                                                    spatialChannels = formatChannels;
                                                }
                                            } else if (Objects.equals(mimeType, "audio/iamf")) {
                                                if (formatChannels == -1) {
                                                    spatialChannels = 6;
                                                } else {
                                                    spatialChannels = formatChannels;
                                                }
                                            } else if (Objects.equals(mimeType, "audio/ac4") && (formatChannels == 18 || formatChannels == 21)) {
                                                spatialChannels = 24;
                                            } else {
                                                spatialChannels = formatChannels;
                                            }
                                            int channelMask = format.K;
                                            // The format's own mask is kept only when it is known
                                            // and the count was not adjusted. For example, ac4
                                            // with 18 channels uses saa.t(24) instead.
                                            if (channelMask == -1 || formatChannels != spatialChannels) {
                                                channelMask = saa.t(spatialChannels);
                                            }
                                            // A zero mask rejects the format without asking the
                                            // Spatializer.
                                            if (channelMask != 0) {
                                                // Encoding 2 is AudioFormat.ENCODING_PCM_16BIT, so
                                                // the query describes linear PCM with the derived
                                                // layout rather than the encoded stream.
                                                AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2)
                                                        .setChannelMask(channelMask);
                                                int sampleRate = format.L;
                                                // The sample rate is set only when known; otherwise
                                                // the builder keeps its default.
                                                if (sampleRate != -1) {
                                                    builder.setSampleRate(sampleRate);
                                                }
                                                Spatializer targetSpatializer = (Spatializer) state.o;
                                                canBeSpatialized = targetSpatializer
                                                        .canBeSpatialized(attributes.c(), builder.build());
                                            } else {
                                                canBeSpatialized = false;
                                            }
                                        } else {
                                            canBeSpatialized = false;
                                        }
                                    } else {
                                        canBeSpatialized = false;
                                    }
                                    // Only a positive answer accepts the format. Every other path
                                    // out of this block reaches return false.
                                    if (canBeSpatialized) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                    return false;
                }
            }
        }
        return true;
    }
}
