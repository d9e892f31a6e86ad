/*
 * Runs one feed action picked by kind for a url, always resetting the loading state and returning
 * j8a.a. Kinds 0 to 2 give d70.L a new job for ry8.B(viewModel), and kinds 1 and 2 do so only
 * while errorState holds null. Kind 3 toggles the url in the settings repository, and any other
 * kind passes the url to the handler.
 */
package unnamed;

public final class FeedItemAction implements mv3 {

    public final byte kind;
    public final FeedViewModel viewModel;
    public final String url;
    public final an6 loading;

    public FeedItemAction(FeedViewModel viewModel, String url, an6 loading, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.url = url;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        String str = this.url;
        j8a unit = j8a.a;
        FeedViewModel feedViewModel = this.viewModel;
        an6 loadingState = this.loading;

        switch (b) {
            case 0:
                loadingState.setValue(Boolean.FALSE);
                d70.L(ry8.B(feedViewModel), null, null, new FollowerSyncTask(feedViewModel, str, null, (byte) 4), 3);
                return unit;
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
            case 3: {
                // toggle the entry in the repository
                SettingsRepository settingsRepository = feedViewModel.settingsRepository;
                if (settingsRepository.contains(str)) {
                    settingsRepository.remove(str);
                } else {
                    settingsRepository.add(str);
                }
                loadingState.setValue(Boolean.FALSE);
                return unit;
            }
            default:
                // Unlike the other kinds, loading is cleared to null here rather than set to
                // false.
                loadingState.setValue(null);
                feedViewModel.handler.handle(str);
                return unit;
        }
    }
}
