/*
 * Packs the captured values of many small two-argument callbacks into one class: each constructor
 * fixes `tag` and fills four untyped slots plus `enabled`, and `invoke` switches on `tag` to cast
 * the slots back and run the matching body. Most bodies receive a `Composer` and an `Integer`
 * change mask. They either forward everything to one composable function, or build layout nodes
 * inline with the composer's node and remembered-value calls. Tag 15 is different: it receives a
 * drag delta and moves a text selection. Slot meaning is fixed only per tag, so a constructor and
 * its `invoke` branch must agree on which slot holds what.
 */
package unnamed;

import com.jaldafen.service.DMMessage;
import androidx.compose.foundation.layout.LayoutWeightElement;

import coil.request.ImageRequest;

import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.ui.text.MultiParagraph;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.MeasurePolicy;
import android.content.Context;

import com.jaldafen.data.model.ArticleMeta;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.relay.PushPrefs;

import java.time.LocalTime;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.jvm.internal.Ref;
import androidx.compose.material3.DatePickerState;
import com.google.zxing.ResultMetadataType;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.text.StringsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.AspectRatioKt;

/**
 * Shared two-argument lambda; {@link #tag} selects which body runs.
 */
public final class ScreenContentLambda6 implements Function2 {
    /**
     * Chooses the `invoke` branch. Tags 0–16 each have an explicit case (14 and 5 are reached only
     * through the constructors that take a tag argument), and any other value falls to the
     * `default` branch.
     */
    public final byte tag;
    /**
     * Per-tag flag. Depending on the branch it is forwarded as an argument, gates the media row,
     * picks the "On"/"Off" label, or chooses which selection end a drag moves.
     */
    public final boolean enabled;
    /**
     * The four slots are typed `Object`. Each branch casts them to the types its constructor
     * stored, so a wrongly filled slot fails with `ClassCastException` only when `invoke` runs,
     * not at construction.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;

    // Tag 15's constructor: compose-foundation's selection-handle drag (see case 15), which no file builds; kept as comments.
    // /**
    //  * Tag 15 (drag selection). `first` is the layout context, `second` the state that accumulates
    //  * the drag offset, `fourth` the state holding the offset where the drag started, and `third`
    //  * the node whose selection changes.
    //  */
    // public ScreenContentLambda6(final LayoutContext2 first, final Ref.ObjectRef second, final Ref.ObjectRef fourth, final NodeHolder third, final boolean enabled) {
    //     this.tag = 15;
    //     this.second = second;
    //     this.third = third;
    //     this.first = first;
    //     this.fourth = fourth;
    //     this.enabled = enabled;
    // }

    /**
     * Tag 4. The note holder, callback, time and state are kept so the click action built in
     * `invoke` can be re-created whenever they change.
     */
    public ScreenContentLambda6(final DatePickerState third, final Function1 second, final LocalTime first, final boolean enabled, final MutableState fourth) {
        this.tag = 4;
        this.third = third;
        this.second = second;
        this.first = first;
        this.enabled = enabled;
        this.fourth = fourth;
    }

