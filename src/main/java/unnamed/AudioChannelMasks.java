/*
 * Collects the channel masks that a device reports across its audio profiles, skipping profiles
 * with encapsulation type 1 and formats that ArrayUtils rejects, and returns them as an
 * ImmutableIntList.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioProfile;

import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

public abstract class AudioChannelMasks {
   public static final ObjectArrayList DEFAULT_MASKS = ImmutableIntList.of(12);

   public static ImmutableIntList supportedChannelMasks(AudioDeviceInfo info) {
      List<AudioProfile> profiles = info.getAudioProfiles();
      // Masks are ordered descending by BitCountFunction's key; the TreeSet treats masks with
      // equal keys as duplicates and keeps only the first one added.
      TreeSet masks = new TreeSet(Comparator.comparing(new BitCountFunction()).reversed());

      for (AudioProfile profile : profiles) {
         if (profile.getEncapsulationType() != 1 && ArrayUtils.isSupportedEncoding(profile.getFormat())) {
            int[] channelMasks = profile.getChannelMasks();
            for (int mask : channelMasks) {
               masks.add(mask);
            }
         }
      }

      return ImmutableIntList.copyOf(masks);
   }
}
