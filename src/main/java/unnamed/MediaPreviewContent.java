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

import java.util.List;
import java.util.Map;

public final class MediaPreviewContent implements dw3 {
    public final Float aspectRatio;
    public final boolean isVideo;
    public final int screenHeight;
    public final boolean isEmbed;
    public final f56 mediaState;
    public final boolean isBlurred;
    public final ov3 onOpen;
    public final String url;
    public final List variants;
    public final f10 overlay;
    public final boolean inlinePlayback;
    public final ga9 thumbnails;

    public MediaPreviewContent(Float aspectRatio, boolean isVideo, int screenHeight, boolean isEmbed, f56 mediaState, boolean isBlurred, ov3 onOpen, String url, List variants, f10 overlay, boolean inlinePlayback, an6 thumbnails) {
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
    public final Object a(Object scope, Object composerArg, Object changedArg) {
        sn0 boxScope = (sn0) scope;
        ax composer = (ax) composerArg;
        int changed = (Integer) changedArg;
        boxScope.getClass();
        // When the low bits of changed carry no decision for the scope yet, the result of
        // composer.f(boxScope) is folded in: 4 when it reports a change, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.f(boxScope) ? 4 : 2;
        }
        // The body runs only when composer.R approves, given bit 0 and whether the masked bits
        // differ from 18; otherwise composer.U() is called and nothing is emitted.
        if (composer.R(changed & 1, (changed & 0x13) != 18)) {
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
                float fittedHeight = boxScope.c() / aspectRatio;
                lf2 fitted = new lf2(fittedHeight);
                lf2 limit = new lf2(maxHeight);
                height = (fitted.compareTo(limit) > 0 ? limit : fitted).n;
            } else {
                // Without a ratio the cap is ignored: embeds take a 16:9 height of the width (360
                // gives 202.5), and everything else gets a fixed 200.
                height = isEmbed ? boxScope.c() * 9.0F / 16.0F : 200.0F;
            }

            oa0 alignment = fa.t;
            pf6 modifier = pf6.n;
            sf6 sized = w39.h(w39.f(modifier, 1.0F), height);
            f56 mediaState = this.mediaState;
            sf6 clipped = ey8.q(b93.z(sized, mediaState, false, composer, 0, 2));
            boolean isBlurred = this.isBlurred;
            // Only an unblurred preview gets the sy8.f background built from j31.k(); a blurred
            // one keeps the bare modifier.
            sf6 withBackground = clipped.A(isBlurred ? modifier : sy8.f(modifier, j31.k(), sg4.w));
            ov3 onOpen = this.onOpen;
            boolean openChanged = composer.f(onOpen);
            String url = this.url;
            boolean invalid = openChanged | composer.f(url);
            // composer.O() returns the remembered slot. A new UrlAction is built and stored with
            // l0 only when onOpen or url changed or the slot still holds the ib1.a empty marker,
            // so the same click object is reused across recompositions with unchanged inputs.
            Object openAction = composer.O();
            e31 empty = ib1.a;
            if (invalid || openAction == empty) {
                openAction = new UrlAction(onOpen, url, (byte) 22);
                composer.l0(openAction);
            }

            sf6 clickable = nm0.m(withBackground, false, null, null, (mv3) openAction, 15);
            nr5 measurePolicy = dn0.c(alignment, false);
            // The key hash, the local map and the materialized modifier are captured before the
            // node starts, then written into it by the w53.G calls below.
            int keyHash = Long.hashCode(composer.T);
            qi7 localMap = composer.l();
            sf6 materialized = oda.M(composer, clickable);
            cb1.c.getClass();
            composer.f0();
            // composer.S selects between creating a new node through k(i05.f0) and calling o0()
            // instead; either way the w53 updates that follow apply to the current node.
            if (composer.S) {
                composer.k(i05.f0);
            } else {
                composer.o0();
            }

            w53.G(fa.R, composer, measurePolicy);
            w53.G(fa.Q, composer, localMap);
            Integer keyHashValue = keyHash;
            w53.G(fa.S, composer, keyHashValue);
            w53.F(composer);
            w53.G(fa.P, composer, materialized);
            List variants = this.variants;
            // Children are emitted in this order: the blurhash placeholder, then the overlay
            // filling the box, then the resolved image, the thumbnail loader and the video
            // controls.
            MediaContent.BlurhashImage(url, variants, aspectRatio, isBlurred, composer, 0);
            sf6 fill = w39.d(modifier, 1.0F);
            w53.b(overlay, null, fill, null, kh1.b, 0.0F, composer, 25008, 104);
            qn0 box = qn0.a;
            // A blurred preview skips the full image and keeps only the placeholder and overlay;
            // the empty else group keeps the b0/p pairs matched on both paths.
            if (!isBlurred) {
                composer.b0(274316016);
                String imageUrl = MediaContent.resolveImageUrl(url, variants);
                MediaImages.MediaImage(0, 8, composer, box.b(), imageUrl, isVideo, false);
                composer.p(false);
            } else {
                composer.b0(274436575);
                composer.p(false);
            }

            if (isEmbed) {
                ja9 cacheState = ThumbnailCache.state;
                Map cached = (Map) thumbnails.getValue();
                // Embeds start a thumbnail load only when ThumbnailCache.lookup finds nothing for
                // the resolved image URL in the current thumbnails map.
                if (ThumbnailCache.lookup(MediaContent.resolveImageUrl(url, variants), cached) == null) {
                    composer.b0(274626078);
                    ThumbnailLoader.LoadThumbnail(url, null, composer, 0);
                    composer.p(false);
                } else {
                    composer.b0(274688543);
                    composer.p(false);
                }
            } else {
                composer.b0(274688543);
                composer.p(false);
            }

            // Inline playback of a non-embed video hosts the player through lr4.L with its own
            // open action. A non-embed video without inline playback instead shows a 32-unit icon
            // tinted with f31.b(0.85F, f31.e) and an open button aligned with fa.x and padded by
            // 8. Embeds get neither.
            if (isVideo && inlinePlayback && !isEmbed) {
                composer.b0(274743475);
                sf6 playerModifier = box.b();
                boolean playerInvalid = composer.f(onOpen) | composer.f(url);
                Object playerAction = composer.O();
                if (playerInvalid || playerAction == empty) {
                    playerAction = new UrlAction(onOpen, url, (byte) 23);
                    composer.l0(playerAction);
                }

                lr4.L(mediaState, url, playerModifier, (mv3) playerAction, composer, 0);
                composer.p(false);
            } else if (isVideo && !isEmbed) {
                composer.b0(274984686);
                ki4 icon = by6.z1;
                long tint = f31.b(0.85F, f31.e);
                hg4.a(icon, "Video", w39.p(modifier, 32.0F), tint, composer, 3504, 0);
                boolean buttonInvalid = composer.f(onOpen) | composer.f(url);
                Object buttonAction = composer.O();
                if (buttonInvalid || buttonAction == empty) {
                    buttonAction = new UrlAction(onOpen, url, (byte) 24);
                    composer.l0(buttonAction);
                }

                OpenMediaButton.Show((mv3) buttonAction, oy8.B(box.a(modifier, fa.x), 8.0F), composer, 0);
                composer.p(false);
            } else {
                composer.b0(275462303);
                composer.p(false);
            }

            // Closes the container node started at f0.
            composer.p(true);
        } else {
            composer.U();
        }
        return j8a.a;
    }
}