    /**
     * Tag 2. The two strings, modifier and click callback are forwarded unchanged to
     * `ActionRows.ActionRow`.
     */
    public ScreenContentLambda6(final int flags, final Function0 fourth, final Modifier third, final String first, final String second, final boolean enabled) {
        this.tag = 2;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The caller supplies the tag. The slot layout fits branches 3, 9 and 10, which all read
     * `third` as `AccountKey`, `second` as `Function1` and `first` as `Function0`, and differ only
     * in how they cast `fourth`, the view model of the section (`ItemSource`, `SharePortalPayViewModel`).
     */
    public ScreenContentLambda6(final AccountKey third, final boolean enabled, final Function1 second, final Function0 first, final androidx.lifecycle.ViewModel fourth, final int flags, final byte tag) {
        this.tag = tag;
        this.third = third;
        this.enabled = enabled;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
    }

    // The constructor that fixed kind 16 waits in ScreenContentLambda6Waiting (kind 16, which nothing builds, waits for RelayScreenState).

    /**
     * Tag 12 (note card). `second` may be null, which selects a body other than the article card;
     * `fourth` may be null, which gives the fallback name and no picture.
     */
    public ScreenContentLambda6(final ArticleMeta second, final FeedNote third, final boolean enabled, final Map first, final FeedProfile fourth) {
        this.tag = 12;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
        this.first = first;
        this.fourth = fourth;
    }

    /**
     * Tag 8 (push preference toggles). `fourth` must hold a `HavenConfig`, because its zaps-only
     * flag decides whether the reactions row appears.
     */
    public ScreenContentLambda6(final PushPrefs second, final boolean enabled, final RelayConfigHolder third, final String first, final MutableState fourth) {
        this.tag = 8;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
    }

    /**
     * Generic form with a caller-chosen tag. The slot order fits branch 5 (message, map, two
     * callbacks) and branch 14 (drag handler plus three arguments).
     */
    public ScreenContentLambda6(final Object second, final boolean enabled, final Object third, final Object first, final Object fourth, final int flags, final byte tag) {
        this.tag = tag;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
    }

    /**
     * Tag 1. Three strings, the flag and a callback, forwarded to `Coroutines.TextRow` in the same
     * order.
     */
    public ScreenContentLambda6(final String first, final String second, final String third, final boolean enabled, final Function0 fourth, final int flags) {
        this.tag = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
        this.fourth = fourth;
    }

    /**
     * Tag 13. The arguments are stored out of order (list into `fourth`, string into `first`,
     * integer into `third`), matching how branch 13 reads them back.
     */
    public ScreenContentLambda6(final List list, final String s, final Integer n, final boolean enabled, final Function1 second, final int n2) {
        this.tag = 13;
        this.fourth = list;
        this.first = s;
        this.third = n;
        this.enabled = enabled;
        this.second = second;
    }

    /**
     * Tag 6. The list and map feed `ReactionRowKt.ReactionRow` along with the two callbacks.
     */
    public ScreenContentLambda6(final List fourth, final Map third, final boolean enabled, final Function1 second, final Function0 first, final int flags) {
        this.tag = 6;
        this.fourth = fourth;
        this.third = third;
        this.enabled = enabled;
        this.second = second;
        this.first = first;
    }

    /**
     * List-first form with a caller-chosen tag. It fits branch 11 and the `default` branch, both
     * of which read `fourth` as the `List`.
     */
    public ScreenContentLambda6(final List fourth, final boolean enabled, final Object third, final Object first, final Function1 second, final int flags, final byte tag) {
        this.tag = tag;
        this.fourth = fourth;
        this.enabled = enabled;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Tag 7. The three `Function0` callbacks and a modifier are passed to `renderDeleteSection`.
     */
    public ScreenContentLambda6(final boolean enabled, final Function0 second, final Function0 third, final Function0 first, final Modifier fourth, final int flags) {
        this.tag = 7;
        this.enabled = enabled;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
    }

    /**
     * Tag 0. The selected string and option list go to `TranslationSettings` together with two
     * callbacks.
     */
    public ScreenContentLambda6(final boolean enabled, final Function1 second, final String first, final List fourth, final Function1 third, final int flags) {
        this.tag = 0;
        this.enabled = enabled;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.tag) {
            // Catches every tag without its own case, so an unexpected tag silently renders
            // `DeviceScreenContent.renderDeviceList` instead of failing.
            default: {
                final Composer composer = (Composer)o;
                // `getClass()` on a null `o2` throws `NullPointerException`, so each forwarding
                // branch rejects a null change mask before rendering.
                o2.getClass();
                // `ComposeSupport.interleaveBits` turns the constant into the flags argument of
                // the callee. Each forwarding branch uses its own constant, so they must not be
                // swapped between branches.
                DeviceScreenContent.renderDeviceList((List)this.fourth, this.enabled, (FipsMeshSyncer)this.third, (SettingsViewModel)this.first, (Function1)this.second, composer, ComposeSupport.interleaveBits(4609));
                return Unit.INSTANCE;
            }
            // Tag 14: material3's text-field container restart block (enabled, interaction source, colors, shape),
            // which stands in the library itself; no file builds this tag, so its copy is kept here as comments.
            // // Calls `Draw` on the handler stored in `second` rather than on a static helper, so
            // // that object must be a `DragHandler`.
            // case 14: {
            //     final Composer composer = (Composer)o;
            //     o2.getClass();
            //     ((DragHandler)this.second).Draw(this.enabled, (MutableInteractionSource)this.third, (ListNavigator)this.first, (Shape)this.fourth, composer, ComposeSupport.interleaveBits(114822145));
            //     return Unit.INSTANCE;
            // }
            case 13: {
                final Composer composer = (Composer)o;
                o2.getClass();
                // The list, string and integer come from the slots in the order the tag-13
                // constructor scattered them.
                ReactionComposables.TapbackRow((List)this.fourth, (String)this.first, (Integer)this.third, this.enabled, (Function1)this.second, composer, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 12: {
                // Branch 12 lays out a padded column: a header row with avatar, name and age, then
                // one body chosen by what the note carries.
                final ArticleMeta articleMeta = (ArticleMeta)this.second;
                final FeedNote note = (FeedNote)this.third;
                final Map mediaInfo = (Map)this.first;
                final FeedProfile profile = (FeedProfile)this.fourth;
                final Composer composer = (Composer)o;
                // Unboxing cast: a non-`Integer` `o2` throws `ClassCastException` and a null one
                // throws `NullPointerException`.
                final int intValue = (int)o2;
                // The low two bits of the mask decide skipping. For example, mask 2 gives `(2 & 3)
                // == 2`, so the composer may skip and the `else` branch calls `skipToGroupEnd`.
                // Mask 3 forces execution.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    final Modifier padded = Paddings.padding(Modifier.Companion, 10.0f);
                    // Measure policy for the outer column, whose children stack from the top and
                    // align to the start.
                    final MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    final int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    final Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    // Node pattern used throughout: open a reusable node, create it on first
                    // insertion or reuse the existing one, then apply policy, locals, key hash and
                    // modifier. The setters must come after `createNode`/`useNode`, and every
                    // `startReusableNode` needs a matching `endGroup(true)`.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    }
                    else {
                        composer.useNode();
                    }
                    // These four setter keys are held in locals because the header and media rows
                    // reuse them for their own nodes.
                    final Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setLocals, composer, columnLocals);
                    final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setKeyHash, composer, columnKeyHash);
                    BatchWorker.scheduleRecompose(composer);
                    final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    // Header row: avatar, name and time
                    final MeasurePolicy headerPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                    // Each nested node reads the composite key hash and local map again, because
                    // both change as groups open.
                    final int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    final Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, headerPolicy);
                    NodeUpdater.set(setLocals, composer, headerLocals);
                    ComposeCompositionHelper.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, headerModifier);
                    // A null profile passes null for both picture URL and name, so the avatar can
                    // rely only on the note's public key. (AvatarViews.Avatar is Avatars.avatar: the
                    // same five parameters, bit 3 of the defaults leaving the modifier.)
                    Avatars.avatar(profile != null ? profile.getPictureURL() : null, note.getPubkey(), 18.0f, null,
                            profile != null ? profile.getBestName() : null, composer, 384, 8);
                    SpacerKt.Spacer(SizeModifiers.width(Modifier.Companion, 8.0f), composer, 0);
                    String bestName;
                    // Falls back to "Someone" both when there is no profile and when the profile
                    // has no best name.
                    if (profile == null || (bestName = profile.getBestName()) == null) {
                        bestName = "Someone";
                    }
                    final long nameColor = Colors.withAlpha(0.9f, AppColors.primaryText());
                    final FontWeight nameWeight = FontWeight.Companion.getSemiBold();
                    final long nameSize = TextUnits.sp(12);
                    Texts.text(bestName, new LayoutWeightElement(1.0f, true), nameColor, nameSize, null, nameWeight, null, 0L, null, null, 0L, 2, false, 1, 0,
                            null, composer, 1597440, 24960, 241576);
                    SpacerKt.Spacer(SizeModifiers.width(Modifier.Companion, 6.0f), composer, 0);
                    // `getTime()` is milliseconds and is divided by 1000 for `relativeTime`. For
                    // example, 12 345 ms becomes 12.
                    Texts.text(TimeFormat.relativeTime(note.getCreatedAt().getTime() / 1000L), null, Colors.withAlpha(0.7f, AppColors.textMuted()), TextUnits.sp(10), null,
                            null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994);
                    // Closes the header row node opened above; the column stays open until the end
                    // of the branch.
                    composer.endNode();
                    // The body is chosen by priority: article metadata wins, then notes of kind
                    // 33331, then the enabled media row, then plain content with an optional
                    // image. Only one body is ever emitted.
                    if (articleMeta != null) {
                        ComposeCompositionHelper.startGroupWithSpacer(composer, 1953646655, Modifier.Companion, 6.0f, composer);
                        FeedNoteComposablesKt.renderArticlePreview(articleMeta, composer, ArticleMeta.$stable);
                        composer.endReplaceGroup();
                    }
                    else if (note.getKind() == 33331) {
                        ComposeCompositionHelper.startGroupWithSpacer(composer, 1953814737, Modifier.Companion, 8.0f, composer);
                        ObjectPreviewKt.NoteThumbnail(note, composer, 0);
                        composer.endReplaceGroup();
                    }
                    else if (this.enabled && !note.getMediaURLs().isEmpty()) {
                        ComposeCompositionHelper.startGroupWithSpacer(composer, 1954083879, Modifier.Companion, 6.0f, composer);
                        final MeasurePolicy mediaRowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 48);
                        final int mediaRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        final CompositionLocalMap mediaRowLocals = composer.getCurrentCompositionLocalMap();
                        final Modifier mediaRowModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        }
                        else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, mediaRowPolicy);
                        NodeUpdater.set(setLocals, composer, mediaRowLocals);
                        ComposeCompositionHelper.setKeyHash(mediaRowKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, mediaRowModifier);
                        // The content gets a weight of 1 inside the row, so it takes the width
                        // left after the spacer and thumbnails.
                        FeedNoteComposablesKt.renderNoteContent(note, mediaInfo, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composer, 0, 0);
                        SpacerKt.Spacer(SizeModifiers.width(Modifier.Companion, 8.0f), composer, 0);
                        MediaViews.Thumbnails(note.getMediaURLs(), 0.0f, composer, 0, 2);
                        // Closes the media row node; the next `endGroup` closes the group opened
                        // by `startGroupWithSpacer`.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    else {
                        // Replace groups with distinct keys, including the empty ones, keep the
                        // group structure aligned when a note switches between having and lacking
                        // content or media.
                        composer.startReplaceGroup(1954451539);
                        if (!StringsKt.isBlank(note.getContent())) {
                            ComposeCompositionHelper.startGroupWithSpacer(composer, 1954446796, Modifier.Companion, 6.0f, composer);
                            FeedNoteComposablesKt.renderNoteContent(note, mediaInfo, null, composer, 0, 4);
                            composer.endReplaceGroup();
                        }
                        else {
                            // Empty group for blank content, so the media group that follows keeps
                            // the same position in both cases.
                            composer.startReplaceGroup(1954562116);
                            composer.endReplaceGroup();
                        }
                        if (!note.getMediaURLs().isEmpty()) {
                            composer.startReplaceGroup(1954701926);
                            final Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                            // Only the first media URL is shown in this path; any further URLs are
                            // not rendered here.
                            final String imageUrl = (String)CollectionsKt.first(note.getMediaURLs());
                            // The ratio state is recreated whenever the URL changes, so a new
                            // image starts with a null ratio (the placeholder) instead of
                            // inheriting the previous image's shape.
                            final boolean urlChanged = composer.changed(imageUrl);
                            Object ratioState = composer.rememberedValue();
                            if (urlChanged || ratioState == Composer.Companion.getEmpty()) {
                                ratioState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                                composer.updateRememberedValue(ratioState);
                            }
                            final MutableState aspectRatio = (MutableState)ratioState;
                            SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 6.0f), composer, 0);
                            final ImageRequest.Builder builder = new ImageRequest.Builder(context);
                            builder.data(imageUrl);
                            // The image request is capped at 720×720, whatever its on-screen size.
                            builder.size(720, 720);
                            builder.crossfade(100);
                            final ImageRequest request = builder.build();
                            final Number ratio = (Float)aspectRatio.getValue();
                            Modifier imageModifier;
                            if (ratio != null) {
                                final float floatValue = ratio.floatValue();
                                // Tall images (ratio below 1) may reach 220 high and others 180.
                                // For example, ratio 0.75 uses the 220 cap, and ratio 1.5 uses the
                                // 180 cap before the aspect ratio is applied.
                                imageModifier = AspectRatioKt.aspectRatio(SizeModifiers.heightIn(Modifier.Companion, 0.0f, floatValue < 1.0f ? 220.0f : 180.0f), floatValue,
                                        false);
                                if (imageModifier == null) {
                                    imageModifier = Backgrounds.background(SizeModifiers.heightIn(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 180.0f), AppColors.cardBackground(), RectangleShapeKt.getRectangleShape());
                                }
                            }
                            else {
                                // Placeholder until the image reports its aspect ratio
                                imageModifier = Backgrounds.background(SizeModifiers.heightIn(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 180.0f), AppColors.cardBackground(), RectangleShapeKt.getRectangleShape());
                            }
                            // Clipping comes after the size and background choice, so both the
                            // placeholder and the loaded image get 6-unit rounded corners.
                            final Modifier clipped = ClipKt.clip(imageModifier, Shapes.rounded(6.0f));
                            // The load callback is remembered per ratio state, so a new URL (and
                            // therefore a new state) also yields a new callback that writes into
                            // the right state.
                            final boolean stateChanged = composer.changed(aspectRatio);
                            Object onLoaded = composer.rememberedValue();
                            if (stateChanged || onLoaded == Composer.Companion.getEmpty()) {
                                onLoaded = new ImageAspectSetter(aspectRatio);
                                composer.updateRememberedValue(onLoaded);
                            }
                            // The callback handed to coil's AsyncImage (AsyncImages.imageOnSuccess, no
                            // description) is what later fills `aspectRatio`, which recomposes this
                            // branch with the real shape; its changed mask is 0 (every input compared).
                            AsyncImages.imageOnSuccess(request, clipped, (Function1)onLoaded, ContentScale.Companion.getCrop(), composer, 0);
                            composer.endReplaceGroup();
                        }
                        else {
                            composer.startReplaceGroup(1956206852);
                            composer.endReplaceGroup();
                        }
                        // Closes the replace group opened for the content-and-image path.
                        composer.endReplaceGroup();
                    }
                    // Closes the outer column node opened at the start of branch 12.
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 11 waits in ScreenContentLambda6Waiting.case11 for ComposeHelpers (no file builds this kind).
            // Kind 10 waits in ScreenContentLambda6Waiting.case10 for ListSource2 (no file builds this kind).
            // Kind 9 waits in ScreenContentLambda6Waiting.case9 for AccountSection (no file builds this kind).
            case 8: {
                // Branch 8 renders one settings row per push preference inside a column. The
                // values come from the `PushPrefs` captured at construction, not from a live
                // source.
                final PushPrefs pushPrefs = (PushPrefs)this.second;
                final RelayConfigHolder holder = (RelayConfigHolder)this.third;
                final String relayUrl = (String)this.first;
                final State configState = (MutableState)this.fourth;
                final Composer composer = (Composer)o;
                final int intValue2 = (int)o2;
                // Same skip rule as branch 12: when the low two bits of the mask are 2 the
                // composer may skip the whole column.
                if (composer.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    final MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    final Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                    BatchWorker.scheduleRecompose(composer);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                    // Each row repeats the same steps: read a flag, remember a `PushPrefToggle`
                    // keyed on holder and URL, then draw the row. The remembered values are
                    // matched by call order, so rows must not be reordered conditionally except
                    // inside their own replace group.
                    final boolean mentions = pushPrefs.mentions;
                    // The non-short-circuit `|` runs both change checks on every pass, so the
                    // composer's stored comparisons stay in step.
                    final boolean mentionsChanged = composer.changedInstance(holder) | composer.changed(relayUrl);
                    Object onMentions = composer.rememberedValue();
                    if (mentionsChanged || onMentions == Composer.Companion.getEmpty()) {
                        // The byte tells `PushPrefToggle` which preference it flips; 0–6 are used
                        // here from Mentions to New Followers, one per row.
                        onMentions = new PushPrefToggle(holder, relayUrl, (byte)0);
                        composer.updateRememberedValue(onMentions);
                    }
                    // One `enabled` value gates every toggle in the section.
                    // Each row is SettingsSections' switch row (title, no subtitle, the flag, enabled, the
                    // default modifier, the toggle) and the rows are split by its divider.
                    final boolean enabled = this.enabled;
                    SettingsSections.switchRow("Mentions", null, mentions, enabled, null, (Function1)onMentions, composer, 54, 16);
                    SettingsSections.divider(composer, 0);
                    final boolean replies = pushPrefs.replies;
                    final boolean repliesChanged = composer.changedInstance(holder) | composer.changed(relayUrl);
                    Object onReplies = composer.rememberedValue();
                    if (repliesChanged || onReplies == Composer.Companion.getEmpty()) {
                        onReplies = new PushPrefToggle(holder, relayUrl, (byte)1);
                        composer.updateRememberedValue(onReplies);
                    }
                    SettingsSections.switchRow("Replies", null, replies, enabled, null, (Function1)onReplies, composer, 54, 16);
                    SettingsSections.divider(composer, 0);
                    final boolean directMessages = pushPrefs.dms;
                    final boolean directMessagesChanged = composer.changedInstance(holder) | composer.changed(relayUrl);
                    Object onDirectMessages = composer.rememberedValue();
                    if (directMessagesChanged || onDirectMessages == Composer.Companion.getEmpty()) {
                        onDirectMessages = new PushPrefToggle(holder, relayUrl, (byte)2);
                        composer.updateRememberedValue(onDirectMessages);
                    }
                    SettingsSections.switchRow("Direct Messages", null, directMessages, enabled, null, (Function1)onDirectMessages, composer, 54, 16);
                    SettingsSections.divider(composer, 0);
                    final boolean zaps = pushPrefs.zaps;
                    final boolean zapsChanged = composer.changedInstance(holder) | composer.changed(relayUrl);
                    Object onZaps = composer.rememberedValue();
                    if (zapsChanged || onZaps == Composer.Companion.getEmpty()) {
                        onZaps = new PushPrefToggle(holder, relayUrl, (byte)3);
                        composer.updateRememberedValue(onZaps);
                    }
                    SettingsSections.switchRow("Zaps", null, zaps, enabled, null, (Function1)onZaps, composer, 54, 16);
                    // In zaps-only mode the reactions row and its divider are dropped. For
                    // example, with the mode on, six rows appear (Mentions, Replies, Direct
                    // Messages, Zaps, Reposts, New Followers) instead of seven.
                    if (!((HavenConfig)configState.getValue()).getZapsOnlyMode()) {
                        // Both outcomes open a replace group with its own key, so the remembered
                        // toggles for the later rows are not confused when the mode flips.
                        composer.startReplaceGroup(1843172675);
                        SettingsSections.divider(composer, 0);
                        final boolean reactions = pushPrefs.reactions;
                        final boolean reactionsChanged = composer.changedInstance(holder) | composer.changed(relayUrl);
                        Object onReactions = composer.rememberedValue();
                        if (reactionsChanged || onReactions == Composer.Companion.getEmpty()) {
                            onReactions = new PushPrefToggle(holder, relayUrl, (byte)4);
                            composer.updateRememberedValue(onReactions);
                        }
                        SettingsSections.switchRow("Reactions", null, reactions, enabled, null, (Function1)onReactions, composer, 54, 16);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(1843438872);
                        composer.endReplaceGroup();
                    }
                    SettingsSections.divider(composer, 0);
                    final boolean reposts = pushPrefs.reposts;
                    final boolean repostsChanged = composer.changedInstance(holder) | composer.changed(relayUrl);
                    Object onReposts = composer.rememberedValue();
                    if (repostsChanged || onReposts == Composer.Companion.getEmpty()) {
                        onReposts = new PushPrefToggle(holder, relayUrl, (byte)5);
                        composer.updateRememberedValue(onReposts);
                    }
                    SettingsSections.switchRow("Reposts", null, reposts, enabled, null, (Function1)onReposts, composer, 54, 16);
                    SettingsSections.divider(composer, 0);
                    final boolean newFollowers = pushPrefs.follows;
                    final boolean newFollowersChanged = composer.changedInstance(holder) | composer.changed(relayUrl);
                    Object onNewFollowers = composer.rememberedValue();
                    if (newFollowersChanged || onNewFollowers == Composer.Companion.getEmpty()) {
                        onNewFollowers = new PushPrefToggle(holder, relayUrl, (byte)6);
                        composer.updateRememberedValue(onNewFollowers);
                    }
                    SettingsSections.switchRow("New Followers", null, newFollowers, enabled, null, (Function1)onNewFollowers, composer, 54, 16);
                    // Closes the column node opened at the top of branch 8.
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final Composer composer = (Composer)o;
                o2.getClass();
                // Branch 7 forwards the three callbacks and modifier; `first` is the third
                // `Function0` argument of `renderDeleteSection`.
                JaldaFenHelpers2.renderDeleteSection(this.enabled, (Function0)this.second, (Function0)this.third, (Function0)this.first, (Modifier)this.fourth, composer, ComposeSupport.interleaveBits(3505));
                return Unit.INSTANCE;
            }
            // Kind 6 waits in ScreenContentLambda6Waiting.case6 for ReactionRowKt (no file builds this kind).
            case 5: {
                final Composer composer = (Composer)o;
                o2.getClass();
                // Branch 5 reads `second` as the `DMMessage` and forwards two callbacks from
                // `first` and `fourth`.
                DirectMessageRowKt.DirectMessageRow((DMMessage)this.second, this.enabled, (Map)this.third, (Function0)this.first, (Function0)this.fourth, composer, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            }
            // Kind 4 waits in ScreenContentLambda6Waiting.case4 for BUTTON_CONTENT (no file builds this kind).
            // Kind 3 waits in ScreenContentLambda6Waiting.case3 with NotificationRowKt.ShareSourceDetails, whose restart block it is (only that waiting composable builds it).
            // Kind 2 waits in ScreenContentLambda6Waiting.case2 for ActionRows (no file builds this kind).
            // Kind 1 waits in ScreenContentLambda6Waiting.case1 for TextRow (no file builds this kind).
            case 0: {
                // Branch 0 casts `o2` to `Integer` before the null check, so a non-`Integer` mask
                // fails with `ClassCastException` here.
                final boolean enabled = this.enabled;
                final Function1 onEnabledChange = (Function1)this.second;
                final String selected = (String)this.first;
                final List options = (List)this.fourth;
                final Function1 onSelected = (Function1)this.third;
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // All five captured values are forwarded to `TranslationSettings` in the order the
                // tag-0 constructor received them.
                ComposeScreens.TranslationSettings(enabled, onEnabledChange, selected, options, onSelected, composer, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            }
            // Kind 16 waits in ScreenContentLambda6Waiting.case16 for RelayScreenState, SettingAction, RelayAction, mediaIcon and VaultUiHelpers2 (no file builds this kind).
            // Tag 15: compose-foundation's text selection-handle drag step (TextFieldSelectionState's handle drag:
            // accumulated offset, lineOffset, adjustSelection, updateSelection), which stands in the library itself;
            // no file builds this tag, so its copy is kept here as comments.
            // case 15: {
            //     // Branch 15 handles a drag step on a text selection handle. `o2` is the drag delta
            //     // and no composer is used.
            //     final Ref.ObjectRef dragState = (Ref.ObjectRef)this.second;
            //     final NodeHolder holder = (NodeHolder)this.third;
            //     final LayoutContext2 context = (LayoutContext2)this.first;
            //     final Ref.ObjectRef startState = (Ref.ObjectRef)this.fourth;
            //     // `o2` must be a `Location`; any other type throws `ClassCastException`.
            //     final Offset delta = (Offset)o2;
            //     // Accumulate the drag and extend the selection to the new position
            //     dragState.offset = OffsetMath.plus(dragState.offset, delta.getPackedValue());
            //     // The drag offset is accumulated before the layout check, so steps that arrive
            //     // while no layout exists are still counted.
            //     final TextLayoutState chainHolder = holder.chainHolder;
            //     final SelectionHolder selectionHolder = holder.selectionHolder;
            //     final TextLayoutResult layoutResult = chainHolder.layoutResult();
            //     // Without a layout result nothing more happens and the selection is left as is.
            //     if (layoutResult != null) {
            //         final MultiParagraph styleCache = layoutResult.styleCache;
            //         // The handle position is the drag start plus the total drag so far, not only
            //         // the latest delta.
            //         holder.updatePosition(context, OffsetMath.plus(startState.offset, dragState.offset));
            //         final boolean enabled = this.enabled;
            //         int start;
            //         // `enabled` picks which end follows the drag. When true, the start moves to
            //         // the offset found through `styleCache.lineOffset` and the end is kept. When
            //         // false, the start is kept and the end moves.
            //         if (enabled) {
            //             start = styleCache.lineOffset(holder.currentOffset());
            //         }
            //         else {
            //             final long range = selectionHolder.current().packedRange;
            //             final long zero = TextRanges.zero();
            //             // The packed range holds the start in the high 32 bits and the end in the
            //             // low 32. For example, `(5L << 32) | 12` gives start 5 and end 12.
            //             start = (int)(range >> 32);
            //         }
            //         int end;
            //         if (enabled) {
            //             final long range = selectionHolder.current().packedRange;
            //             final long zero = TextRanges.zero();
            //             // With start 5 and end 12 and `enabled` true, a drag that maps to offset 3
            //             // yields start 3 and end 12 before adjustment.
            //             end = (int)(range & 0xFFFFFFFFL);
            //         }
            //         else {
            //             end = styleCache.lineOffset(holder.currentOffset());
            //         }
            //         // The previous range is read before `adjustSelection`, so it can be compared
            //         // with the adjusted result.
            //         final long previous = selectionHolder.current().packedRange;
            //         final long adjusted = holder.adjustSelection(selectionHolder.current(), start, end, enabled, DragHandler.DEFAULT_ADJUSTMENT, false, false, new SelectionCallback(9));
            //         // The selection is updated unless a non-empty selection would collapse to
            //         // empty. A collapsed previous range always updates, and a collapsed result is
            //         // accepted only if the previous range was also collapsed.
            //         if (TextRanges.isCollapsed(previous) || !TextRanges.isCollapsed(adjusted)) {
            //             selectionHolder.updateSelection(adjusted);
            //         }
            //     }
            //     return Unit.INSTANCE;
            // }
        }
    }
}
