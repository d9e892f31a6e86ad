/*
 * Draws one media preview inside a box: it works out a height from the aspect ratio, builds a
 * clipped, clickable container, then emits the blurhash placeholder, the overlay, the full image,
 * an optional thumbnail loader and an optional video control inside it. All inputs are captured in
 * final fields at construction and read when a() runs. The click handlers are UrlAction objects
 * kept in the composer's remembered slots, so they are rebuilt only when onOpen or url change.
 * Each optional child sits in its own b0/p(false) group, and the container node started at f0 is
 * closed by the final p(true).
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayCircleKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The code's RemoteImageContent (MediaContent.RemoteImage builds it in BoxWithConstraints): its
 * fields in RemoteImage's terms are the aspect ratio, whether the link is a video, the screen height,
 * whether the poster failed (isEmbed), the preview's MediaKey (mediaState), whether the image has
 * loaded (isBlurred), the full-screen opener, the link, its imeta tags, the image's painter (overlay),
 * the full-grid flag (inlinePlayback) and the saveable poster flag (thumbnails).
 */
public final class MediaPreviewContent implements Function3 {
    public final Float aspectRatio;
    public final boolean isVideo;
    public final int screenHeight;
    public final boolean isEmbed;
    public final MediaKey mediaState;
    public final boolean isBlurred;
    public final Function1 onOpen;
    public final String url;
    public final List variants;
    public final Painter overlay;
    public final boolean inlinePlayback;
    public final MutableState thumbnails;

