/*
 * Collects static helpers and constants used across the app: channel construction from a capacity
 * code and overflow policy, updates to the direct-message conversation list, lazily built vector
 * icons, composition-local providers, an ancestor search for bring-into-view, AAC header parsing,
 * and bit-matrix resampling. The conversation helpers copy the list held in the manager's
 * conversations state flow, change the copy, publish it with updateState and then call
 * DmCacheFiles.restartSync. The icon getters and audioManagerFor cache their results in mutable
 * static fields that later calls reuse. The AAC readers index the sampleRates and channelCounts
 * tables, which the static initializer fills when the class loads, before any of its methods can
 * run.
 */
package unnamed;

import androidx.glance.GlanceModifier;
import androidx.glance.action.Action;
import androidx.glance.action.ActionModifier;

import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.relocation.BringIntoViewModifierNodeKt;
import kotlinx.serialization.internal.CachedNames;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DefaultGridSampler;
import com.google.zxing.common.PerspectiveTransform;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.ParserException;
import androidx.media3.extractor.AacUtil;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import androidx.room.migration.Migration;
import androidx.work.impl.Migration_1_2;
import androidx.work.impl.Migration_3_4;
import androidx.work.impl.Migration_4_5;
import androidx.work.impl.Migration_6_7;
import androidx.work.impl.Migration_7_8;
import androidx.work.impl.Migration_8_9;
import androidx.work.impl.Migration_11_12;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferedChannel;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;

import com.jaldafen.data.model.BlockedPeople;
import com.jaldafen.service.DMConversation;
import com.jaldafen.service.DMMessage;
import com.jaldafen.service.DmCacheFiles;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Mostly a holder for static members; subclasses must implement measure and may override
 * baselineOf.
 */
public abstract class AppUtilities {
    /**
     * Cache used by audioManagerFor: returned directly when non-null and, off the main looper,
     * read back after the background task's condition variable opens.
     */
    public static AudioManager audioManager;
    /**
     * Null until getArrowCircleDown first runs; every later call returns this same instance.
     */
    public static ImageVector arrowCircleDownIcon;
    public static final int zero = 0;
    public static ImageVector firstSpareIcon;
    public static ImageVector secondSpareIcon;
    /**
     * Filled by buildExploreIcon, which returns at once once this is set; callers read the field
     * after calling it.
     */
    public static ImageVector exploreIcon;

    /** The Filled.Collections icon, built once by its first user (the backup settings' Back up media card). */
    public static ImageVector collectionsIcon;

