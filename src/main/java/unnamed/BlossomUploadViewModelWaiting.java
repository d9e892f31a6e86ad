/*
 * BlossomUploadViewModel's parts that no live file calls, kept out of the build with their lines unchanged. This file is in
 * no build list; a part goes back into BlossomUploadViewModel when its names are written and a live file calls it.
 */
package unnamed;

final class BlossomUploadViewModelWaiting {

    // BlossomUploadViewModel.upload, kept out unchanged: only ActionDispatchLambda kind 9 (no file builds it) and the round-4
    // ComposeLambda4 kind 8 call it. It waits for UploadCoroutine (kind 0 of the upload coroutines), a name no file holds.
    static final class upload {
    /**
     * When busyFlag is true, the call only deletes tempFile and never calls onComplete. Otherwise
     * uri, originalSha256, tempFile and onComplete go to a new UploadCoroutine.
     */
    public final void upload(Uri uri, Function1 onComplete, String originalSha256, File tempFile) {
        onComplete.getClass();
        if (((Boolean) this.busyFlag.getValue()).booleanValue()) {
            if (tempFile != null) {
                tempFile.delete();
            }
        } else {
            // On this path tempFile is not deleted and is left for the coroutine.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadCoroutine(this, uri, originalSha256, tempFile, onComplete, null));
        }
    }
    }
}
