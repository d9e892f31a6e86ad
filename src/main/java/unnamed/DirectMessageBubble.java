/*
 * Draws one direct-message row inside a box: for incoming messages an avatar and gap come first,
 * then a weighted column with the bubble. The bubble holds image tiles, video tiles, optional body
 * content, an optional NIP-04 badge, and either the send-status row or a relative-time label. The
 * bubble width and each tile size come from the box width at composition time. Each layout node
 * repeats one sequence: remember a policy, capture slot and modifier, then push layout, slot, hash
 * and modifier through updateIfChanged.
 */
package unnamed;

import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.service.DMMessage;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Immutable capture of everything one bubble needs; a reads these fields on each composition and
 * has no other state.
 */
public final class DirectMessageBubble implements dw3 {
    public final boolean isOutgoing;
    /**
     * Maps sender pubkey to FeedProfile; only incoming messages look it up, and a missing entry
     * gives the placeholder avatar.
     */
    public final Map profiles;
    public final DMMessage message;
    public final Modifier3 bubbleShape;
    public final AnimationClock colors;
    public final long backgroundColor;
    public final mv3 onReplyClick;
    public final mv3 onRetryClick;
    /**
     * Image and video id lists; each entry becomes one square tile sized by the computed media
     * width.
     */
    public final Parts attachments;
    public final boolean showHeader;
    /**
     * Combined with the tile index in PhotoKey and handed to both open actions.
     */
    public final long seed;
    /**
     * Passed unchanged to every OpenPhotoAction and OpenVideoAction.
     */
    public final List photoIds;

    public DirectMessageBubble(boolean isOutgoing, Map profiles, DMMessage message, Modifier3 bubbleShape, AnimationClock colors, long backgroundColor, mv3 onReplyClick, mv3 onRetryClick, Parts attachments, boolean showHeader, long seed, List photoIds) {
        this.isOutgoing = isOutgoing;
        this.profiles = profiles;
        this.message = message;
        this.bubbleShape = bubbleShape;
        this.colors = colors;
        this.backgroundColor = backgroundColor;
        this.onReplyClick = onReplyClick;
        this.onRetryClick = onRetryClick;
        this.attachments = attachments;
        this.showHeader = showHeader;
        this.seed = seed;
        this.photoIds = photoIds;
    }

