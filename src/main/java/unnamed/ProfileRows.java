/*
 * One profile row of a people list (ScreenSectionLambda case 5): the avatar and name of the key's profile (the short
 * key while no profile is known), a checkbox for its selected state that toggles the key, a tap on the row that opens
 * it, and the caller's content at the row's end (onAction). Written plainly from its caller; the row is
 * ProfileRowViews.ProfileRow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.jaldafen.data.model.FeedProfile;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileRows {
    private ProfileRows() {
    }

    public static void row(String key, FeedProfile profile, boolean selected, Function2 onAction, Function0 onToggle, Function0 onOpen,
            Composer composer, int changed) {
        ProfileRowViews.ProfileRow(key, profile, selected, onAction, onToggle, onOpen, composer, changed);
    }
}
