/*
 * Base type of the mirror push outcomes, mapping each outcome to a user message. Outcomes that
 * carry data are matched by type. Singleton outcomes are matched with equals against their
 * INSTANCE.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public abstract class MirrorPushResult {
    public static final MirrorPushResultCompanion Companion = new MirrorPushResultCompanion();

    public final String getMessage() {
        String message;
        if (this instanceof MirrorPushed) {
            message = "Pushed to mirrors";
        } else if (this instanceof MirrorPartial) {
            MirrorPartial partial = (MirrorPartial) this;
            // The message is built from the copied count and the total server count of this
            // partial result.
            message = "Copied to " + partial.copiedCount + " of " + partial.serverCount + " media servers";
        } else if (this instanceof MirrorFailed) {
            message = "Could not push to mirrors";
        } else if (equals(NoMediaServers.INSTANCE)) {
            message = "No media servers added";
        } else if (equals(VaultReadFailed.INSTANCE)) {
            message = "Could not read this file from your vault";
        } else {
            // An outcome not listed here throws NoWhenBranchMatchedException.
            if (!equals(UploadSignFailed.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            message = "Could not sign the upload";
        }
        return message;
    }
}
