/*
 * Produces one of several small pieces of UI content through a single Function2 implementation, choosing
 * the piece from the byte id fixed at construction. A caller invokes invoke with a composer and a boxed
 * change mask. Every branch casts both, asks composer.shouldExecute whether to emit, and otherwise calls only
 * composer.skipToGroupEnd. Emitting branches pass a fixed text to Texts.text, pass an icon, nullable string,
 * optional SizeModifiers.size modifier and colour to IconViews.icon, or delegate to Dividers.horizontalDivider or FeedUiKt.renderHint. No
 * state changes between calls, so an instance can be invoked repeatedly, and every path returns
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionItemContent implements Function2 {
    /**
     * Selects the branch in invoke and never changes after construction; any value outside 0 to 28,
     * including every negative byte, falls to the default branch.
     */
    public final byte actionId;

    public ActionItemContent(byte id) {
        this.actionId = id;
    }

    /**
     * Both arguments are cast on entry to every branch. A composer that is not a Composer throws
     * ClassCastException, and a null or non-Integer mask throws NullPointerException or
     * ClassCastException before anything is emitted.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        byte actionId = this.actionId;
        // Base modifier that SizeModifiers.size sizes in cases 0, 1, 3, 27 and 28; the other icon branches pass
        // null in that slot instead.
        Modifier modifier = Modifier.Companion;
        // Returned unchanged from every branch, whether or not content was emitted.
        Unit unit = Unit.INSTANCE;
        // Never reassigned, so the second argument to each shouldExecute call reduces to (changed & 3) != 2.
        boolean shouldExecute = false;
        // Each id renders a different piece of composable content
        switch (actionId) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // composer.shouldExecute receives bit 0 of the mask and whether the low two bits differ from
                // 2. For changed = 2 that gives (0, false), for changed = 3 it gives (1, true),
                // and for changed = 6 the low bits are again 2, giving (0, false).
                if (composer.shouldExecute((changed & 3) != 2 ? true : shouldExecute, changed & 1)) {
                    ImageVector linkIcon = androidx.compose.material.icons.filled.LinkKt.getLink(Icons.Filled.INSTANCE);
                    long primary = AppColors.ACCENT;
                    // Icon is sized 20f via SizeModifiers.size on the base modifier, with no string and the
                    // primary colour from AppColors; the two trailing ints are passed through
                    // as given.
                    IconViews.icon(linkIcon, null, SizeModifiers.size(modifier, 20.0f), primary, composer, 0x1b0, 0);
                } else {
                    // Taken when shouldExecute returns false: only skipToGroupEnd is called and no content is emitted on
                    // this pass.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2 ? true : shouldExecute, changed & 1)) {
                    // Same shape as case 0, but passes 0L for the colour and 8 instead of 0 as the
                    // final argument.
                    IconViews.icon(androidx.compose.material.icons.filled.MenuKt.getMenu(Icons.Filled.INSTANCE), null, SizeModifiers.size(modifier, 20.0f), 0L, composer, 0x1b0, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2 ? true : shouldExecute, changed & 1)) {
                    // Text-only branch: Texts.text gets the fixed string with every optional argument
                    // null, zero or false. Cases 4, 5, 7, 14, 16, 17, 19 and 22 repeat this exact
                    // call with other strings.
                    Texts.text("Copy Link", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2 ? true : shouldExecute, changed & 1)) {
                    ImageVector copyIcon = androidx.compose.material.icons.filled.ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE);
                    long onSurface = AppColors.primaryText();
                    // Same icon as case 10, but here it gets an 18f size modifier and the
                    // onSurface colour from AppColors.
                    IconViews.icon(copyIcon, "Copy link", SizeModifiers.size(modifier, 18.0f), onSurface, composer, 0x1b0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2 ? true : shouldExecute, changed & 1)) {
                    Texts.text("Caption", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2 ? true : shouldExecute, changed & 1)) {
                    Texts.text("Media & Cache", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2 ? true : shouldExecute, changed & 1)) {
                    // The modifier slot is null and the colour is 0L, so IconViews.icon gets no explicit
                    // size or colour from this branch.
                    IconViews.icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer, 0x30, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2 ? true : shouldExecute, changed & 1)) {
                    Texts.text("Clear Media Cache?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2 ? true : shouldExecute, changed & 1)) {
                    // Cases 8 to 10 share this form: a string is set, the modifier is null and the
                    // colour is Colors.UNSPECIFIED, so they differ only in icon and text.
                    IconViews.icon(androidx.compose.material.icons.filled.CloseKt.getClose(Icons.Filled.INSTANCE), "Close", null, Colors.UNSPECIFIED, composer, 0xc30, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2 ? true : shouldExecute, changed & 1)) {
                    IconViews.icon(androidx.compose.material.icons.filled.DownloadKt.getDownload(Icons.Filled.INSTANCE), "Save to gallery", null, Colors.UNSPECIFIED, composer, 0xc30, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2 ? true : shouldExecute, changed & 1)) {
                    IconViews.icon(androidx.compose.material.icons.filled.ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE), "Copy link", null, Colors.UNSPECIFIED, composer, 0xc30, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2 ? true : shouldExecute, changed & 1)) {
                    // Cases 11 and 12 pass the same literal through Colors.of for the colour instead
                    // of using Colors.UNSPECIFIED.
                    IconViews.icon(androidx.compose.material.icons.filled.CloudOffKt.getCloudOff(Icons.Filled.INSTANCE), "Delete from media servers", null, Colors.of(0xffe53935L), composer, 0xc30, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2 ? true : shouldExecute, changed & 1)) {
                    IconViews.icon(androidx.compose.material.icons.filled.DeleteForeverKt.getDeleteForever(Icons.Filled.INSTANCE), "Delete everywhere", null, Colors.of(0xffe53935L), composer, 0xc30, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2 ? true : shouldExecute, changed & 1)) {
                    // The icon comes from androidx.compose.material.icons.filled.CloseKt.getClose(Icons.Filled.INSTANCE) rather than the Icons holder; case 21 uses the
                    // same source.
                    ImageVector closeIcon = androidx.compose.material.icons.filled.CloseKt.getClose(Icons.Filled.INSTANCE);
                    long onSurface2 = AppColors.primaryText();
                    IconViews.icon(closeIcon, "Stop music", null, onSurface2, composer, 0x30, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2 ? true : shouldExecute, changed & 1)) {
                    Texts.text("Media server URL", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2 ? true : shouldExecute, changed & 1)) {
                    // Same icon as case 8, but with colour 0L and the trailing ints 0x30 and 12,
                    // as in case 6.
                    IconViews.icon(androidx.compose.material.icons.filled.CloseKt.getClose(Icons.Filled.INSTANCE), "Cancel", null, 0L, composer, 0x30, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2 ? true : shouldExecute, changed & 1)) {
                    Texts.text("Share to Nostr", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2 ? true : shouldExecute, changed & 1)) {
                    Texts.text("Open on Wavlake", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // Only the negated check is present. When shouldExecute returns true nothing is emitted, so
                // case 18 produces no content on either path and only returns unit.
                if (!composer.shouldExecute((changed & 3) != 2 ? true : shouldExecute, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2 ? true : shouldExecute, changed & 1)) {
                    Texts.text("Search songs, albums, artists", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2 ? true : shouldExecute, changed & 1)) {
                    // The icon comes from androidx.compose.material.icons.filled.SearchKt.getSearch(Icons.Filled.INSTANCE) and is passed with no string, modifier or
                    // colour.
                    ImageVector searchIcon = androidx.compose.material.icons.filled.SearchKt.getSearch(Icons.Filled.INSTANCE);
                    IconViews.icon(searchIcon, null, null, 0L, composer, 0x30, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2 ? true : shouldExecute, changed & 1)) {
                    IconViews.icon(androidx.compose.material.icons.filled.CloseKt.getClose(Icons.Filled.INSTANCE), "Clear search", null, 0L, composer, 0x30, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2 ? true : shouldExecute, changed & 1)) {
                    Texts.text("Artists you play or open show up here", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2 ? true : shouldExecute, changed & 1)) {
                    // The colour is the w field of the object composer.j returns for r31.a, cast
                    // to the colour scheme. Alongside it the last argument changes from 0x3fffe to 0x3fffa, and
                    // the default branch pairs them the same way.
                    Texts.text("Clear artists", null, Colors.errorOf((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffa);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2 ? true : shouldExecute, changed & 1)) {
                    // The icon comes from androidx.compose.material.icons.filled.DeleteKt.getDelete(Icons.Filled.INSTANCE), and the colour is read from the composer the
                    // same way as in case 23.
                    ImageVector deleteIcon = androidx.compose.material.icons.filled.DeleteKt.getDelete(Icons.Filled.INSTANCE);
                    IconViews.icon(deleteIcon, null, null, Colors.errorOf((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 0x30, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2 ? true : shouldExecute, changed & 1)) {
                    // Delegates to Dividers.horizontalDivider with only the onSurface colour and the composer set;
                    // the other arguments are null or 0.0f.
                    Dividers.horizontalDivider(null, 0.0f, AppColors.primaryText(), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2 ? true : shouldExecute, changed & 1)) {
                    // Delegates to FeedUiKt.renderHint with a fixed text and the composer, instead
                    // of calling Texts.text.
                    FeedUiKt.renderHint("New Message", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2 ? true : shouldExecute, changed & 1)) {
                    ImageVector closeIcon2 = androidx.compose.material.icons.filled.CloseKt.getClose(Icons.Filled.INSTANCE);
                    long unspecified = Colors.UNSPECIFIED;
                    // 22f size with colour Colors.UNSPECIFIED. This call uses the trailing int 0xdb0 rather
                    // than the 0x1b0 of the other sized icons.
                    IconViews.icon(closeIcon2, "Remove image", SizeModifiers.size(modifier, 22.0f), unspecified, composer, 0xdb0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2 ? true : shouldExecute, changed & 1)) {
                    ImageVector closeIcon3 = androidx.compose.material.icons.filled.CloseKt.getClose(Icons.Filled.INSTANCE);
                    // The colour is derived by Colors.withAlpha from 0.6f and the onSurface colour, then
                    // applied to an 18f close icon.
                    long alpha = Colors.withAlpha(0.6f, AppColors.primaryText());
                    IconViews.icon(closeIcon3, "Clear recipient", SizeModifiers.size(modifier, 18.0f), alpha, composer, 0x1b0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for every id not listed above, including 29 to 127 and all negative values;
            // it shows a fixed prompt text in the onSurface colour.
            default: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2 ? true : shouldExecute, changed & 1)) {
                    Texts.text("Request deletion of this post? Not all relays honor NIP-09 deletion requests.", null, AppColors.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffa);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
