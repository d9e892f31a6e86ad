/*
 * The icon of each feed mode in the feed-mode menu (ScreenContentLambda9 3 shows each mode as a
 * MenuRow: this icon and the mode's display name), one for every FeedMode, read from the mode's name.
 */
@file:JvmName("FeedModeIcons")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Article
import androidx.compose.material.icons.automirrored.filled.TrendingUp
import androidx.compose.material.icons.filled.Diamond
import androidx.compose.material.icons.filled.Explore
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material.icons.filled.Poll
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.filled.Restaurant
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.material.icons.filled.Tag
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.ui.graphics.vector.ImageVector
import com.jaldafen.data.model.FeedMode

/**
 * Each mode is mapped by a when with no else branch. Used as an expression on an enum, it must
 * cover every constant, so adding a FeedMode constant stops this from compiling until it gets an
 * icon here.
 */
fun iconFor(mode: FeedMode): ImageVector = when (mode) {
    FeedMode.FOLLOWING -> Icons.Filled.People
    FeedMode.DISCOVERY -> Icons.Filled.Explore
    FeedMode.GLOBAL -> Icons.Filled.Public
    // The AutoMirrored icons flip horizontally in right-to-left layouts, so the trend arrow points
    // along the reading direction; the plain Filled icons keep one orientation.
    FeedMode.POPULAR -> Icons.AutoMirrored.Filled.TrendingUp
    FeedMode.CATCH_UP -> Icons.Filled.History
    FeedMode.UNDERRATED -> Icons.Filled.Diamond
    FeedMode.MEDIA -> Icons.Filled.PhotoLibrary
    FeedMode.ARTICLES -> Icons.AutoMirrored.Filled.Article
    FeedMode.RECIPES -> Icons.Filled.Restaurant
    FeedMode.POLLS -> Icons.Filled.Poll
    FeedMode.LIVE -> Icons.Filled.LiveTv
    FeedMode.MARKETPLACE -> Icons.Filled.Storefront
    FeedMode.MUSIC -> Icons.Filled.MusicNote
    // Modes are matched by enum constant, not by display name, so renaming a mode's display name
    // leaves its icon unchanged.
    FeedMode.HASHTAGS -> Icons.Filled.Tag
    FeedMode.REELS -> Icons.Filled.VideoLibrary
}
