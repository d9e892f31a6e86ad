/*
 * The theme colours and icons that the profile detail card (ProfileComposables.kt) names: the text,
 * on-accent and card colours are the app's colours (AppColors: primaryText, secondaryText, onAccent,
 * cardBackground); the icons are material icons (Language for the web, OpenInNew for an outside link,
 * PersonAdd and PersonRemove for follow and unfollow). No file held them; written from that caller.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.OpenInNew
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.PersonRemove
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

val TextPrimary: Color get() = Color(AppColors.primaryText().toULong())
val TextSecondary: Color get() = Color(AppColors.secondaryText().toULong())
val OnAccent: Color get() = Color(AppColors.onAccent().toULong())
val CardSurface: Color get() = Color(AppColors.cardBackground().toULong())

val WebIcon: ImageVector get() = Icons.Filled.Language
@Suppress("DEPRECATION")
val OpenExternalIcon: ImageVector get() = Icons.Filled.OpenInNew
val FollowIcon: ImageVector get() = Icons.Filled.PersonAdd
val UnfollowIcon: ImageVector get() = Icons.Filled.PersonRemove
