/*
 * The app theme's composition locals: the app colour scheme (the obfuscated ey6.a; also
 * AppColorLocals.LOCAL_APP_COLORS and AppThemeLocals.LocalAppColors) and the flag that tells a
 * light theme (ey6.d, AppTheme.localFlag). Each holds the light default until a theme provides
 * another.
 */
@file:JvmName("AppTheme")

package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

@JvmField
val localColors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { AppColors() }

@JvmField
val localFlag: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { true }