    /** The backup settings' Import notes icon: material's Filled.Download. */
    public static final ImageVector getImportIcon() {
        return androidx.compose.material.icons.filled.DownloadKt.getDownload(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
    /**
     * Indexed by the 4-bit sampling-frequency index; readSamplingFrequency accepts only indexes 0
     * to 12, matching the 13 entries.
     */
    public static final int[] sampleRates;
    /**
     * Indexed by the 4-bit channel configuration, so every value 0 to 15 has an entry;
     * readAudioSpecificConfig rejects entries of -1.
     */
    public static final int[] channelCounts;
    public static final ShapeKeyTokens fullCorner;
    public static final float baseSpacing;
    public static final float unitSpacing;
    // The fields lambda1 to lambda21 wait in AppUtilitiesWaiting for ComposableBlock, ComposableBlockSet, ComposableBlockGroup and their kin (no file reads them).
    public static final ColorSchemeKeyTokens surfaceContainerHigh;
    public static final float largeWidth;
    public static final ShapeKeyTokens extraLargeCorner;
    public static final float mediumWidth;
    public static final float minSize;
    public static final ShapeKeyTokens defaultCorner;
    public static final float iconSize;
    public static final TypographyKeyTokens bodyLargeStyle;
    public static final ColorSchemeKeyTokens primaryColor;
    public static final ColorSchemeKeyTokens onPrimaryColor;
    public static final ColorSchemeKeyTokens primaryColorAlias;
    public static final float fullAlpha;
    public static final ColorSchemeKeyTokens primaryColorAlias2;
    public static final ColorSchemeKeyTokens onSurfaceColor;
    public static final float maxWidth;
    public static final ColorSchemeKeyTokens onSurfaceVariantColor;
    public static final TypographyKeyTokens headlineLargeStyle;
    public static final ColorSchemeKeyTokens mutedColor;
    public static final TypographyKeyTokens labelLargeStyle;
    public static final ColorSchemeKeyTokens secondaryContainerColor;
    public static final ColorSchemeKeyTokens onSecondaryContainerColor;
    public static final ColorSchemeKeyTokens mutedColorAlias;
    public static final ColorSchemeKeyTokens onSurfaceColorAlias;
    public static final TypographyKeyTokens bodyLargeStyleAlias;
    public static final float smallSize;
    public static final float largeSize;
    public static final TypographyKeyTokens bodyLargeStyleAlias2;
    public static final ColorSchemeKeyTokens primaryColorAlias3;
    public static final ColorSchemeKeyTokens onPrimaryColorAlias;
    public static final ShapeKeyTokens defaultCornerAlias;
    public static final ColorSchemeKeyTokens mutedColorAlias2;
    // The descriptorFactory field waits in AppUtilitiesWaiting for DescriptorFactory (no file reads it).
    /**
     * Shared zero-length array that toDescriptorArray returns for a null or empty list, so no new
     * array is made each time.
     */
    public static final SerialDescriptor[] emptyDescriptors;
    // The emptyStore field waits in AppUtilitiesWaiting for EmptyStore (no file reads it).
    public static final Migration range1To2;
    public static final Migration range3To4;
    public static final Migration range4To5;
    public static final Migration range6To7;
    public static final Migration range7To8;
    public static final Migration range8To9;
    public static final Migration range11To12;

    /**
     * Chooses the channel from a capacity code and overflow policy, as kotlinx-coroutines'
     * Channel(capacity, onBufferOverflow) does. Bit 1 of defaultsMask forces capacity 0 and bit 2
     * forces SUSPEND, so a caller can request the defaults without passing values.
     */
    public static Channel createChannel(int capacity, int defaultsMask, BufferOverflow bufferOverflow) {
        if ((defaultsMask & 1) != 0) {
            capacity = 0;
        }
        if ((defaultsMask & 2) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        // kotlinx-coroutines' Channel(capacity, onBufferOverflow) picks the channel for the
        // capacity code and policy.
        return ChannelKt.Channel(capacity, bufferOverflow, null);
    }

    /**
     * Adds one message to the conversation for peer, or starts a conversation. A message whose id
     * is already present is ignored. An outgoing message is also ignored when it matches a recent
     * send with the same content. The conversation list is re-sorted, published to
     * manager.conversations and followed by a cache sync restart. The early returns skip both the
     * publish and the sync.
     */
    public static final void appendDmMessage(DirectMessageManager manager, String peer, DMMessage message) {
        // getClass is used only as a null check: a null manager or peer throws
        // NullPointerException before any state is touched.
        manager.getClass();
        peer.getClass();
        // mayAlert depends on the author, the direction and the active account's blocked pubkeys;
        // when it is false the unread count is not raised.
        boolean mayAlert = BlockedPeople.INSTANCE.mayAlert(message.senderPubkey, message.outgoing, (Set) VaultSupport.INSTANCE.blockedPubkeysForActive(manager));
        // Works on a mutable copy, so the list the state flow currently holds is not changed
        // before the new one is published.
        List conversations = CollectionsKt.toMutableList((Collection) manager.conversations.getValue());
        Iterator it = conversations.iterator();
        // Linear search for the peer's conversation; index ends as -1 when no conversation
        // matches.
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((DMConversation) next).id, peer)) {
                break;
            } else {
                index++;
            }
        }
        if (index >= 0) {
            DMConversation conversation = (DMConversation) conversations.get(index);
            List<DMMessage> list = conversation.messages;
            // A message whose id is already in the conversation makes the method return without
            // changes, so replayed deliveries are not duplicated.
            if (list == null || !list.isEmpty()) {
                Iterator<DMMessage> it2 = list.iterator();
                while (it2.hasNext()) {
                    if (Intrinsics.areEqual(it2.next().id, message.id)) {
                        return;
                    }
                }
            }
            // An outgoing message matching a recent, not failed one with the same content is a duplicate
            if (message.outgoing) {
                List<DMMessage> list2 = conversation.messages;
                if (list2 == null || !list2.isEmpty()) {
                    for (DMMessage existing : list2) {
                        // The 30 window is compared in createdAt units: createdAt values of 1000
                        // and 1020 differ by 20 and count as a duplicate, while 1000 and 1030 do
                        // not. FAILED sends are skipped so a retry of failed content is kept.
                        if (existing.outgoing && existing.status != DMSendState.FAILED && Intrinsics.areEqual(existing.content, message.content) && Math.abs(existing.createdAt - message.createdAt) < 30L) {
                            return;
                        }
                    }
                }
            }
            // Replaces the conversation with a copy holding the appended, re-sorted messages. The
            // unread count rises only if alerting is allowed and this peer is not the open
            // conversation. For example, an unread count of 2 becomes 3 when alerting is allowed
            // and another peer is open.
            conversations.set(index, DMConversation.copy(conversation, CollectionsKt.sortedWith(CollectionsKt.plus(conversation.messages, message), new SortComparator((byte) 19)), (!mayAlert || Intrinsics.areEqual(manager.openPeer, peer)) ? conversation.unreadCount : conversation.unreadCount + 1, 1));
        } else {
            List single = CollectionsKt.listOf(message);
            // A new conversation starts with 1 unread only when alerting is allowed and the peer
            // is not already open; otherwise it starts with 0.
            conversations.add(new DMConversation((!mayAlert || Intrinsics.areEqual(manager.openPeer, peer)) ? 0 : 1, peer, single));
        }
        // A single conversation needs no ordering, so the sort is skipped.
        if (conversations.size() > 1) {
            CollectionsKt.sortWith(conversations, new SortComparator((byte) 18));
        }
        MutableStateFlow stateFlow = manager.conversations;
        // Publishing the new list before restartSync means the sync sees the updated
        // conversations.
        stateFlow.setValue(conversations);
        DmCacheFiles.restartSync(manager);
    }

