/*
 * Contract for filters that accept, resolve and prioritise a request context, with a shared
 * default instance: media3's SubtitleParser.Factory (supportsFormat, create and
 * getCueReplacementBehavior over a Format; the default is its UNSUPPORTED factory), which the
 * extractors take. The class also holds the main screen's feed binding (bind).
 */
package unnamed;

public interface EventFilter {

	androidx.media3.extractor.text.SubtitleParser.Factory DEFAULT_FILTER = androidx.media3.extractor.text.SubtitleParser.Factory.UNSUPPORTED;

	boolean accepts(androidx.media3.common.Format event);

	androidx.media3.extractor.text.SubtitleParser resolve(androidx.media3.common.Format event);

	int getPriority(androidx.media3.common.Format event);

	/** The main screen's feed binding (MainScreenBindingsKt.FeedLastSeenBinding), with the composer after the arguments. */
	static void bind(boolean startFromFeed, ConfigStore2 preferenceStore, FeedRepository feedRepository, androidx.navigation.NavHostController router,
			androidx.compose.runtime.Composer composer, int changed) {
		MainScreenBindingsKt.FeedLastSeenBinding(startFromFeed, preferenceStore, feedRepository, router, composer, changed);
	}
}