    @Override
    public final Object a(Object scope, Object composerArg, Object changedBits) {
        CompositionLocal2 localModifier = fa.P;
        CompositionLocal2 localId = fa.S;
        CompositionLocal2 localCompositionContext = fa.Q;
        CompositionLocal2 localLayout = fa.R;
        BoxScope2 boxScope = (BoxScope2) scope;
        ax composer = (ax) composerArg;
        int intValue = (Integer) changedBits;
        ShapeStyle verticalTop = fa.B;
        boxScope.getClass();
        if ((intValue & 6) == 0) {
            intValue |= composer.f(boxScope) ? 4 : 2;
        }
        if (composer.R(intValue & 1, (intValue & 0x13) != 18)) {
            // The bubble's maximum width is 75% of the box, so a 400-wide box caps the bubble at
            // 300.
            float widthLimit = boxScope.c() * 0.75F;
            // Media tiles use the smaller of 240 and 60% of the box width: a 360-wide box gives
            // 216, while a 500-wide box keeps 240.
            FloatFormat maxBubbleWidth = new FloatFormat(240.0F);
            float fractionWidth = boxScope.c() * 0.6F;
            FloatFormat fractionWidthDp = new FloatFormat(fractionWidth);
            if (maxBubbleWidth.compareTo(fractionWidthDp) > 0) {
                maxBubbleWidth = fractionWidthDp;
            }
            VerticalBias endBias = fa.A;
            Dimens2 modifier = Dimens2.n;
            Modifier4 fill = SizeModifiers.f(modifier, 1.0F);
            // The outer row fills the full width; its node is emitted by the sequence below, which
            // every later node repeats.
            xh8 boxPolicy = LayoutDefaults.rememberAlignment(Alignments.a, endBias, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            ComposeSlot slot = composer.l();
            Modifier4 rememberedFill = VaultScreenUtilsKt.rememberModifier(composer, fill);
            ConstantsHolder.FALLBACK.getClass();
            composer.f0();
            boolean inserting = composer.S;
            Arrangement2 replaceKey = Dimens.f0;
            if (inserting) {
                composer.k(replaceKey);
            } else {
                composer.o0();
            }
            // Layout, slot, hash and modifier are pushed in this same order for every node in the
            // method.
            AppHelpers3.updateIfChanged(localLayout, composer, boxPolicy);
            AppHelpers3.updateIfChanged(localCompositionContext, composer, slot);
            ArrayListUtils.s(hashCode, composer, localId, composer);
            AppHelpers3.updateIfChanged(localModifier, composer, rememberedFill);
            boolean outgoing = this.isOutgoing;
            Map profileMap = this.profiles;
            DMMessage message = this.message;
            // Only incoming messages get an avatar and the 8-unit gap after it.
            if (!outgoing) {
                composer.b0(2103329254);
                FeedProfile profile = (FeedProfile) profileMap.get(message.senderPubkey);
                // A sender with no FeedProfile gets a 28-unit placeholder filled with
                // ColorPalette2.f at 0.2 alpha in place of the avatar.
                if (profile != null) {
                    composer.b0(2103417604);
                    StreamImageKt.ChannelAvatar(profile.getPictureURL(), message.senderPubkey, 28.0F, null, profile.getBestName(), composer, 384, 8);
                    composer.p(false);
                } else {
                    composer.b0(2103687800);
                    GlobeRenderer.a(BackgroundModifiers.f(SizeModifiers.p(modifier, 28.0F), Color2.b(0.2F, ColorPalette2.f()), Density2.a), composer, 0);
                    composer.p(false);
                }
                GlanceAppWidgetSupport.PlainBox(composer, SizeModifiers.t(modifier, 8.0F));
                composer.p(false);
            } else {
                composer.b0(2103864531);
                composer.p(false);
            }
            ShapeStyle verticalBias = outgoing ? fa.D : verticalTop;
            // Weight 1 with fill lets the column take whatever width the avatar leaves.
            SpacerSize weight = new SpacerSize(1.0F, true);
            fx centerAlignment = Alignments.c;
            b41 columnPolicy = SharedValueCache.remember(centerAlignment, verticalBias, composer, 0);
            int hashCode1 = Long.hashCode(composer.T);
            ComposeSlot slot1 = composer.l();
            Modifier4 rememberedWeight = VaultScreenUtilsKt.rememberModifier(composer, weight);
            composer.f0();
            if (composer.S) {
                composer.k(replaceKey);
            } else {
                composer.o0();
            }
            AppHelpers3.updateIfChanged(localLayout, composer, columnPolicy);
            AppHelpers3.updateIfChanged(localCompositionContext, composer, slot1);
            ArrayListUtils.s(hashCode1, composer, localId, composer);
            AppHelpers3.updateIfChanged(localModifier, composer, rememberedWeight);
            // The bubble may shrink to its content but never exceeds widthLimit, and bubbleShape
            // is applied on top of that bound.
            Modifier4 bubbleModifier = ComposeScreens.withPaddingModifier(SizeModifiers.v(modifier, 0.0F, widthLimit, 1), bubbleShape);
            AnimationClock colorSet = this.colors;
            a95 brush;
            // Outgoing bubbles get a two-stop brush from colors.a to colors.c; incoming ones use
            // the same brush type with backgroundColor at both stops, which gives a solid fill.
            if (outgoing) {
                Color2[] colorArray = new Color2[2];
                long start = colorSet.a;
                colorArray[0] = new Color2(start);
                long end = colorSet.c;
                colorArray[1] = new Color2(end);
                List list = ListFactory.B(colorArray);
                brush = new a95(list, null, 0L, 9187343241974906880L);
            } else {
                long color;
                List list = ListFactory.B(new Color2[]{new Color2(color = this.backgroundColor), new Color2(color)});
                brush = new a95(list, null, 0L, 9187343241974906880L);
            }
            Modifier4 backgroundModifier = BackgroundModifiers.e(bubbleModifier, brush, null, 0.0F, 6);
            b41 columnPolicy2 = SharedValueCache.remember(centerAlignment, verticalTop, composer, 0);
            int hashCode2 = Long.hashCode(composer.T);
            ComposeSlot slot2 = composer.l();
            Modifier4 rememberedBackground = VaultScreenUtilsKt.rememberModifier(composer, backgroundModifier);
            composer.f0();
            if (composer.S) {
                composer.k(replaceKey);
            } else {
                composer.o0();
            }
            AppHelpers3.updateIfChanged(localLayout, composer, columnPolicy2);
            AppHelpers3.updateIfChanged(localCompositionContext, composer, slot2);
            ArrayListUtils.s(hashCode2, composer, localId, composer);
            AppHelpers3.updateIfChanged(localModifier, composer, rememberedBackground);
            composer.b0(-1813431546);
            Parts parts = this.attachments;
            Iterator iterator = parts.images.iterator();
            int imageIndex = 0;
            List photoIdList;
            EmptyComposerMarker emptyMarker;
            float imageSize;
            long seedValue;
            // The fields are read before hasNext is tested, so seedValue, photoIdList, emptyMarker
            // and imageSize are assigned even when images is empty; the video loop below depends
            // on them.
            while (true) {
                boolean hasNext = iterator.hasNext();
                seedValue = this.seed;
                photoIdList = this.photoIds;
                emptyMarker = ComposerConstants.a;
                imageSize = maxBubbleWidth.n;
                if (!hasNext) {
                    break;
                }
                Object item = iterator.next();
                int nextImageIndex = imageIndex + 1;
                // A negative index can only come from the int counter overflowing, and this branch
                // throws in that case.
                if (imageIndex < 0) {
                    ListFactory.O();
                    throw null;
                }
                String photoId = (String) item;
                // Each tile is imageSize square and keyed by PhotoKey(seed, index), so the same
                // position under the same seed keeps the same key.
                Modifier4 photoModifier = ComposeHelpers.TappableContainer(SizeModifiers.p(modifier, imageSize), new PhotoKey(seedValue, imageIndex), true, composer, 384, 0);
                boolean changedFlag = composer.h(photoIdList) | composer.d(imageIndex);
                Object rememberedValue = composer.O();
                // The click action is rebuilt only when changedFlag is set or the slot still holds
                // the empty marker; otherwise the stored OpenPhotoAction is reused.
                if (changedFlag || rememberedValue == emptyMarker) {
                    rememberedValue = new OpenPhotoAction(imageIndex, seedValue, photoIdList);
                    composer.l0(rememberedValue);
                }
                Modifier4 photoClick = ListClearer.m(photoModifier, false, null, null, (mv3) rememberedValue, 15);
                MacCodec.MediaPreview(photoId, "Photo", TextColor.a, photoClick, null, null, composer, 432, 48);
                imageIndex = nextImageIndex;
            }
            composer.p(false);
            composer.b0(-1813411918);
            Iterator iterator1 = parts.videos.iterator();
            int videoIndex = 0;
            while (iterator1.hasNext()) {
                Object item = iterator1.next();
                int nextVideoIndex = videoIndex + 1;
                if (videoIndex < 0) {
                    ListFactory.O();
                    throw null;
                }
                String videoId = (String) item;
                // Video actions also depend on parts, so a new attachment list rebuilds them.
                boolean changedFlag = composer.h(photoIdList) | composer.h(parts) | composer.d(videoIndex);
                Object rememberedValue = composer.O();
                Parts nextParts;
                List nextPhotoIds;
                // Both branches leave parts and photoIdList as they were, so the reassignment at
                // the end of the loop keeps them unchanged.
                if (!changedFlag && rememberedValue != emptyMarker) {
                    nextParts = parts;
                    nextPhotoIds = photoIdList;
                } else {
                    rememberedValue = new OpenVideoAction(nextPhotoIds = photoIdList, nextParts = parts, videoIndex, seedValue);
                    composer.l0(rememberedValue);
                }
                mv3 onVideoClick = (mv3) rememberedValue;
                h88 keyPattern = EncryptedLinks.keyPattern;
                // EncryptedLinks.h chooses the renderer: only NotificationRowKt.c receives the
                // video id, while NotificationRowKt.d gets just the size and the click action.
                if (EncryptedLinks.h(videoId)) {
                    composer.b0(-1303649466);
                    NotificationRowKt.c(videoId, imageSize, onVideoClick, composer, 0);
                    composer.p(false);
                } else {
                    composer.b0(-1303526985);
                    NotificationRowKt.d(imageSize, onVideoClick, composer, 0);
                    composer.p(false);
                }
                videoIndex = nextVideoIndex;
                photoIdList = nextPhotoIds;
                parts = nextParts;
            }
            composer.p(false);
            boolean showHeader = this.showHeader;
            // Body content appears only when showHeader is set. Its selection colors are
            // ColorPalette2.d with a 0.35 alpha highlight for outgoing messages, and colors.a with
            // a 0.4 alpha highlight for incoming ones.
            if (showHeader) {
                composer.b0(-380535920);
                long accent;
                SelectionColors selection = outgoing
                        ? new SelectionColors(ColorPalette2.d(), Color2.b(0.35F, ColorPalette2.d()))
                        : new SelectionColors(accent = colorSet.a, Color2.b(0.4F, accent));
                AppUtilities.b(rq9.a.a(selection), ComposeUtils2.rememberCallbackHolder(-619603736, new MessageBodyContent(parts, profileMap, outgoing, message, (byte) 0), composer), composer, 56);
                composer.p(false);
            } else {
                composer.b0(-378799393);
                composer.p(false);
            }
            // NIP-04 messages get a badge row with 14 horizontal and 10 bottom padding; the top
            // padding drops from 8 to 0 when the header content sits above it.
            if (message.isNip04) {
                composer.b0(-378696721);
                VerticalBias bias = fa.z;
                hx spacedArrangement = new hx(3.0F, true, new CoroutineErrors((byte) 16));
                Modifier4 badgeModifier = PaddingFactory.E(modifier, 14.0F, showHeader ? 0.0F : 8.0F, 14.0F, 10.0F);
                xh8 badgePolicy = LayoutDefaults.rememberAlignment(spacedArrangement, bias, composer, 54);
                int hashCode3 = Long.hashCode(composer.T);
                ComposeSlot slot3 = composer.l();
                Modifier4 rememberedBadge = VaultScreenUtilsKt.rememberModifier(composer, badgeModifier);
                ConstantsHolder.FALLBACK.getClass();
                composer.f0();
                if (composer.S) {
                    composer.k(replaceKey);
                } else {
                    composer.o0();
                }
                AppHelpers3.updateIfChanged(localLayout, composer, badgePolicy);
                AppHelpers3.updateIfChanged(localCompositionContext, composer, slot3);
                ArrayListUtils.s(hashCode3, composer, localId, composer);
                AppHelpers3.updateIfChanged(localModifier, composer, rememberedBadge);
                ki4 icon = by6.I0;
                long badgeColor = ColorPalette2.g;
                long badgeTint = Color2.b(0.8F, badgeColor);
                // The icon and the label share the badge color at 0.8 alpha; the icon is 10 units
                // and the text is size 10.
                IconPainting.drawVectorIcon(icon, null, SizeModifiers.p(modifier, 10.0F), badgeTint, composer, 432, 0);
                EmojiComposables.b("NIP-04", null, Color2.b(0.8F, badgeColor), UiUtils.T(10), null, TextStyles.q, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 1597446, 0, 262058);
                composer.p(true);
                composer.p(false);
            } else {
                composer.b0(-377583201);
                composer.p(false);
            }
            StringUtils2.y(composer, true, modifier, 3.0F, composer);
            SendState sendState = message.sendStatus;
            // Outgoing messages with a sendStatus show the status row with reply and retry
            // callbacks. Incoming messages, and outgoing ones with no status, show the relative
            // time instead.
            if (outgoing && sendState != null) {
                composer.b0(594920806);
                AwaitAll.g(sendState, message.statusDetail, onReplyClick, onRetryClick, composer, 0);
                composer.p(false);
            } else {
                composer.b0(595032468);
                // Relative time label such as "5 minutes ago" or "in 2 days".
                long timestamp = message.createdAt;
                // createdAt is subtracted directly from nowSeconds, so it must also be in epoch
                // seconds.
                long nowSeconds = System.currentTimeMillis() / 1000L;
                ZoneId zoneId = ZoneId.systemDefault();
                zoneId.getClass();
                // A positive delta means the message is in the past. A delta of 0 or less takes
                // the "in" form, so a message stamped this exact second is labelled as future.
                long delta = nowSeconds - timestamp;
                double absDelta = Math.abs(delta);
                double days = absDelta / 86400.0;
                Pair2 unit;
                // The unit steps up at 60 seconds, 60 minutes, 24 hours and 7 days; from 7 up to
                // 27 days the amount is counted in weeks as days divided by 7.
                if (FloatUtils.I(absDelta) < 60L) {
                    Long amount = FloatUtils.I(absDelta);
                    unit = new Pair2(amount, "second");
                } else {
                    double minutes = absDelta / 60.0;
                    if (FloatUtils.I(minutes) < 60L) {
                        Long amount = FloatUtils.I(minutes);
                        unit = new Pair2(amount, "minute");
                    } else {
                        double hours = absDelta / 3600.0;
                        if (FloatUtils.I(hours) < 24L) {
                            Long amount = FloatUtils.I(hours);
                            unit = new Pair2(amount, "hour");
                        } else if (FloatUtils.I(days) < 7L) {
                            Long amount = FloatUtils.I(days);
                            unit = new Pair2(amount, "day");
                        } else if (days < 27.0) {
                            Long amount = FloatUtils.I(days / 7.0);
                            unit = new Pair2(amount, "week");
                        } else {
                            // From 27 days on, months are counted between the earlier and the
                            // later instant in the system zone, and rounded up when 20 or more
                            // days remain: 1 whole month plus 24 leftover days counts as 2.
                            ZonedDateTime time = Instant.ofEpochSecond(Math.min(timestamp, nowSeconds)).atZone(zoneId);
                            ZonedDateTime time1 = Instant.ofEpochSecond(Math.max(timestamp, nowSeconds)).atZone(zoneId);
                            long months = ChronoUnit.MONTHS.between(time, time1);
                            if (ChronoUnit.DAYS.between(time.plusMonths(months), time1) >= 20L) {
                                months += 1L;
                            }
                            // Twelve or more rounded months switch to years, so 11 months plus 20
                            // days reads in years. The year count is floored at 1 because
                            // YEARS.between can still be 0 there.
                            if (months < 12L) {
                                // The amount is floored at 1, so the label never reads 0 months.
                                Long amount = months < 1L ? 1L : months;
                                unit = new Pair2(amount, "month");
                            } else {
                                Long amount = Math.max(1L, ChronoUnit.YEARS.between(time, time1));
                                unit = new Pair2(amount, "year");
                            }
                        }
                    }
                }
                long longValue = ((Number) unit.first).longValue();
                // The unit gets an s unless the amount is exactly 1, as in 1 minute versus 5
                // minutes.
                String text = longValue + " " + (String) unit.second + (longValue == 1L ? "" : "s");
                // The label is drawn at 0.7 alpha with size 11.
                EmojiComposables.b(delta <= 0L ? "in ".concat(text) : text.concat(" ago"), null, Color2.b(0.7F, ColorPalette2.f()), UiUtils.T(11), null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        return j8a.a;
    }
}