    /**
     * Builds the filled explore icon on a 24 by 24 viewport as one path of three subpaths, a small
     * dot, an outer circle and a diamond needle, then stores it in exploreIcon. It returns
     * nothing; once the field is set, later calls do nothing.
     */
    public static final void buildExploreIcon() {
        if (exploreIcon != null) {
            return;
        }
        // The material-icons library builds this icon.
        exploreIcon = androidx.compose.material.icons.filled.ExploreKt.getExplore(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /**
     * Returns the cached filled arrow-circle-down icon, building it on first use from a ring made
     * of two circles (radius 8 and 10 around the centre) plus an arrow shape.
     */
    public static final ImageVector getArrowCircleDown() {
        // The material-icons library builds and caches this icon itself.
        return androidx.compose.material.icons.filled.ArrowCircleDownKt.getArrowCircleDown(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /**
     * Provides one composition local to content: compose-runtime's CompositionLocalProvider, which
     * remembers the value's state, runs content in a scope that holds it and restarts with the
     * same arguments.
     */
    public static final void provideValue(ProvidedValue providedValue, Function2 content, Composer composer, int changed) {
        // compose-runtime's CompositionLocalProvider, with its restart group and its provider scope.
        CompositionLocalKt.CompositionLocalProvider(providedValue, content, composer, changed);
    }

    /**
     * Same as provideValue for several values at once (CompositionLocalProvider of an array).
     */
    public static final void provideValues(ProvidedValue[] providedValues, Function2 content, Composer composer, int changed) {
        // compose-runtime's CompositionLocalProvider for several values.
        CompositionLocalKt.CompositionLocalProvider(providedValues, content, composer, changed);
    }

    /**
     * Walks up from this node's parent, across parent layout nodes, to the nearest ancestor of
     * kind 0x80000 that is a PointerInputNode. It asks that ancestor to bring this node's
     * coordinates into view, with boundsProvider wrapped in an EventFilter. Only the nearest match
     * is used. The method returns COROUTINE_SUSPENDED if that call suspends. It returns Unit when
     * the call completes, when no ancestor matches, or when the node is detached.
     */
    public static final Object visitAncestors(DelegatableNode fragmentHolder, Function0 boundsProvider, Continuation continuation) {
        // A copy of Compose's DelegatableNode.bringIntoView: the real one walks the ancestors.
        return BringIntoViewModifierNodeKt.bringIntoView(fragmentHolder, boundsProvider, continuation);
    }

    // appendFunction waits in AppUtilitiesWaiting for FunctionNodeElement (a copy of compose-ui's one-lambda ModifierNodeElement that stays out of the build; no file calls it).

    /**
     * Puts f's raw bits in the high 32 bits and f2's in the low 32. The mask stops a negative f2
     * bit pattern from sign-extending over the high half. Example: 1.0f and 2.0f give
     * 0x3F80000040000000.
     */
    public static final long packFloats(float f, float f2) {
        long high = Float.floatToRawIntBits(f);
        return Float.floatToRawIntBits(f2) & 0xffffffffL | high << 32;
    }

    public abstract int measure(int size, int crossSize, IntrinsicMeasureScope intrinsicsScope, Placeable placeable, int linePosition);

    /**
     * Default of null means no baseline; subclasses may override it.
     */
    public Integer baselineOf(Placeable placeable) {
        return null;
    }

    /**
     * Returns the descriptor's element names. A CachedNames supplies its own set; otherwise
     * each name is read by index into a presized HashSet, so duplicate names appear once.
     */
    public static final Set elementNames(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        if (serialDescriptor instanceof CachedNames) {
            return ((CachedNames) serialDescriptor).getSerialNames();
        }
        HashSet hashSet = new HashSet<>(serialDescriptor.getElementsCount());
        int count = serialDescriptor.getElementsCount();
        for (int i = 0; i < count; i++) {
            hashSet.add(serialDescriptor.getElementName(i));
        }
        return hashSet;
    }

    /**
     * Appends a ClickableElement for clickAction after the existing element.
     */
    public static final GlanceModifier withClickHandler(GlanceModifier updateElement, Action clickAction) {
        return updateElement.then(new ActionModifier(clickAction, 0));
    }

    /**
     * Appends Glance's background element with a fixed colour provider of the given packed colour
     * (the inlined GlanceModifier.background(Color): its BackgroundModifier over a ColorProvider).
     */
    public static final GlanceModifier withFrameClock(GlanceModifier updateElement, long nanos) {
        return GlanceModifiers.background(updateElement, nanos);
    }

    /**
     * Parses an AAC AudioSpecificConfig: object type, sampling frequency and channel
     * configuration, with extra header fields for object types 5 and 29. The codecs string keeps
     * the first object type. When parseFully is true, unsupported types are rejected and the
     * type-specific fields are read, mainly to check them. The channel count comes from the
     * channelCounts table.
     */
    public static AacUtil.Config readAudioSpecificConfig(ParsableBitArray bitReader, boolean parseFully) throws ParserException {
        // A copy of media3 AacUtil.parseAudioSpecificConfig: the real one parses it.
        return AacUtil.parseAudioSpecificConfig(bitReader, parseFully);
    }

    /**
     * Reads a 4-bit frequency index. Index 15 is followed by an explicit 24-bit rate, checked
     * against the bits left first. Indexes 0 to 12 look up sampleRates, so 3 gives 48000 and 4
     * gives 44100. Indexes 13 and 14 throw a malformed-container ParserException.
     */
    public static int readSamplingFrequency(ParsableBitArray bitReader) throws ParserException {
        int frequencyIndex = bitReader.readBits(4);
        if (frequencyIndex == 15) {
            if (bitReader.bitsLeft() < 24) {
                throw ParserException.createForMalformedContainer("AAC header insufficient data", null);
            }
            return bitReader.readBits(24);
        }
        if (frequencyIndex < 13) {
            return sampleRates[frequencyIndex];
        }
        throw ParserException.createForMalformedContainer("AAC header wrong Sampling Frequency Index", null);
    }

    /**
     * A null or empty list returns the shared emptyDescriptors; otherwise the elements are copied
     * into a new array.
     */
    public static final SerialDescriptor[] toDescriptorArray(List list) {
        SerialDescriptor[] serialDescriptors;
        if (list == null || list.isEmpty()) {
            list = null;
        }
        if (list != null && (serialDescriptors = (SerialDescriptor[]) list.toArray(new SerialDescriptor[0])) != null) {
            return serialDescriptors;
        }
        return emptyDescriptors;
    }

    // updateConversations waits in AppUtilitiesWaiting for ConversationLists (no file calls it).

    /**
     * Synchronized, so concurrent callers run one after another and share the static cache. A
     * thread with its own looper that is not the main looper hands the lookup to AudioServiceTask
     * on the background executor and blocks uninterruptibly until the condition opens. The main
     * thread, or a thread with no looper, calls getSystemService directly and caches the result.
     */
    public static synchronized AudioManager audioManagerFor(Context context) {
        // A copy of media3 AudioManagerCompat.getAudioManager: the real one looks it up.
        return AudioManagerCompat.getAudioManager(context);
    }

    /**
     * Resamples source into a width by height matrix. Each output cell centre (x+0.5, row+0.5) is
     * mapped by the projective transform, and the source bit at the mapped point is copied.
     * Non-positive sizes, mapped points more than one cell outside the source, and sampling
     * outside it all throw InvalidArgument.
     */
    public static BitMatrix transformMatrix(BitMatrix source, int width, int height, PerspectiveTransform transform) throws NotFoundException {
        // A copy of ZXing DefaultGridSampler.sampleGrid: the real one samples.
        return new DefaultGridSampler().sampleGrid(source, width, height, transform);
    }

    static {
        // The 13 rates line up with indexes 0 to 12, which readSamplingFrequency accepts.
        sampleRates = new int[]{96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
        // Channel count per channel configuration; -1 marks an unsupported configuration
        channelCounts = new int[]{0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};
        fullCorner = ShapeKeyTokens.CornerFull;
        baseSpacing = 8.0f;
        unitSpacing = 1.0f;
        // The assignments of lambda1 to lambda21 wait in AppUtilitiesWaiting.lambda1to21Init with their fields.
        surfaceContainerHigh = ColorSchemeKeyTokens.SurfaceContainerHigh;
        largeWidth = 568.0f;
        extraLargeCorner = ShapeKeyTokens.CornerExtraLarge;
        mediumWidth = 360.0f;
        minSize = 40.0f;
        // The alias fields here and below hold the same token objects as the fields they copy.
        defaultCorner = fullCorner;
        iconSize = 40.0f;
        bodyLargeStyle = TypographyKeyTokens.BodyLarge;
        primaryColor = ColorSchemeKeyTokens.Primary;
        onPrimaryColor = ColorSchemeKeyTokens.OnPrimary;
        primaryColorAlias = primaryColor;
        fullAlpha = 1.0f;
        primaryColorAlias2 = primaryColorAlias;
        onSurfaceColor = ColorSchemeKeyTokens.OnSurface;
        maxWidth = 120.0f;
        onSurfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
        headlineLargeStyle = TypographyKeyTokens.HeadlineLarge;
        mutedColor = onSurfaceVariantColor;
        labelLargeStyle = TypographyKeyTokens.LabelLarge;
        secondaryContainerColor = ColorSchemeKeyTokens.SecondaryContainer;
        onSecondaryContainerColor = ColorSchemeKeyTokens.OnSecondaryContainer;
        mutedColorAlias = mutedColor;
        onSurfaceColorAlias = onSurfaceColor;
        bodyLargeStyleAlias = bodyLargeStyle;
        smallSize = 36.0f;
        largeSize = 72.0f;
        bodyLargeStyleAlias2 = bodyLargeStyleAlias;
        primaryColorAlias3 = primaryColorAlias2;
        onPrimaryColorAlias = onPrimaryColor;
        defaultCornerAlias = defaultCorner;
        mutedColorAlias2 = mutedColorAlias;
        // descriptorFactory's assignment waits in AppUtilitiesWaiting.descriptorFactoryInit with its field.
        // Initialized here, so toDescriptorArray can return it on any call.
        emptyDescriptors = new SerialDescriptor[0];
        // emptyStore's assignment waits in AppUtilitiesWaiting.emptyStoreInit with its field.
        range1To2 = Migration_1_2.INSTANCE;
        range3To4 = Migration_3_4.INSTANCE;
        range4To5 = Migration_4_5.INSTANCE;
        range6To7 = Migration_6_7.INSTANCE;
        range7To8 = Migration_7_8.INSTANCE;
        range8To9 = Migration_8_9.INSTANCE;
        range11To12 = Migration_11_12.INSTANCE;
    }

    /**
     * Scores the two conditions as bits: alignment at or above the threshold (by Equality.compare)
     * adds 1, and style 1 adds 2. Both give 3; style 1 alone below the threshold gives 2; neither
     * gives 0.
     */
    public static final int alignmentPriority(FontWeight textAlignment, int style) {
        FontWeight threshold = FontWeight.Companion.getW600();
        boolean atLeastThreshold = textAlignment.compareTo(threshold) >= 0;
        boolean styleFlag = style == 1;
        if (styleFlag && atLeastThreshold) {
            return 3;
        }
        if (atLeastThreshold) {
            return 1;
        }
        if (styleFlag) {
            return 2;
        }
        return 0;
    }
}
