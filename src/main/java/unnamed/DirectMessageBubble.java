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
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import com.jaldafen.service.DMMessage;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;

/**
 * Immutable capture of everything one bubble needs; a reads these fields on each composition and
 * has no other state.
 */
public final class DirectMessageBubble implements Function3 {
    public final boolean isOutgoing;
    /**
     * Maps sender pubkey to FeedProfile; only incoming messages look it up, and a missing entry
     * gives the placeholder avatar.
     */
    public final Map profiles;
    public final DMMessage message;
    public final Shape bubbleShape;
    public final AppColors colors;
    public final long backgroundColor;
    public final Function0 onReplyClick;
    public final Function0 onRetryClick;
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

    public DirectMessageBubble(boolean isOutgoing, Map profiles, DMMessage message, Shape bubbleShape, AppColors colors, long backgroundColor, Function0 onReplyClick, Function0 onRetryClick, Parts attachments, boolean showHeader, long seed, List photoIds) {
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
    public final Object invoke(Object scope, Object composerArg, Object changedBits) {
        Function2 localModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 localId = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 localCompositionContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 localLayout = ComposeUiNode.Companion.getSetMeasurePolicy();
        BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedBits;
        Alignment.Horizontal verticalTop = Alignment.Companion.getStart();
        boxScope.getClass();
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxScope) ? 4 : 2;
        }
        if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            // The bubble's maximum width is 75% of the box, so a 400-wide box caps the bubble at
            // 300.
            float widthLimit = BoxConstraints.maxWidth(boxScope) * 0.75F;
            // Media tiles use the smaller of 240 and 60% of the box width: a 360-wide box gives
            // 216, while a 500-wide box keeps 240.
            float maxBubbleWidth = 240.0F;
            float fractionWidth = BoxConstraints.maxWidth(boxScope) * 0.6F;
            if (Float.compare(maxBubbleWidth, fractionWidth) > 0) {
                maxBubbleWidth = fractionWidth;
            }
            Alignment.Vertical endBias = Alignment.Companion.getBottom();
            Modifier modifier = Modifier.Companion;
            Modifier fill = SizeKt.fillMaxWidth(modifier, 1.0F);
            // The outer row fills the full width; its node is emitted by the sequence below, which
            // every later node repeats.
            MeasurePolicy boxPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), endBias, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap slot = composer.getCurrentCompositionLocalMap();
            Modifier rememberedFill = ComposedModifierKt.materializeModifier(composer, fill);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 replaceKey = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(replaceKey);
            } else {
                composer.useNode();
            }
            // Layout, slot, hash and modifier are pushed in this same order for every node in the
            // method.
            NodeUpdater.set(localLayout, composer, boxPolicy);
            NodeUpdater.set(localCompositionContext, composer, slot);
            ComposeCompositionHelper.setKeyHash(hashCode, composer, localId, composer);
            NodeUpdater.set(localModifier, composer, rememberedFill);
            boolean outgoing = this.isOutgoing;
            Map profileMap = this.profiles;
            DMMessage message = this.message;
            // Only incoming messages get an avatar and the 8-unit gap after it.
            if (!outgoing) {
                composer.startReplaceGroup(2103329254);
                FeedProfile profile = (FeedProfile) profileMap.get(message.senderPubkey);
                // A sender with no FeedProfile gets a 28-unit placeholder filled with
                // ColorPalette2.f at 0.2 alpha in place of the avatar.
                if (profile != null) {
                    composer.startReplaceGroup(2103417604);
                    StreamImageKt.ChannelAvatar(profile.getPictureURL(), message.senderPubkey, 28.0F, null, profile.getBestName(), composer, 384, 8);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2103687800);
                    BoxKt.Box(Backgrounds.background(SizeModifiers.size(modifier, 28.0F), Colors.withAlpha(0.2F, AppColors.secondaryText()), RoundedCornerShapeKt.getCircleShape()), composer, 0);
                    composer.endReplaceGroup();
                }
                SpacerKt.Spacer(SizeModifiers.width(modifier, 8.0F), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2103864531);
                composer.endReplaceGroup();
            }
            Alignment.Horizontal verticalBias = outgoing ? Alignment.Companion.getEnd() : verticalTop;
            // Weight 1 with fill lets the column take whatever width the avatar leaves.
            Modifier weight = new LayoutWeightElement(1.0F, true);
            Arrangement.Vertical centerAlignment = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(centerAlignment, verticalBias, composer, 0);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap slot1 = composer.getCurrentCompositionLocalMap();
            Modifier rememberedWeight = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(replaceKey);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(localLayout, composer, columnPolicy);
            NodeUpdater.set(localCompositionContext, composer, slot1);
            ComposeCompositionHelper.setKeyHash(hashCode1, composer, localId, composer);
            NodeUpdater.set(localModifier, composer, rememberedWeight);
            // The bubble may shrink to its content but never exceeds widthLimit, and bubbleShape
            // is applied on top of that bound.
            Modifier bubbleModifier = ClipKt.clip(SizeModifiers.widthIn(modifier, 0.0F, widthLimit), bubbleShape);
            AppColors colorSet = this.colors;
            Brush brush;
            // Outgoing bubbles get a two-stop brush from colors.a to colors.c; incoming ones use
            // the same brush type with backgroundColor at both stops, which gives a solid fill.
            if (outgoing) {
                long start = colorSet.accent;
                long end = colorSet.secondary;
                brush = DmBubbleParts.linearGradient(new long[]{start, end});
            } else {
                long color = this.backgroundColor;
                brush = DmBubbleParts.linearGradient(new long[]{color, color});
            }
            Modifier backgroundModifier = BackgroundKt.background(bubbleModifier, brush, RectangleShapeKt.getRectangleShape(), 1.0F);
            MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(centerAlignment, verticalTop, composer, 0);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap slot2 = composer.getCurrentCompositionLocalMap();
            Modifier rememberedBackground = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(replaceKey);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(localLayout, composer, columnPolicy2);
            NodeUpdater.set(localCompositionContext, composer, slot2);
            ComposeCompositionHelper.setKeyHash(hashCode2, composer, localId, composer);
            NodeUpdater.set(localModifier, composer, rememberedBackground);
            composer.startReplaceGroup(-1813431546);
            Parts parts = this.attachments;
            Iterator iterator = parts.images.iterator();
            int imageIndex = 0;
            List photoIdList;
            Object emptyMarker;
            float imageSize;
            long seedValue;
            // The fields are read before hasNext is tested, so seedValue, photoIdList, emptyMarker
            // and imageSize are assigned even when images is empty; the video loop below depends
            // on them.
            while (true) {
                boolean hasNext = iterator.hasNext();
                seedValue = this.seed;
                photoIdList = this.photoIds;
                emptyMarker = Composer.Companion.getEmpty();
                imageSize = maxBubbleWidth;
                if (!hasNext) {
                    break;
                }
                Object item = iterator.next();
                int nextImageIndex = imageIndex + 1;
                // A negative index can only come from the int counter overflowing, and this branch
                // throws in that case.
                if (imageIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String photoId = (String) item;
                // Each tile is imageSize square and keyed by PhotoKey(seed, index), so the same
                // position under the same seed keeps the same key.
                Modifier photoModifier = SizeModifiers.size(modifier, imageSize);
                boolean changedFlag = composer.changedInstance(photoIdList) | composer.changed(imageIndex);
                Object rememberedValue = composer.rememberedValue();
                // The click action is rebuilt only when changedFlag is set or the slot still holds
                // the empty marker; otherwise the stored OpenPhotoAction is reused.
                if (changedFlag || rememberedValue == emptyMarker) {
                    rememberedValue = new OpenPhotoAction(imageIndex, seedValue, photoIdList);
                    composer.updateRememberedValue(rememberedValue);
                }
                Modifier photoClick = Clickables.clickable(photoModifier, true, null, null, (Function0) rememberedValue);
                DmBubbleParts.mediaPreview(photoId, "Photo", photoClick, composer, 48);
                imageIndex = nextImageIndex;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1813411918);
            Iterator iterator1 = parts.videos.iterator();
            int videoIndex = 0;
            while (iterator1.hasNext()) {
                Object item = iterator1.next();
                int nextVideoIndex = videoIndex + 1;
                if (videoIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String videoId = (String) item;
                // Video actions also depend on parts, so a new attachment list rebuilds them.
                boolean changedFlag = composer.changedInstance(photoIdList) | composer.changedInstance(parts) | composer.changed(videoIndex);
                Object rememberedValue = composer.rememberedValue();
                Parts nextParts;
                List nextPhotoIds;
                // Both branches leave parts and photoIdList as they were, so the reassignment at
                // the end of the loop keeps them unchanged.
                if (!changedFlag && rememberedValue != emptyMarker) {
                    nextParts = parts;
                    nextPhotoIds = photoIdList;
                } else {
                    rememberedValue = new OpenVideoAction(nextPhotoIds = photoIdList, nextParts = parts, videoIndex, seedValue);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onVideoClick = (Function0) rememberedValue;
                // EncryptedLinks.h chooses the renderer: only NotificationRowKt.c receives the
                // video id, while NotificationRowKt.d gets just the size and the click action.
                if (EncryptedLinks.isVideoLink(videoId)) {
                    composer.startReplaceGroup(-1303649466);
                    NotificationRowKt.VideoAttachment(videoId, imageSize, onVideoClick, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1303526985);
                    NotificationRowKt.MediaLoadingPlaceholder(imageSize, onVideoClick, composer, 0);
                    composer.endReplaceGroup();
                }
                videoIndex = nextVideoIndex;
                photoIdList = nextPhotoIds;
                parts = nextParts;
            }
            composer.endReplaceGroup();
            boolean showHeader = this.showHeader;
            // Body content appears only when showHeader is set. Its selection colors are
            // ColorPalette2.d with a 0.35 alpha highlight for outgoing messages, and colors.a with
            // a 0.4 alpha highlight for incoming ones.
            if (showHeader) {
                composer.startReplaceGroup(-380535920);
                long accent;
                TextSelectionColors selection = outgoing
                        ? DmBubbleParts.textSelectionColors(AppColors.onAccent(), Colors.withAlpha(0.35F, AppColors.onAccent()))
                        : DmBubbleParts.textSelectionColors(accent = colorSet.accent, Colors.withAlpha(0.4F, accent));
                CompositionLocalKt.CompositionLocalProvider(TextSelectionColorsKt.getLocalTextSelectionColors().provides(selection), (Function2) ComposeUtils2.rememberCallbackHolder(-619603736, new MessageBodyContent(parts, profileMap, outgoing, message, (byte) 0), composer), composer, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-378799393);
                composer.endReplaceGroup();
            }
            // NIP-04 messages get a badge row with 14 horizontal and 10 bottom padding; the top
            // padding drops from 8 to 0 when the header content sits above it.
            if (message.isNip04) {
                composer.startReplaceGroup(-378696721);
                Alignment.Vertical bias = Alignment.Companion.getCenterVertically();
                Arrangement.Horizontal spacedArrangement = Arrangements.spacedBy(3.0F);
                Modifier badgeModifier = Paddings.padding(modifier, 14.0F, showHeader ? 0.0F : 8.0F, 14.0F, 10.0F);
                MeasurePolicy badgePolicy = RowKt.rowMeasurePolicy(spacedArrangement, bias, composer, 54);
                int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap slot3 = composer.getCurrentCompositionLocalMap();
                Modifier rememberedBadge = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                    composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(replaceKey);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(localLayout, composer, badgePolicy);
                NodeUpdater.set(localCompositionContext, composer, slot3);
                ComposeCompositionHelper.setKeyHash(hashCode3, composer, localId, composer);
                NodeUpdater.set(localModifier, composer, rememberedBadge);
                ImageVector icon = LockKt.getLock(Icons.Filled.INSTANCE);
                long badgeColor = AppColors.WARNING;
                long badgeTint = Colors.withAlpha(0.8F, badgeColor);
                // The icon and the label share the badge color at 0.8 alpha; the icon is 10 units
                // and the text is size 10.
                DmBubbleParts.icon(icon, SizeModifiers.size(modifier, 10.0F), badgeTint, composer, 0);
                Texts.text("NIP-04", null, Colors.withAlpha(0.8F, badgeColor), TextUnitKt.getSp(10), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 1597446, 0, 262058);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-377583201);
                composer.endReplaceGroup();
            }
            composer.endNode();
            SpacerKt.Spacer(SizeModifiers.height(modifier, 3.0F), composer, 0);
            DMSendState sendState = message.status;
            // Outgoing messages with a sendStatus show the status row with reply and retry
            // callbacks. Incoming messages, and outgoing ones with no status, show the relative
            // time instead.
            if (outgoing && sendState != null) {
                composer.startReplaceGroup(594920806);
                DmBubbleParts.sendStatusRow(sendState, message.failureReason, onReplyClick, onRetryClick, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(595032468);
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
                Pair unit;
                // The unit steps up at 60 seconds, 60 minutes, 24 hours and 7 days; from 7 up to
                // 27 days the amount is counted in weeks as days divided by 7.
                if (MathKt.roundToLong(absDelta) < 60L) {
                    Long amount = MathKt.roundToLong(absDelta);
                    unit = new Pair(amount, "second");
                } else {
                    double minutes = absDelta / 60.0;
                    if (MathKt.roundToLong(minutes) < 60L) {
                        Long amount = MathKt.roundToLong(minutes);
                        unit = new Pair(amount, "minute");
                    } else {
                        double hours = absDelta / 3600.0;
                        if (MathKt.roundToLong(hours) < 24L) {
                            Long amount = MathKt.roundToLong(hours);
                            unit = new Pair(amount, "hour");
                        } else if (MathKt.roundToLong(days) < 7L) {
                            Long amount = MathKt.roundToLong(days);
                            unit = new Pair(amount, "day");
                        } else if (days < 27.0) {
                            Long amount = MathKt.roundToLong(days / 7.0);
                            unit = new Pair(amount, "week");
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
                                unit = new Pair(amount, "month");
                            } else {
                                Long amount = Math.max(1L, ChronoUnit.YEARS.between(time, time1));
                                unit = new Pair(amount, "year");
                            }
                        }
                    }
                }
                long longValue = ((Number) unit.getFirst()).longValue();
                // The unit gets an s unless the amount is exactly 1, as in 1 minute versus 5
                // minutes.
                String text = longValue + " " + (String) unit.getSecond() + (longValue == 1L ? "" : "s");
                // The label is drawn at 0.7 alpha with size 11.
                Texts.text(delta <= 0L ? "in ".concat(text) : text.concat(" ago"), null, Colors.withAlpha(0.7F, AppColors.secondaryText()), TextUnitKt.getSp(11), null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
