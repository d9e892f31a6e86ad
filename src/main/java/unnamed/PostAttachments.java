/*
 * Draws a horizontally scrolling row of attachment thumbnails, each with an overlay showing its
 * upload state. AttachmentsContent walks the attachment list and emits one 72-unit box per
 * attachment. For each one it looks up the status in the map by attachment id and passes that,
 * with whether the attachment already has a hosted URL, to UploadStatusLabel. Both functions
 * follow the Compose restart-group pattern: they fold parameter comparisons into a dirty mask,
 * skip their body when nothing changed, emit layout nodes by hand, and attach a restarter object
 * that holds their arguments.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ErrorKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.SaveKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class PostAttachments {
    /**
     * Horizontally scrolling row of attachment tiles, each with an upload-state overlay, a play
     * badge for videos, a corner button and a tappable caption chip.
     */
    public static final void AttachmentsContent(List list, Map map, Function1 onOpen, Function1 onRemove, Modifier modifier, Composer composer, int $changed) {
        // The shared shape and the four node-setter functions are fetched once and reused for
        // every node emitted below.
        androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        // getClass throws NullPointerException up front for a null list or callback, before the
        // restart group opens; map and modifier are not checked.
        list.getClass();
        onOpen.getClass();
        onRemove.getClass();
        // Every path below reaches endRestartGroup, so this group is always closed.
        composer.startRestartGroup(-107570995);
        // Each tracked parameter adds a changed bit (4, 32, 256) or an unchanged bit (2, 16, 128)
        // in its own slot, ORed onto the caller's $changed. onRemove and modifier are not compared
        // here, so their slots hold only what $changed supplies.
        int $dirty = $changed | (composer.changed(list) ? 4 : 2) | (composer.changed(map) ? 32 : 16) | (composer.changedInstance(onOpen) ? 256 : 128);
        // The masked value equals 0x2492 only when every slot reports unchanged and bit 0 is
        // clear, and only then may the composer skip. For example, a changed list sets 4 instead
        // of 2, the test no longer matches, and the body runs.
        if (composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            // The row fills the width it is given and scrolls horizontally, using a scroll state
            // remembered across recompositions that starts at 0.
            Modifier rowModifier = ScrollKt.horizontalScroll(SizeKt.fillMaxWidth(modifier, 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            // Children are spaced 8 apart and aligned to the top.
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangements.spacedBy(8.0F), Alignment.Companion.getTop(), composer, 6);
            int rowHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowComposition = composer.getCurrentCompositionLocalMap();
            Modifier rowBoxModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            // Node emission reuses the existing node when recomposing and creates one with the
            // shared factory on first insertion. The four setters then push the measure policy,
            // locals, key hash and modifier, and a matching endNode closes the node.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowComposition);
            NodeUpdater.set(setKeyHash, composer, Integer.valueOf(rowHashCode));
            NodeUpdater.set(setModifier, composer, rowBoxModifier);
            // The loop sits in one replace group so its variable number of children stays together
            // in the slot table.
            composer.startReplaceGroup(1083933399);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // Children are emitted in list order with no per-item key, so each tile's
                // remembered values are matched by position.
                Attachment rawUpload = (Attachment) iterator.next();
                Modifier.Companion dimens = Modifier.Companion;
                // Each tile is a 72-unit square clipped to 10-unit rounded corners, and its box
                // stacks children from the top-start corner.
                Modifier thumbnailModifier = ClipKt.clip(SizeModifiers.size(dimens, 72.0F), Shapes.rounded(10.0F));
                MeasurePolicy thumbnailPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int thumbnailHashCode = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap thumbnailComposition = composer.getCurrentCompositionLocalMap();
                Modifier thumbnailBoxModifier = ComposedModifierKt.materializeModifier(composer, thumbnailModifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, thumbnailPolicy);
                NodeUpdater.set(setLocalMap, composer, thumbnailComposition);
                NodeUpdater.set(setKeyHash, composer, Integer.valueOf(thumbnailHashCode));
                NodeUpdater.set(setModifier, composer, thumbnailBoxModifier);
                // A MIME type starting with "audio/" (case-sensitive) gets a 28-unit placeholder;
                // every other type loads its uri as a cropped image that fills the tile.
                if (StringsKt.startsWith(rawUpload.mimeType, "audio/", false)) {
                    // Each branch opens a replace group with its own key, so switching between
                    // audio and image replaces the content instead of reusing it.
                    composer.startReplaceGroup(-681760243);
                    AudioPlaceholder.INSTANCE.Content(28.0F, composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-681676171);
                    AsyncImages.image(rawUpload.uri, null,
                            SizeKt.fillMaxSize(dimens, 1.0F),
                            ContentScale.Companion.getCrop(), composer, 0);
                    composer.endReplaceGroup();
                }
                // Videos get a 30%-black layer across the tile with a centred white 32-unit play
                // icon described as "Video".
                if (rawUpload.isVideo) {
                    composer.startReplaceGroup(-681304450);
                    Modifier videoBadgeBackground = Backgrounds.background(SizeKt.fillMaxSize(dimens, 1.0F), Colors.withAlpha(0.3F, Colors.of(0xFF000000L)), rectangle);
                    MeasurePolicy videoBadgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int videoBadgeHashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap videoBadgeComposition = composer.getCurrentCompositionLocalMap();
                    Modifier videoBadgeBoxModifier = ComposedModifierKt.materializeModifier(composer, videoBadgeBackground);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, videoBadgePolicy);
                    NodeUpdater.set(setLocalMap, composer, videoBadgeComposition);
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(videoBadgeHashCode));
                    NodeUpdater.set(setModifier, composer, videoBadgeBoxModifier);
                    ImageVector play_result = PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
                    long play_result_l = Colors.of(0xFFFFFFFFL);
                    IconViews.icon(play_result, "Video", SizeModifiers.size(dimens, 32.0F),
                            play_result_l,
                            composer, 3504, 0);
                    // The node closes before its group, keeping node and group properly nested.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // The non-video branch still emits an empty group, so both cases leave a group
                    // at this position.
                    composer.startReplaceGroup(-680728811);
                    composer.endReplaceGroup();
                }
                // A status missing from the map arrives as null, which UploadStatusLabel handles
                // the same way as idle; a non-null hostedUrl hides the overlay entirely.
                UploadStatusLabel((UploadStatus) map.get(rawUpload.attachmentId), rawUpload.hostedUrl != null, composer, 6);
                // True when the 0x380 slot of the dirty mask holds 256, meaning onOpen changed.
                boolean openChanged = ($dirty & 0x380) == 256;
                boolean changedAttachment = composer.changedInstance(rawUpload) | openChanged;
                // The corner button's handler is remembered. It is rebuilt on first composition
                // (the slot holds the empty marker) or when the attachment instance or onOpen
                // changed; otherwise the same object is reused.
                Object removeHandler = composer.rememberedValue();
                Object empty_result = Composer.Companion.getEmpty();
                if (changedAttachment || removeHandler == empty_result) {
                    // The corner button invokes AttachmentClick in mode 0, built from onOpen and
                    // this attachment.
                    removeHandler = new AttachmentClick(onOpen, rawUpload, (byte) 0);
                    composer.updateRememberedValue(removeHandler);
                }
                Function0 removeHandler2 = (Function0) removeHandler;
                Alignment removeShape = Alignment.Companion.getTopEnd();
                BoxScopeInstance removeShape2 = BoxScopeInstance.INSTANCE;
                // The corner button is pinned top-end within the tile, inset 4, 24 units in size,
                // on a 60%-black circle; its content comes from
                // PostAttachmentsSingletons.removeButtonContent.
                Modifier removeTile = SizeModifiers.size(Paddings.padding(removeShape2.align(dimens, removeShape), 4.0F), 24.0F);
                long black = Colors.of(0xFF000000L);
                ComposeCalls.iconButton(removeHandler2, Backgrounds.background(removeTile, Colors.withAlpha(0.6F, black), RoundedCornerShapeKt.getCircleShape()), false, null, null, null, PostAttachmentsSingletons.removeButtonContent, composer, 0x180000, 60);
                // altText counts as a caption when it has any non-whitespace character; an empty
                // or all-space string counts as none.
                boolean isBlank = StringsKt.isBlank(rawUpload.altText);
                boolean hasDescription = !isBlank;
                long labelFontSize = TextUnits.sp(10);
                androidx.compose.ui.text.font.FontWeight labelWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
                long labelColor = Colors.of(0xFFFFFFFFL);
                // The chip sits bottom-start, inset 6, clipped to a pill shape with 50 percent
                // corners.
                Modifier captionModifier = ClipKt.clip(Paddings.padding(removeShape2.align(dimens, Alignment.Companion.getBottomStart()), 6.0F), RoundedCornerShapeKt.RoundedCornerShape(50));
                long captionBadgeColor;
                // A present caption takes the theme accent from AppTheme.localColors and an absent
                // one takes 55%-black; the local is read inside its own group, so only that branch
                // reads it.
                if (!isBlank) {
                    composer.startReplaceGroup(-1130288812);
                    captionBadgeColor = ((AppColors) composer.consume(AppTheme.localColors)).accent;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1130287104);
                    composer.endReplaceGroup();
                    captionBadgeColor = Colors.withAlpha(0.55F, black);
                }
                Modifier captionBadgeBackground = Backgrounds.background(captionModifier, captionBadgeColor, rectangle);
                // The chip's click handler is AttachmentClick in mode 1 built from onRemove,
                // rebuilt only on first composition or when the attachment instance changes.
                boolean captionChanged = composer.changedInstance(rawUpload);
                Object openHandler = composer.rememberedValue();
                if (captionChanged || openHandler == empty_result) {
                    openHandler = new AttachmentClick(onRemove, rawUpload, (byte) 1);
                    composer.updateRememberedValue(openHandler);
                }
                // The 8 horizontal and 4 vertical padding comes after clickable in the chain, so
                // the touch area includes it.
                Modifier captionBadgeModifier = Paddings.symmetric(Clickables.clickable(captionBadgeBackground, true, null, null, (Function0) openHandler), 8.0F, 4.0F);
                // The semantics block is rebuilt when hasDescription flips or the attachment
                // instance changes.
                boolean semanticsChanged = composer.changed(hasDescription) | composer.changedInstance(rawUpload);
                Object captionSemantics = composer.rememberedValue();
                if (semanticsChanged || captionSemantics == empty_result) {
                    captionSemantics = new CaptionSemantics(hasDescription, rawUpload, (byte) 1);
                    composer.updateRememberedValue(captionSemantics);
                }
                // The chip text is white, 10 sp and medium weight, with the remembered
                // CaptionSemantics block attached through semantics.
                Texts.text("", SemanticsModifierKt.semantics(captionBadgeModifier, false, (Function1) captionSemantics), labelColor, labelFontSize, null, labelWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 1597830, 0, 262056);
                // Closes the tile node opened for this attachment.
                composer.endNode();
            }
            // Closes the loop group first and then the row node, the reverse of the order they
            // were opened.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            // When skipped, the previously emitted row and its children stay as they are.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise a
        // ContentRestarter built from the same arguments and the original $changed is attached.
        ScopeUpdateScope scopeUpdate2 = composer.endRestartGroup();
        if (scopeUpdate2 != null) {
            scopeUpdate2.updateScope(new ContentRestarter(list, map, onOpen, onRemove, modifier, $changed, (byte) 1));
        }
    }

    /** Overlay describing an attachment's upload state; shows nothing once the attachment has a URL. */
    public static final void UploadStatusLabel(UploadStatus uploadStatus, boolean hasUrl, Composer composer, int $changed) {
        composer.startRestartGroup(-1851008924);
        // uploadStatus uses the 0x70 slot (32 changed, 16 same) and hasUrl the 0x380 slot
        // (256/128). 0x91 masked to 144 means both are the same and bit 0 is clear, which is the
        // only case that may skip.
        int i = (composer.changed(uploadStatus) ? 32 : 16) | $changed | (composer.changed(hasUrl) ? 256 : 128);
        ScopeUpdateScope update;
        StatusLabelRestarter restarter;
        // break body jumps past the early-return path to the shared end-of-group code at the
        // bottom.
        body: {
            if (composer.shouldExecute((i & 0x91) != 144, i & 1)) {
                // Nothing is drawn when the attachment has a hosted URL, or when the status is an
                // UploadSuccess whose media already has a URL; both cases fall through to the
                // first endRestartGroup.
                if (!hasUrl) {
                    boolean isSaved = uploadStatus instanceof UploadSuccess;
                    if (!isSaved || ((UploadSuccess) uploadStatus).media.getUrl() == null) {
                        String uploadStatusRow_result;
                        // null and UploadIdle share the "Waiting to upload" label, and any status
                        // outside the four handled types throws.
                        if (uploadStatus != null && !uploadStatus.equals(UploadIdle.INSTANCE)) {
                            if (uploadStatus instanceof UploadProgress) {
                                // The fraction is scaled to a percent and truncated: 0.456 gives
                                // 45.6, which casts to 45 and reads "Uploading, 45 percent".
                                int percent = (int) (((UploadProgress) uploadStatus).progress * 100.0F);
                                uploadStatusRow_result = "Uploading, " + percent + " percent";
                            } else if (uploadStatus instanceof UploadSuccess) {
                                // Reached only for an UploadSuccess whose media URL is null,
                                // because the outer check filtered out the rest.
                                uploadStatusRow_result = "Saved on this device, posts when a server answers";
                            } else {
                                if (!(uploadStatus instanceof UploadFailure)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                uploadStatusRow_result = "Upload failed, Post tries again";
                            }
                        } else {
                            uploadStatusRow_result = "Waiting to upload";
                        }
                        Alignment notStartedAnimation_result = Alignment.Companion.getCenter();
                        Modifier.Companion dimens = Modifier.Companion;
                        // The overlay covers the whole tile in 35%-black with its content centred.
                        Modifier this_animateAlpha_result = Backgrounds.background(SizeKt.fillMaxSize(dimens, 1.0F), Colors.withAlpha(0.35F, Colors.of(0xFF000000L)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                        // The label semantics are remembered per label string and rebuilt when the
                        // string changes.
                        boolean uploadStatusRow_result2 = composer.changed(uploadStatusRow_result);
                        Object it = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (uploadStatusRow_result2 || it == empty) {
                            it = new LabelSemantics(uploadStatusRow_result, (byte) 8);
                            composer.updateRememberedValue(it);
                        }
                        Modifier onAction = SemanticsModifierKt.semantics(this_animateAlpha_result, false, (Function1) it);
                        MeasurePolicy row_policy = BoxKt.maybeCachedBoxMeasurePolicy(notStartedAnimation_result, false);
                        int current_result = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap_result = composer.getCurrentCompositionLocalMap();
                        Modifier cd_result = ComposedModifierKt.materializeModifier(composer, onAction);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, row_policy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap_result);
                        Integer keyHash = current_result;
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, cd_result);
                        // The indicator matches the label: a determinate ring for progress, an
                        // error icon for failure, a save icon for a success without a URL, and an
                        // indeterminate ring for null or idle.
                        if (uploadStatus instanceof UploadProgress) {
                            composer.startReplaceGroup(1417138773);
                            long progressAnimation_result = Colors.of(0xFFFFFFFFL);
                            long progressAnimation_result2 = Colors.withAlpha(0.3F, progressAnimation_result);
                            Modifier indicatorSize = SizeModifiers.size(dimens, 30.0F);
                            // When the uploadStatus slot reports a change, or nothing is
                            // remembered yet, a new DispatchingTask is stored and passed as the
                            // indicator's Function0.
                            boolean statusChanged = (i & 0x70) == 32;
                            Object progressSource = composer.rememberedValue();
                            if (statusChanged || progressSource == empty) {
                                progressSource = new DispatchingTask(uploadStatus, (byte) 8);
                                composer.updateRememberedValue(progressSource);
                            }
                            // The ring is white, 3 units thick and 30 units across, on a 30%-alpha
                            // white track.
                            ProgressIndicators.circularDeterminate((Function0) progressSource, indicatorSize, progressAnimation_result, 3.0F, progressAnimation_result2, 0, 0.0F, composer, 28080, 96);
                            composer.endReplaceGroup();
                        } else if (uploadStatus instanceof UploadFailure) {
                            composer.startReplaceGroup(1417465544);
                            ImageVector accessibilityBadge = ErrorKt.getError(Icons.Filled.INSTANCE);
                            long indeterminateAnimation_result = Colors.of(0xFFFFFFFFL);
                            IconViews.icon(accessibilityBadge, null, SizeModifiers.size(dimens, 26.0F), indeterminateAnimation_result, composer, 3504, 0);
                            composer.endReplaceGroup();
                        } else if (isSaved) {
                            composer.startReplaceGroup(1417618312);
                            ImageVector failedLabel_result2 = SaveKt.getSave(Icons.Filled.INSTANCE);
                            long disabledAlpha_result = Colors.of(0xFFFFFFFFL);
                            IconViews.icon(failedLabel_result2, null, SizeModifiers.size(dimens, 22.0F), disabledAlpha_result, composer, 3504, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1417751240);
                            long categoryColor_result = Colors.of(0xFFFFFFFFL);
                            long trackColor = Colors.withAlpha(0.3F, categoryColor_result);
                            ProgressIndicators.circular(SizeModifiers.size(dimens, 30.0F), categoryColor_result, 3.0F, trackColor, 0, 0.0F, composer, 3510, 48);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                        // Leaving the labeled block sends this path to the shared endRestartGroup
                        // below instead of the early return.
                        break body;
                    }
                }
                // On the nothing-drawn path the group closes here, a StatusLabelRestarter in mode
                // 0 is attached when a scope is returned, and the method returns.
                update = composer.endRestartGroup();
                if (update != null) {
                    restarter = new StatusLabelRestarter(uploadStatus, hasUrl, $changed, (byte) 0);
                    update.updateScope(restarter);
                    return;
                }
                return;
            }
            // When skipped, the previously emitted overlay stays as it is.
            composer.skipToGroupEnd();
        }
        // The drawn path and the skipped path both end here and attach a StatusLabelRestarter in
        // mode 1 when a scope is returned.
        update = composer.endRestartGroup();
        if (update == null) {
            return;
        }
        restarter = new StatusLabelRestarter(uploadStatus, hasUrl, $changed, (byte) 1);
        update.updateScope(restarter);
    }
}
