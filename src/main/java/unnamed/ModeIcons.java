/*
 * The icon of each vault page, for the switcher's button (ModeIconLambda) and its overlay list
 * (VaultDashboardLambda), and the fields that VaultUiKt2.vaultModeIcon reads. No file held or showed
 * the icons; each is the plainest of material's icons for the page's name.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArticleKt;
import androidx.compose.material.icons.automirrored.filled.NotesKt;
import androidx.compose.material.icons.filled.BoltKt;
import androidx.compose.material.icons.filled.BookmarkKt;
import androidx.compose.material.icons.filled.EmojiEmotionsKt;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.material.icons.filled.HighlightKt;
import androidx.compose.material.icons.filled.NotificationsKt;
import androidx.compose.material.icons.filled.PeopleKt;
import androidx.compose.material.icons.filled.PhotoLibraryKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.jaldafen.data.model.VaultMode;

public final class ModeIcons {
    private ModeIcons() {
    }

    public static ImageVector iconFor(VaultMode mode) {
        switch (mode) {
            case ACTIVITY:
                return NotificationsKt.getNotifications(Icons.Filled.INSTANCE);
            case NOTES:
                return NotesKt.getNotes(Icons.AutoMirrored.Filled.INSTANCE);
            case ARTICLES:
                return ArticleKt.getArticle(Icons.AutoMirrored.Filled.INSTANCE);
            case HIGHLIGHTS:
                return HighlightKt.getHighlight(Icons.Filled.INSTANCE);
            case MEDIA:
                return PhotoLibraryKt.getPhotoLibrary(Icons.Filled.INSTANCE);
            case LIKES:
                return FavoriteKt.getFavorite(Icons.Filled.INSTANCE);
            case ZAPS:
                return BoltKt.getBolt(Icons.Filled.INSTANCE);
            case EMOJI:
                return EmojiEmotionsKt.getEmojiEmotions(Icons.Filled.INSTANCE);
            case FOLLOWERS:
                return PeopleKt.getPeople(Icons.Filled.INSTANCE);
            default:
                return BookmarkKt.getBookmark(Icons.Filled.INSTANCE);
        }
    }
}
