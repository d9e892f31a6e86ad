/*
 * Maps NIP88Poll.PollType ordinals to case numbers, SINGLE to 1 and MULTIPLE to 2; a constant
 * absent at run time is caught and its slot stays 0.
 */
package unnamed;

import com.jaldafen.data.model.NIP88Poll;

public abstract class PollTypeSwitchMap {
    public static final int[] $SwitchMap$com$jaldafen$data$model$NIP88Poll$PollType;

    static {
        int[] mapping = new int[NIP88Poll.PollType.values().length];
        try {
            mapping[NIP88Poll.PollType.SINGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[NIP88Poll.PollType.MULTIPLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$jaldafen$data$model$NIP88Poll$PollType = mapping;
    }
}
