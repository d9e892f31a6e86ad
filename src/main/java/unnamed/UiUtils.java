/*
 * The R8-merged class that SelectableView (and ViewStateHolder) extend: their base. The static
 * helpers that other files call on UiUtils come in with their parts.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public abstract class UiUtils {
    /** The artist page's back arrow (ArtistHeaderParts.backButton); a tap runs onClick. */
    public static void BackButton(int changed, int defaults, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer) {
        ArtistHeaderParts.backButton(onClick, composer, changed);
    }

    /** The artist's artwork, size units square in shape (the now-playing screen's NowPlayingCalls.artwork). */
    public static void SectionLabel(String url, float size, androidx.compose.ui.graphics.Shape shape, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        NowPlayingCalls.artwork(url, size, shape, composer, changed & 0x7e);
    }

    /** The artist's playback row over its songs, then the trailing content (ArtistHeaderParts.playbackControls). */
    public static void PlaybackControls(java.util.List songs, kotlin.jvm.functions.Function2 trailing, androidx.compose.runtime.Composer composer, int changed) {
        ArtistHeaderParts.playbackControls(songs, trailing, composer, changed & 0x7e);
    }

    /** A labelled icon button (ArtistHeaderParts.labelledButton); the two flags are left at their defaults. */
    public static void ActionButton(String label, androidx.compose.ui.graphics.vector.ImageVector icon, boolean first, boolean second,
            kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ArtistHeaderParts.labelledButton(label, icon, onClick, composer, 0);
    }

    /**
     * The reactions row of ListSectionContent's default kind: ReactionsRowKt.ReactionsRow with the
     * caller's items, click and modifier.
     */
    public static void ReactionsRow(java.util.List items, kotlin.jvm.functions.Function1 onClick,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        ReactionsRowKt.ReactionsRow(items, onClick, modifier, composer, changed, 0);
    }

    /**
     * A music library tile (ListItemContent's artist, album and media rows): MediaTiles.mediaTile.
     * Bit 4 of defaults marks size as omitted (the library grid's rows pass 0): the tile then takes
     * the width its cell gives it.
     */
    /**
     * Whether [pubkey] (hex, any case) is the account that signs now: SigningHelper.currentLock's
     * posting account on the onboarding's Nostr service. ProfileUpdateCoroutine publishes the new
     * account's relay list and profile only while it is.
     */
    public static boolean isActiveAccount(OnboardingViewModel viewModel, String pubkey) {
        String hex = SigningHelper.currentLock(viewModel.mediaRepository).getHex();
        return hex.equalsIgnoreCase(pubkey);
    }

    public static void SettingsItem(String title, String subtitle, String artUrl, androidx.compose.foundation.shape.CornerSize corner,
            float size, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        MediaTiles.mediaTile(title, subtitle, artUrl, corner, (defaults & 16) != 0 ? 0.0F : size, onClick, composer, 0);
    }

    /**
     * A spinner centred in the space it is given (ScreenSectionLambda case 10, while a listing
     * search runs): LoadingNotes, the feed's loading spinner.
     */
    public static void centeredProgress(int changed, androidx.compose.runtime.Composer composer) {
        LoadingNotesKt.LoadingNotes(composer, changed);
    }

    /**
     * A kind-0 profile's content with an edit layered on (ProfileEditViewModel): every field of
     * [existing] stays, including fields this app doesn't know; each changed field is set to its
     * new text, and each deleted field is removed. For {"name":"a","x":1} with name changed to "b"
     * the result is {"name":"b","x":1}.
     */
    public static JsonObject applyFieldChanges(JsonObject existing, Map<String, String> changed, Map<String, String> deleted) {
        LinkedHashMap<String, JsonElement> merged = new LinkedHashMap<>(existing);
        for (Map.Entry<String, String> entry : changed.entrySet()) {
            merged.put(entry.getKey(), JsonElementKt.JsonPrimitive(entry.getValue()));
        }
        for (String key : deleted.keySet()) {
            merged.remove(key);
        }
        return new JsonObject(merged);
    }

    /**
     * The retry line of a music row that failed to load (RelayListContent's artist and track
     * errors): [message] ("Couldn't load Foo. Tap to try again.") across the row, and a tap on it
     * runs [onRetry].
     */
    public static void p(String message, kotlin.jvm.functions.Function0 onRetry, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.Modifier modifier = Paddings.symmetric(Clickables.clickable(
                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), true, null, null, onRetry),
                16.0F, 12.0F);
        Texts.text(message, modifier, AppColors.textMuted(), TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 262120);
    }

    /** The title above a block of suggestions ("People you may know"), in semibold 16sp. */
    public static void EmptyStateTitle(String title, androidx.compose.runtime.Composer composer, int changed) {
        Texts.text(title, null, AppColors.primaryText(), TextUnits.sp(16), null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(),
                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262058);
    }
}