    public MediaPreviewContent(Float aspectRatio, boolean isVideo, int screenHeight, boolean isEmbed, MediaKey mediaState, boolean isBlurred, Function1 onOpen, String url, List variants, Painter overlay, boolean inlinePlayback, MutableState thumbnails) {
        this.aspectRatio = aspectRatio;
        this.isVideo = isVideo;
        this.screenHeight = screenHeight;
        this.isEmbed = isEmbed;
        this.mediaState = mediaState;
        this.isBlurred = isBlurred;
        this.onOpen = onOpen;
        this.url = url;
        this.variants = variants;
        this.overlay = overlay;
        this.inlinePlayback = inlinePlayback;
        this.thumbnails = thumbnails;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boxScope.getClass();
        // When the low bits of changed carry no decision for the scope yet, the result of
        // composer.f(boxScope) is folded in: 4 when it reports a change, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        // The body runs only when composer.R approves, given bit 0 and whether the masked bits
        // differ from 18; otherwise composer.U() is called and nothing is emitted.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // Portrait videos are capped relative to the screen height.
            float maxHeight = 600.0F;
            Float aspectRatio = this.aspectRatio;
            boolean isVideo = this.isVideo;
            // There are three caps: a portrait video gets min(600, 0.6 × screenHeight), so an 800
            // screen gives 480; a missing or non-portrait ratio gets 400; a portrait image keeps
            // 600.
            if (aspectRatio != null && aspectRatio < 1.0F && isVideo) {
                maxHeight = Math.min(600.0F, screenHeight * 0.6F);
            } else if (aspectRatio == null || !(aspectRatio < 1.0F)) {
                maxHeight = 400.0F;
            }

            boolean isEmbed = this.isEmbed;
            float height;
            // With a known ratio the height is the box width c() divided by the ratio, clamped by
            // comparing the two lf2 values and keeping the smaller. Example: width 360 and ratio
            // 0.5 give 720; for a portrait video on an 800 screen the cap is 480, so the height is
            // 480.
            if (aspectRatio != null) {
                float fittedHeight = BoxConstraints.maxWidth(boxScope) / aspectRatio;
                height = Math.min(fittedHeight, maxHeight);
            } else {
                // Without a ratio the cap is ignored: embeds take a 16:9 height of the width (360
                // gives 202.5), and everything else gets a fixed 200.
                height = isEmbed ? BoxConstraints.maxWidth(boxScope) * 9.0F / 16.0F : 200.0F;
            }

            Alignment alignment = Alignment.Companion.getCenter();
            Modifier modifier = Modifier.Companion;
            Modifier sized = SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), height);
            MediaKey mediaState = this.mediaState;
            Modifier clipped = ClipKt.clipToBounds(MediaBounds.track(sized, mediaState));
            boolean isBlurred = this.isBlurred;
            // Only an unblurred preview gets the sy8.f background built from j31.k(); a blurred
            // one keeps the bare modifier.
            Modifier withBackground = clipped.then(isBlurred ? modifier : Backgrounds.background(modifier, AppColors.surfaceVariant(), RectangleShapeKt.getRectangleShape()));
            Function1 onOpen = this.onOpen;
            boolean openChanged = composer.changed(onOpen);
            String url = this.url;
            boolean invalid = openChanged | composer.changed(url);
            // composer.O() returns the remembered slot. A new UrlAction is built and stored with
            // l0 only when onOpen or url changed or the slot still holds the ib1.a empty marker,
            // so the same click object is reused across recompositions with unchanged inputs.
            Object openAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || openAction == empty) {
                openAction = new OpenUrlCallback(onOpen, url);
                composer.updateRememberedValue(openAction);
            }

            Modifier clickable = Clickables.clickable(withBackground, true, null, null, (Function0) openAction);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            // The key hash, the local map and the materialized modifier are captured before the
            // node starts, then written into it by the w53.G calls below.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
            composer.startReusableNode();
            // composer.S selects between creating a new node through k(i05.f0) and calling o0()
            // instead; either way the w53 updates that follow apply to the current node.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            ComposeCompositionHelper.setKeyHash(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            List variants = this.variants;
            // Children are emitted in this order: the blurhash placeholder, then the overlay
            // filling the box, then the resolved image, the thumbnail loader and the video
            // controls.
            MediaContent.BlurhashImage(url, variants, aspectRatio, isBlurred, composer, 0);
            Modifier fill = SizeKt.fillMaxSize(modifier, 1.0F);
            ImageKt.Image(overlay, null, fill, null, ContentScale.Companion.getFit(), 0.0F, null, composer, 25008, 104);
            BoxScopeInstance box = BoxScopeInstance.INSTANCE;
            // A blurred preview skips the full image and keeps only the placeholder and overlay;
            // the empty else group keeps the b0/p pairs matched on both paths.
            if (!isBlurred) {
                composer.startReplaceGroup(274316016);
                String imageUrl = MediaContent.resolveImageUrl(url, variants);
                MediaImages.MediaImage(box.matchParentSize(modifier), imageUrl, isVideo, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(274436575);
                composer.endReplaceGroup();
            }

            if (isEmbed) {
                // The frames are the cache's own flow; the saveable poster flag (thumbnails) is not read here.
                java.util.Map cached = ThumbnailCache.state.getValue();
                // Embeds start a thumbnail load only when ThumbnailCache.lookup finds nothing for
                // the resolved image URL in the current thumbnails map.
                if (ThumbnailCache.lookup(MediaContent.resolveImageUrl(url, variants), cached) == null) {
                    composer.startReplaceGroup(274626078);
                    ThumbnailLoader.LoadThumbnail(url, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(274688543);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(274688543);
                composer.endReplaceGroup();
            }

            // Inline playback of a non-embed video hosts the player through lr4.L with its own
            // open action. A non-embed video without inline playback instead shows a 32-unit icon
            // tinted with f31.b(0.85F, f31.e) and an open button aligned with fa.x and padded by
            // 8. Embeds get neither.
            if (isVideo && inlinePlayback && !isEmbed) {
                composer.startReplaceGroup(274743475);
                Modifier playerModifier = box.matchParentSize(modifier);
                boolean playerInvalid = composer.changed(onOpen) | composer.changed(url);
                Object playerAction = composer.rememberedValue();
                if (playerInvalid || playerAction == empty) {
                    playerAction = new OpenUrlCallback(onOpen, url);
                    composer.updateRememberedValue(playerAction);
                }

                InlineVideo.Player(mediaState, url, playerModifier, (Function0) playerAction, composer, 0);
                composer.endReplaceGroup();
            } else if (isVideo && !isEmbed) {
                composer.startReplaceGroup(274984686);
                androidx.compose.ui.graphics.vector.ImageVector icon = PlayCircleKt.getPlayCircle(Icons.Filled.INSTANCE);
                long tint = Colors.withAlpha(0.85F, Colors.of(0xFFFFFFFFL));
                IconViews.icon(icon, "Video", box.align(SizeModifiers.size(modifier, 32.0F), Alignment.Companion.getCenter()), tint, composer, 3504, 0);
                boolean buttonInvalid = composer.changed(onOpen) | composer.changed(url);
                Object buttonAction = composer.rememberedValue();
                if (buttonInvalid || buttonAction == empty) {
                    buttonAction = new OpenUrlCallback(onOpen, url);
                    composer.updateRememberedValue(buttonAction);
                }

                OpenMediaButton.Show((Function0) buttonAction, Paddings.padding(box.align(modifier, Alignment.Companion.getBottomEnd()), 8.0F), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(275462303);
                composer.endReplaceGroup();
            }

            // Closes the container node started at f0.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
