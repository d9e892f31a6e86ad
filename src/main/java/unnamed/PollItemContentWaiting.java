/*
 * PollItemContent's kind 1, kept out of the build with its lines unchanged until the name it waits
 * for (PollViews.pollCard, the whole poll card) is written. This file is in no build list; the kind
 * comes back into PollItemContent.invoke when pollCard is written.
 */
package unnamed;

import com.jaldafen.data.model.NIP88Poll;

final class PollItemContentWaiting {
    // PollItemContent.invoke, kind 1:
    //         switch (b) {
    //             ...
            default:
                PollViews.pollCard(i2, (NIP88Poll.Poll) obj3, z2, z, composer, ComposeSupport.updateChangedFlags(i | 1));
                return unit;
}
