/*
 * Renders a profile's contact rows inside a list item. While loading it draws one translucent
 * placeholder box and returns. Otherwise it adds up to three rows, for the Lightning address, the
 * website and the public key, and skips any row whose value is null. Each copy row keeps its own
 * remembered boolean, and that flag switches the row's icon, tint and description to a
 * confirmation look. resetCopiedEffect receives this flag together with a remembered toggle action
 * over the same state. Every branch opens and closes its own group, including the empty ones.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileKeyActions implements kotlin.jvm.functions.Function3 {
    /**
     * When true, render draws only the placeholder and reads none of the other values.
     */
    public final boolean loading;
    public final String lightningAddress;
    public final String website;
    /**
     * Shown shortened to its first 12 and last 8 characters; null removes the key row entirely.
     */
    public final String publicKey;
    public final long accentColor;
    /**
     * Reached through a remembered ActionLambda that also holds the row's copied-state object;
     * passing a different callback instance causes that lambda to be rebuilt.
     */
    public final Function0 onCopyLightningAddress;
    public final AppColors colors;
    /**
     * Handed to LinkClickLambda together with the item scope and the unmodified website string.
     */
    public final UriHandler onOpenWebsite;
    public final Function0 onCopyPublicKey;

    public ProfileKeyActions(boolean loading, String lightningAddress, String website, String publicKey, long accentColor, Function0 onCopyLightningAddress, AppColors colors, UriHandler onOpenWebsite, Function0 onCopyPublicKey) {
        this.loading = loading;
        this.lightningAddress = lightningAddress;
        this.website = website;
        this.publicKey = publicKey;
        this.accentColor = accentColor;
        this.onCopyLightningAddress = onCopyLightningAddress;
        this.colors = colors;
        this.onOpenWebsite = onOpenWebsite;
        this.onCopyPublicKey = onCopyPublicKey;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Bits masked by 6 carry what the caller already knows about the scope; when both are
        // clear the composer is asked directly, and 4 is stored for changed or 2 for unchanged.
        // For example, changedArg 0 with an unchanged scope gives flags 2.
        int flags = (intValue & 6) == 0 ? intValue | (composer.changed(itemScope) ? 4 : 2) : intValue;
        // The second argument is false only when flags & 19 equals 18, for example an incoming 16
        // plus an unchanged scope (16 | 2); in every other case it is true.
        boolean shouldRender = composer.shouldExecute((flags & 19) != 18, flags & 1);
        Unit unit = Unit.INSTANCE;
        if (!shouldRender) {
            composer.skipToGroupEnd();
            return unit;
        }
        // Remembered slots hold this marker until first written, which is how each state and
        // lambda below is created once and then reused on later passes.
        Object emptyMarker = Composer.Companion.getEmpty();
        if (this.loading) {
            // Skeleton placeholder while the profile is loading
            composer.startReplaceGroup(-892193280);
            // The placeholder is clipped and filled with onSurface at 10% alpha over the rounded
            // chat shape.
            Modifier placeholder = Backgrounds.background(
                    ClipKt.clip(SizeModifiers.width(SizeModifiers.height(Modifier.Companion, 26.0f), 150.0f), RoundedCornerShapeKt.RoundedCornerShape(50)),
                    Colors.withAlpha(0.1f, AppColors.primaryText()),
                    RoundedCornerShapeKt.RoundedCornerShape(50));
            // The DispatchFunction4 is created on the first pass only and is attached to the
            // placeholder through withLambda.
            Object modifierLambda = composer.rememberedValue();
            if (modifierLambda == emptyMarker) {
                modifierLambda = new DispatchFunction4((byte) 15);
                composer.updateRememberedValue(modifierLambda);
            }
            BoxKt.Box(SemanticsModifierKt.semantics(placeholder, false, (Function1) modifierLambda), composer, 0);
            composer.endReplaceGroup();
            return unit;
        }
        composer.startReplaceGroup(-891890565);
        composer.endReplaceGroup();
        String address = this.lightningAddress;
        long accent = this.accentColor;
        // Null and non-null use different group keys, so the composer treats them as distinct
        // groups and the row's remembered state is not carried from one case to the other.
        if (address == null) {
            composer.startReplaceGroup(-891854203);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-891854202);
            // Inside this group the rememberedValue calls read slots in call order: first the
            // copied flag, then the toggle action, then the click lambda. Inserting or reordering
            // calls would return the wrong object.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == emptyMarker) {
                // Starts false, so the row first shows the copy icon and the copy description.
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState copiedState = (MutableState) rememberedValue;
            boolean booleanValue = (Boolean) copiedState.getValue();
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == emptyMarker) {
                // Never rebuilt, because its only input is the state object, which is itself
                // remembered.
                rememberedValue2 = new ToggleStateAction(copiedState, (byte) 9);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Called on every pass with the current flag value and the toggle action that owns the
            // same state object.
            ComposeUtils3.resetCopiedEffect(booleanValue, (Function0) rememberedValue2, composer, 48);
            // While copied, the row shows the check icon, the accent tint and "Lightning address
            // copied". Otherwise it shows the copy icon, a fixed ARGB colour and a description
            // that ends with the address.
            ImageVector icon = ((Boolean) copiedState.getValue()).booleanValue() ? ProfileScreenKt.checkIcon : ProfileScreenKt.copyIcon;
            long tint = ((Boolean) copiedState.getValue()).booleanValue()
                    ? accent
                    : Colors.of(4294940672L);
            String description = ((Boolean) copiedState.getValue()).booleanValue()
                    ? "Lightning address copied"
                    : "Copy Lightning address ".concat(address);
            Function0 onCopy = this.onCopyLightningAddress;
            // Rebuilt on the first pass or when the callback changes; the state object needs no
            // check because it is remembered in this same group.
            boolean changed = composer.changed(onCopy);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new ActionLambda(onCopy, copiedState, (byte) 15);
                composer.updateRememberedValue(rememberedValue3);
            }
            ComposeUtils3.actionLink(address, icon, tint, description, (Function0) rememberedValue3, composer, 0);
            composer.endReplaceGroup();
        }
        String site = this.website;
        if (site == null) {
            composer.startReplaceGroup(-891311145);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-891311144);
            String removePrefix = StringsKt.removePrefix(StringsKt.removePrefix(site, "https://"), "http://");
            ImageVector openIcon = ProfileScreenKt.openIcon;
            long linkColor = colors.accent;
            String openDescription = "Open ".concat(removePrefix);
            // Mask 14 covers the scope bits; a value of 4 means the scope was reported or found
            // changed, and this forces a new click lambda.
            boolean scopeChanged = (flags & 14) == 4;
            UriHandler linkAction = this.onOpenWebsite;
            // Bitwise OR rather than || means all three comparisons run on every pass, so the
            // slots they read stay in the same order each time.
            boolean anyChanged = composer.changedInstance(linkAction) | scopeChanged | composer.changed(site);
            Object rememberedValue4 = composer.rememberedValue();
            if (anyChanged || rememberedValue4 == emptyMarker) {
                // Captures the original site string, not the shortened display text.
                rememberedValue4 = new LinkClickLambda(itemScope, linkAction, site);
                composer.updateRememberedValue(rememberedValue4);
            }
            ComposeUtils3.actionLink(
                    removePrefix,
                    openIcon,
                    linkColor,
                    openDescription,
                    (Function0) rememberedValue4,
                    composer,
                    0);
            composer.endReplaceGroup();
        }
        String key = this.publicKey;
        // Returns straight after the empty group, because nothing follows the key row.
        if (key == null) {
            composer.startReplaceGroup(-890877579);
            composer.endReplaceGroup();
            return unit;
        }
        composer.startReplaceGroup(-890877578);
        Object rememberedValue5 = composer.rememberedValue();
        if (rememberedValue5 == emptyMarker) {
            rememberedValue5 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedValue5);
        }
        MutableState keyCopiedState = (MutableState) rememberedValue5;
        boolean keyCopied = (Boolean) keyCopiedState.getValue();
        Object rememberedValue6 = composer.rememberedValue();
        if (rememberedValue6 == emptyMarker) {
            rememberedValue6 = new ToggleStateAction(keyCopiedState, (byte) 10);
            composer.updateRememberedValue(rememberedValue6);
        }
        ComposeUtils3.resetCopiedEffect(keyCopied, (Function0) rememberedValue6, composer, 48);
        // A 64-character key is shown as 12 characters, an ellipsis and 8 characters, 21 in all.
        String takeFirst = StringsKt.take(key, 12);
        String takeLast = StringsKt.takeLast(key, 8);
        String joinWithEllipsis = takeFirst + "\u2026" + takeLast;
        ImageVector keyIcon =
                ((Boolean) keyCopiedState.getValue()).booleanValue()
                        ? ProfileScreenKt.checkIcon
                        : ProfileScreenKt.keyIcon;
        // Unlike the address row, the idle tint here follows the theme's onSurface colour instead
        // of a fixed value.
        long keyTint =
                ((Boolean) keyCopiedState.getValue()).booleanValue()
                        ? accent
                        : AppColors.primaryText();
        String keyDescription =
                ((Boolean) keyCopiedState.getValue()).booleanValue()
                        ? "Public key copied"
                        : "Copy public key";
        Function0 onCopyKey = this.onCopyPublicKey;
        boolean keyCallbackChanged = composer.changed(onCopyKey);
        Object rememberedValue7 = composer.rememberedValue();
        // Same rule as the address row: rebuilt only on the first pass or when the copy callback
        // instance changes.
        if (keyCallbackChanged || rememberedValue7 == emptyMarker) {
            rememberedValue7 = new ActionLambda(onCopyKey, keyCopiedState, (byte) 16);
            composer.updateRememberedValue(rememberedValue7);
        }
        ComposeUtils3.actionLink(
                joinWithEllipsis,
                keyIcon,
                keyTint,
                keyDescription,
                (Function0) rememberedValue7,
                composer,
                0);
        composer.endReplaceGroup();
        return unit;
    }
}
