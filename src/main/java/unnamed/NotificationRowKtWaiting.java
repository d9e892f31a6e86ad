/*
 * NotificationRowKt's parts that no live file builds or calls, kept out of the build with their lines unchanged.
 * Each method holds one part (self stands for the instance that "this" names in the moved lines)
 * and says which names it waits for. This file is in no build list; a part goes back into NotificationRowKt
 * when its names are written and a live file builds it.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.ChipKt;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionContext;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.core.widget.EdgeEffectCompat;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.foundation.shape.RoundedCornerShape;
import kotlin.text.MatchResult;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.json.internal.CharMappings;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.math.MathKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ButtonKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.text.StringsKt;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.widget.EdgeEffect;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.exoplayer.ExoPlayer;
import com.jaldafen.data.model.PostEngagement;
import com.jaldafen.service.BlobDescriptor;
import java.time.format.DateTimeFormatter;
import java.time.format.DecimalStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

final class NotificationRowKtWaiting {

    // NotificationRowKt.onDeactivated, kept out unchanged: no file calls it (nothing extends or implements through NotificationRowKt). It waits for CallbackTarget.
    /**
     * Does nothing when a target is deactivated.
     */
    public void onDeactivated(CallbackTarget target) {}

    // NotificationRowKt.onActivated, kept out unchanged: no file calls it. It waits for CallbackTarget.
    /**
     * Does nothing when a target is activated.
     */
    public void onActivated(CallbackTarget target) {}

    // NotificationRowKt.withDragCallback, kept out unchanged: no file calls it. It waits for CallbackModifierElement.
    /**
     * Appends a CallbackModifierElement holding the callback after the existing modifiers.
     */
    public static final Modifier withDragCallback(Modifier modifier, Function1 callback) {
        return modifier.then(new CallbackModifierElement(callback));
    }

    // The initializer of NotificationRowKt.bufferPool (from its static block), kept out unchanged with the field: no file reads the field. It waits for BufferPool.
        // Created once with 1022 as its constructor argument and shared through the public static
        // field.
        bufferPool = new BufferPool(1022);

    // NotificationRowKt.bufferPool, kept out unchanged: no file reads it. It waits for BufferPool.
    public static final BufferPool bufferPool;

    // NotificationRowKt.ShareSourceDetails, the share-link save sheet (settings job 7): called only by its own restart
    // block ScreenContentLambda6 kind 3, which only this method builds (a closed loop). Waits for EventFilter (the
    // type of ItemSource.repository, with canWrite) and for StateActionTask case 3's SubmitTask (the save itself).
    /**
     * Shows the sheet for saving a shared item's web link: a heading, the page title and link, a
     * public/private choice with a caption, account notices, error text, and Save and Cancel
     * buttons. The item source is the viewModel argument on a defaults-skipping restart; otherwise
     * it is resolved from the current ViewModelStoreOwner. Two state flows on that model supply
     * the saving flag and the error text, and the Save action is built from the link, the model,
     * onDismiss and the private choice.
     */
    public static final void ShareSourceDetails(AccountKey share, boolean otherAccount, Function1 onSwitchAccount, Function0 onDismiss,
            ItemSource viewModel, Composer composer, int changedFlags) {
        Alignment.Vertical centerVertically = Alignment.Companion.getTop();
        share.getClass();
        ShareSourceData content = share.source;
        String shareId = share.id;
        onSwitchAccount.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-1709776680);
        // Each parameter owns a bit slot: share 0xe, otherAccount 0x70, onSwitchAccount 0x380,
        // onDismiss 0x1c00, viewModel 0xe000. In a slot the low value means unchanged and the high
        // value means changed, and viewModel is always given 0x2000. The unchanged values add up
        // to 2 + 16 + 128 + 1024 + 0x2000 = 9362.
        int dirty = changedFlags | (composer.changed(share) ? 4 : 2) | (composer.changed(otherAccount) ? 32 : 16)
                | (composer.changedInstance(onSwitchAccount) ? 256 : 128)
                | (composer.changedInstance(onDismiss) ? 2048 : 1024) | 0x2000;
        ItemSource model;
        // The second argument is true when any slot under mask 0x2493 differs from the
        // all-unchanged pattern 9362. When it is false and bit 0 is clear, the composer skips the
        // whole body and keeps the previous output.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composer.startDefaults();
            int dirtyAfterDefaults;
            // Bit 0 in the caller's flags, with a composer that is not skipping, means the
            // defaults group can be skipped and the viewModel argument reused as passed.
            if ((changedFlags & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                // Clearing 0xe000 drops the viewModel slot, so the later change tests read only
                // the four explicit parameters.
                dirtyAfterDefaults = dirty & ~0xe000;
                model = viewModel;
            } else {
                ViewModelStoreOwner owner = ComposeCalls.viewModelStoreOwner(composer);
                // Without a ViewModelStoreOwner no item source can be resolved, so the helper is
                // called with that message and the function returns before drawing anything.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The owner's default creation extras and factory together resolve the ItemSource
                // instance tied to this owner.
                CreationExtras extras = ViewModelProviders.INSTANCE.getDefaultCreationExtras$lifecycle_viewmodel_release(owner);
                ViewModelProvider.Factory factory = ViewModelProviders.INSTANCE.getDefaultFactory$lifecycle_viewmodel_release(owner);
                model = (ItemSource) ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(ItemSource.class), owner, null, factory, extras,
                        composer);
                dirtyAfterDefaults = dirty & ~0xe000;
            }
            composer.endDefaults();
            // The link is recomputed only when the share id changed or the slot is still empty;
            // recompositions for other reasons reuse the cached string or null.
            boolean idChanged = composer.changed(shareId);
            Object rememberedLink = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (idChanged || rememberedLink == empty) {
                String rawUrl = content.url;
                String rawText = content.text;
                String candidate;
                found: {
                    // content.url is preferred: after trimming it must match URL_EXACT as a whole.
                    // Only when that fails does the first URL_ANYWHERE match inside content.text
                    // become the candidate.
                    if (rawUrl != null) {
                        candidate = StringsKt.trim((CharSequence) rawUrl).toString();
                        if (candidate != null) {
                            if (!LinkPatterns.URL_EXACT.matches(candidate)) {
                                candidate = null;
                            }
                            if (candidate != null) {
                                break found;
                            }
                        }
                    }
                    MatchResult match;
                    if (rawText != null && (match = LinkPatterns.URL_ANYWHERE.find(rawText, 0)) != null) {
                        candidate = match.getValue();
                    } else {
                        candidate = null;
                    }
                }
                String link;
                if (candidate != null) {
                    link = StringsKt.trim((CharSequence) candidate).toString();
                } else {
                    link = null;
                }
                if (link == null) {
                    link = "";
                }
                if (link.length() != 0) {
                    String lower = link.toLowerCase(Locale.ROOT);
                    lower.getClass();
                    if ((StringsKt.startsWith(lower, "https://", false)
                            || StringsKt.startsWith(lower, "http://", false)) && link.length() > 8) {
                        rememberedLink = link;
                    } else {
                        rememberedLink = null;
                    }
                } else {
                    rememberedLink = null;
                }
                composer.updateRememberedValue(rememberedLink);
            }
            String webLink = (String) rememberedLink;
            // The private choice is keyed on the same share id, so moving to another share resets
            // it to false, which the options below treat as public.
            boolean idChangedForChoice = composer.changed(shareId);
            Object rememberedChoice = composer.rememberedValue();
            if (idChangedForChoice || rememberedChoice == empty) {
                rememberedChoice = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedChoice);
            }
            MutableState privateChoice = (MutableState) rememberedChoice;
            // The Boolean collected from model.isSubmitting serves as the saving flag below: while
            // it is true, Save and Cancel are disabled. The String collected from model.submitError
            // is shown in the error colour whenever it is non-null.
            StateFlow enabledFlow = model.isSubmitting;
            EventFilter repository = model.repository;
            State saving = SnapshotStateKt.collectAsState(enabledFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State error = SnapshotStateKt.collectAsState(model.submitError, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            // The outer column is measured with a 12.0F spacing object and start alignment, and
            // the title, link section, notices, error and button row all stack inside it.
            MeasurePolicy column = ComposeCalls.columnMeasurePolicy(Arrangements.spacedBy(12.0F),
                    Alignment.Companion.getStart(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier emptyModifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            ConstantsHolder.FALLBACK.getClass();
            // When inserting, a new layout node is created, otherwise the existing one is reused.
            // The four setters then push measure policy, composition locals, key hash and modifier
            // in a fixed order, and the same sequence repeats for every nested node below.
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setPolicy, composer, column);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, keyHashBoxed);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialized);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            // The heading is styled with the titleMedium style read from the typography
            // composition local, so it follows the current theme.
            Texts.text("Save for later", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyLocal)).getTitleMedium(), composer, 6, 0, 131070);
            // Without a usable link only an explanation is shown: no title, link text or choice
            // row, and the Save button further down stays disabled because its condition requires
            // a link.
            if (webLink == null) {
                composer.startReplaceGroup(2140956122);
                Texts.text("This share has no web link to save.", null, AppColors.secondaryText(), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2141074201);
                String title = content.title;
                // A null or blank title is dropped. A usable title gets its own inner group (key
                // 2141113044, versus 2141113043 when absent), so the slot table stays aligned
                // whichever case occurs.
                if (title == null || StringsKt.isBlank(title)) {
                    title = null;
                }
                if (title == null) {
                    composer.startReplaceGroup(2141113043);
                } else {
                    composer.startReplaceGroup(2141113044);
                    Texts.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                            composer, 0, 24960, 241662);
                }
                composer.endReplaceGroup();
                Texts.text(webLink, null, AppColors.secondaryText(), 0L, null, null, null, 0L, null, null, 0L,
                        2, false, 3, 0, null, composer, 0, 24960, 241658);
                MeasurePolicy choiceRow = RowKt.rowMeasurePolicy(
                        Arrangements.spacedBy(8.0F), centerVertically, composer, 6);
                int choiceKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap choiceLocals = composer.getCurrentCompositionLocalMap();
                Modifier choiceModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, choiceRow);
                NodeUpdater.set(setLocals, composer, choiceLocals);
                ComposeCompositionHelper.setKeyHash(choiceKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, choiceModifier);
                // Both options read the same Boolean: public is selected when privateChoice is
                // false and private when it is true. Each option's click object is remembered
                // against the privateChoice state object and rebuilt only when that object
                // changes.
                boolean publicSelected = !(Boolean) privateChoice.getValue();
                boolean choiceChanged = composer.changed(privateChoice);
                Object rememberedPublic = composer.rememberedValue();
                if (choiceChanged || rememberedPublic == empty) {
                    rememberedPublic = new Thunk(privateChoice, (byte) 17);
                    composer.updateRememberedValue(rememberedPublic);
                }
                ChipKt.FilterChip(publicSelected, (Function0) rememberedPublic, ComposableSingletons3KtKt.publicOption, null,
                        false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
                boolean privateSelected = (Boolean) privateChoice.getValue();
                boolean choiceChangedAgain = composer.changed(privateChoice);
                Object rememberedPrivate = composer.rememberedValue();
                if (choiceChangedAgain || rememberedPrivate == empty) {
                    rememberedPrivate = new Thunk(privateChoice, (byte) 18);
                    composer.updateRememberedValue(rememberedPrivate);
                }
                ChipKt.FilterChip(privateSelected, (Function0) rememberedPrivate, ComposableSingletons3KtKt.privateOption,
                        null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
                // end(true) closes the choice row node, which was opened with startNode, before
                // the outer replace group ends.
                composer.endNode();
                // The caption follows the current choice, telling the user whether the saved entry
                // is readable by anyone or only by them.
                Texts.text(((Boolean) privateChoice.getValue()).booleanValue()
                        ? "Only you can read it: it is encrypted to your own key on your Bookmarks list."
                        : "Anyone can see it on your Bookmarks list.", null, AppColors.secondaryText(), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((Typography) composer.consume(typographyLocal)).getBodySmall(), composer, 0, 0, 131066);
                composer.endReplaceGroup();
            }
            String targetAccount = share.account;
            // Notices have a fixed precedence: a share meant for another account first, then a
            // read-only repository, else an empty group that keeps slot positions stable.
            if (targetAccount != null && otherAccount) {
                composer.startReplaceGroup(2141954539);
                Texts.text("This was shared for another of your accounts.", null, AppColors.secondaryText(),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                // (dirtyAfterDefaults & 0x380) == 256 means onSwitchAccount changed. Together with
                // a change in targetAccount, it rebuilds the callback object built from
                // onSwitchAccount and targetAccount.
                boolean switchChanged = (dirtyAfterDefaults & 0x380) == 256;
                boolean switchKeyChanged = composer.changed(targetAccount) | switchChanged;
                Object rememberedSwitch = composer.rememberedValue();
                if (switchKeyChanged || rememberedSwitch == empty) {
                    rememberedSwitch = new KeyedCallback(onSwitchAccount, targetAccount, (byte) 4);
                    composer.updateRememberedValue(rememberedSwitch);
                }
                ButtonKt.TextButton((Function0) rememberedSwitch, null, false, null, null, null, null, null, null,
                        ComposableSingletons3KtKt.switchAccountLabel, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else if (!repository.canWrite()) {
                composer.startReplaceGroup(2142180126);
                Texts.text("This account is read-only here.", null, AppColors.secondaryText(), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2142262772);
                composer.endReplaceGroup();
            }
            // Error text gets a group with a different key from the empty case, so appearing or
            // clearing an error does not shift the groups that follow.
            String errorText = (String) error.getValue();
            if (errorText == null) {
                composer.startReplaceGroup(2142282394);
            } else {
                composer.startReplaceGroup(2142282395);
                Texts.text(errorText, null, Colors.errorOf((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            }
            composer.endReplaceGroup();
            MeasurePolicy buttonRow = RowKt.rowMeasurePolicy(
                    Arrangements.spacedBy(12.0F), centerVertically, composer, 6);
            int buttonKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, buttonRow);
            NodeUpdater.set(setLocals, composer, buttonLocals);
            ComposeCompositionHelper.setKeyHash(buttonKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, buttonModifier);
            // The save action is rebuilt when the link, the model instance, the choice state
            // object or onDismiss changed; the last is read from (dirtyAfterDefaults & 0x1c00) ==
            // 2048.
            boolean saveChanged = composer.changed(webLink) | composer.changedInstance(model) | composer.changed(privateChoice)
                    | (dirtyAfterDefaults & 0x1c00) == 2048;
            Object rememberedSave = composer.rememberedValue();
            if (saveChanged || rememberedSave == empty) {
                rememberedSave = new StateActionTask(webLink, model, onDismiss, privateChoice);
                composer.updateRememberedValue(rememberedSave);
            }
            // Save is enabled only when four things hold: there is a link, no save is running, the
            // share is not for another account, and the repository can write. The button content
            // lambda is remembered with the saving state so its label can follow it.
            ButtonKt.Button((Function0) rememberedSave, null,
                    webLink != null && !(Boolean) saving.getValue() && !otherAccount && repository.canWrite(), null, null,
                    null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(295915938, true, new VaultStatusLambda(saving, (byte) 0), composer, 54),
                    composer, 805306368, 506);
            // Cancel is disabled only while saving. Shifting the flags right by 9 and masking with
            // 0xe moves onDismiss's change bits from 0x1c00 into the first parameter slot of
            // outlinedButton.
            ButtonKt.OutlinedButton(onDismiss, null, !(Boolean) saving.getValue(), null, null, null, null, null, null,
                    ComposableSingletons3KtKt.cancelLabel, composer, dirtyAfterDefaults >> 9 & 0xe | 0x30000000, 506);
            // The two end(true) calls close the button row and then the outer column, the reverse
            // order of their startNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            model = viewModel;
        }
        // A non-null scope means this group can be recomposed alone. Its update block captures the
        // arguments and the model in use, so a restart calls the function again with them.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda6(share, otherAccount, onSwitchAccount, onDismiss, model, changedFlags,
                    (byte) 3));
        }
    }
}
