/*
 * FeedItemAction's kinds 1 and 2 (a background job and a download for the url, each only while the
 * view model's errorState holds null) and its default (the url to the view model's handler), kept
 * out of the build with their lines unchanged: they wait for FeedViewModel.errorState and handler,
 * BackgroundJob's kind 16 and DownloadCoroutine's kind 20 shapes and InputParser, which no file
 * holds, and no file builds FeedItemAction. This file is in no build list.
 */
package unnamed;

final class FeedItemActionWaiting {
    static Object kinds(byte b, String str, j8a unit, FeedViewModel feedViewModel, an6 loadingState) {
        switch (b) {
            case 1:
                loadingState.setValue(Boolean.FALSE);
                // A non-null error value skips the job, though loading has already been set to
                // false above.
                if (feedViewModel.errorState.getValue() == null) {
                    d70.L(ry8.B(feedViewModel), null, null, new BackgroundJob(feedViewModel, str, null, (byte) 16), 3);
                }
                return unit;
            case 2: {
                loadingState.setValue(Boolean.FALSE);
                String parsed = InputParser.parse(str);
                // When InputParser.parse returns null, only the loading reset happens; otherwise
                // the job gets both the parsed and the raw url.
                if (parsed != null) {
                    if (feedViewModel.errorState.getValue() == null) {
                        d70.L(ry8.B(feedViewModel), null, null, new DownloadCoroutine((byte) 20, null, feedViewModel, parsed, str), 3);
                    }
                }
                return unit;
            }
            default:
                // Unlike the other kinds, loading is cleared to null here rather than set to
                // false.
                loadingState.setValue(null);
                feedViewModel.handler.handle(str);
                return unit;
        }
        return null;
    }
}
