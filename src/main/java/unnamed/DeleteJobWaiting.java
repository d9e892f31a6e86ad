/*
 * DeleteJob's first step, which runs DeletePostContinuation.kt's deletePostContinuation, kept out of the build with its
 * lines unchanged: DeletePostContinuation.kt is out of the round (app/round3-out.txt), since nothing live starts a delete
 * (JaldaFenHelpers2.deleteFile, which launches DeleteJob, is called only by ConfirmDeleteAction, which only the waiting
 * JaldaFenHelpers2.renderFileBrowser builds). Label 0 falls to DeleteJob's default meanwhile. This file is in no build list.
 */
package unnamed;

import kotlin.ResultKt;

final class DeleteJobWaiting {

    // DeleteJob, label 0 (its invokeSuspend's first step); waits for DeletePostContinuationKt.deletePostContinuation
    // (DeletePostContinuation.kt, out of the round) and for a live caller of JaldaFenHelpers2.deleteFile.
    static Object case0(DeleteJob self, Object result, Object suspended) {
            case 0: {
                ResultKt.throwOnFailure(result);
                label = 1;
                Object outcome = DeletePostContinuationKt.deletePostContinuation(target, mode, hash, alternate, onDeleted, url,
                        closeChooser, this);
                if (outcome == suspended) {
                    return suspended;
                }
                break;
            }
    }
}
