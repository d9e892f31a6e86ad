package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.jaldafen.widget.GlanceWidgetKt;
import com.jaldafen.widget.VaultSnapshot;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/*
 * Parts of ComposeSectionLambda that no file builds, kept here with their lines unchanged until the
 * names they use are written. This file is listed in no build list; each part says where it came from.
 */
final class ComposeSectionLambdaWaiting {

    // ComposeSectionLambda kinds 0, 1 and 2 (the list in a rounded surface, the live-now widget
    // section, the icon with its label): no file builds them (the only caller, NwcSettingsScreen,
    // builds kind 3). They wait for ComposeLambda5, MacCodec, ListHelpers, WidgetScreens,
    // NostrUiHelpers, EmojiComposables and the other names they use, which no file holds.
    static Object cases0to2(ComposeSectionLambda self, Object object, Object object2, Object integer) {
        byte b = self.kind;
        Arrangement2 arrangement2 = Dimens.NODE_FACTORY;
        Dimens2 dimens2 = Dimens2.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object obj = self.arg2;
        Object obj2 = self.arg1;
        Object obj3 = self.arg0;
        boolean z = self.enabled;
        switch (b) {
            case 0: {
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) obj3;
                OpenBackup openBackup = (OpenBackup) obj2;
                List list = (List) obj;
                ColumnScope columnScope = (ColumnScope) object;
                Composer composer = (Composer) object2;
                int i = (Integer) integer;
                columnScope.getClass();
                // Same flag test as the other branches: the second argument is false only when
                // flags & 17 equals 16.
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    // A 12-unit rounded shape filled with the surface colour hosts ComposeLambda5,
                    // which receives the formatter, the OpenBackup, the enabled flag and the list.
                    Shape circleBase = Density2.cornerSize(12.0f);
                    long surfaceColor = ColorPalette2.getSurfaceColor();
                    SurfaceKt.Surface(
                            SizeModifiers.fillMaxSize(dimens2, 1.0f),
                            circleBase,
                            surfaceColor,
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            ComposeUtils2.rememberCallbackHolder(-1616892263, new ComposeLambda5(simpleDateFormat, openBackup, z, list), composer),
                            composer,
                            12582918,
                            120);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                VaultSnapshot.LiveNow liveNow2 = (VaultSnapshot.LiveNow) obj3;
                Context context = (Context) obj2;
                Map map = (Map) obj;
                ListScope listScope = (ListScope) object;
                Composer composer2 = (Composer) object2;
                int i4 = (Integer) integer;
                listScope.getClass();
                // Calls renderContainer and a DraftLoader element, then draws exactly one of four
                // bodies, tested in order: a prompt, an empty message, a compact list or a single
                // full item.
                if (composer2.shouldExecute(i4 & 1, (i4 & 17) != 16)) {
                    ModifierNone modifierNone = ModifierNone.INSTANCE;
                    WidgetScreens.renderContainer(MacCodec.circleBase(modifierNone), 1, ComposeUtils2.BODY_MEDIUM, composer2, 3072, 2);
                    VaultUiKt.DraftLoader(MacCodec.applyRoundedClip(modifierNone, 8.0f), composer2, 0);
                    List streams = liveNow2.streams;
                    // A checkedAt of zero or less wins over everything else, so the prompt shows
                    // even if streams holds items.
                    if (liveNow2.checkedAt <= 0L) {
                        composer2.startReplaceGroup(164780951);
                        NostrUiHelpers.sectionTitle("Open Nostr Vault to see who is live", null, SectionDefaults.DEFAULT, 0, composer2, 6, 10);
                        composer2.endGroup(false);
                    } else if (streams.isEmpty()) {
                        composer2.startReplaceGroup(164784349);
                        // The text depends on followsSomeone: one message when nobody followed is
                        // live, another when followsSomeone is false.
                        NostrUiHelpers.sectionTitle(liveNow2.followsSomeone ? "Nobody you follow is live right now." : "Follow people to see when they go live.", null, SectionDefaults.DEFAULT, 0, composer2, 0, 10);
                        composer2.endGroup(false);
                    } else if (z) {
                        composer2.startReplaceGroup(813573174);
                        // At most three streams are shown; with five streams the loop draws three
                        // items and two separators, since the DraftLoader separator is emitted
                        // only before items after the first.
                        Iterator it = ListHelpers.take(streams, 3).iterator();
                        int i5 = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int i6 = i5 + 1;
                            // The index can only turn negative after int overflow, which a
                            // three-item list never reaches.
                            if (i5 < 0) {
                                ListFactory.throwIndexOverflow();
                                throw null;
                            }
                            VaultSnapshot.LiveItem liveItem = (VaultSnapshot.LiveItem) next;
                            // Both paths open a replace group with a distinct key and close it
                            // right after, so the group structure has the same shape for every
                            // item.
                            if (i5 > 0) {
                                composer2.startReplaceGroup(2078866732);
                                VaultUiKt.DraftLoader(MacCodec.applyRoundedClip(modifierNone, 10.0f), composer2, 0);
                            } else {
                                composer2.startReplaceGroup(20393850);
                            }
                            composer2.endGroup(false);
                            // Map.get returns null for a host without a bitmap, and that null is
                            // passed on to the renderer.
                            Bitmap bitmap = (Bitmap) map.get(liveItem.host);
                            VaultSnapshot.LiveItem.Companion companion = VaultSnapshot.LiveItem.Companion;
                            GlanceWidgetKt.renderLiveItemCompact(context, liveItem, bitmap, composer2, 64);
                            i5 = i6;
                        }
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(164787539);
                        // When enabled is false only the first stream is drawn in full; streams is
                        // known non-empty here.
                        VaultSnapshot.LiveItem liveItem2 = (VaultSnapshot.LiveItem) ListHelpers.firstItem(streams);
                        Bitmap bitmap2 = (Bitmap) map.get(((VaultSnapshot.LiveItem) ListHelpers.firstItem(streams)).host);
                        VaultSnapshot.LiveItem.Companion companion = VaultSnapshot.LiveItem.Companion;
                        GlanceWidgetKt.renderLiveItem(context, liveItem2, bitmap2, composer2, 64);
                        composer2.endGroup(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                String str = (String) obj3;
                IconType iconType = (IconType) obj2;
                AnimationClock animationClock = (AnimationClock) obj;
                BoxScope boxScope = (BoxScope) object;
                Composer composer3 = (Composer) object2;
                int i6 = (Integer) integer;
                boxScope.getClass();
                // When the bits masked by 6 are clear, the scope's change state is computed here:
                // 4 if boxScope changed, 2 if not.
                if ((i6 & 6) == 0) {
                    i6 |= composer3.changed(boxScope) ? 4 : 2;
                }
                // The mask widens to 19, so an unchanged scope (value 2) plus bit 16 gives 18, the
                // only value that makes the argument false.
                if (composer3.shouldExecute(i6 & 1, (i6 & 19) != 18)) {
                    // The label is shown only when the box is wide enough for it.
                    int i7 = str != null && DpComparison.compare(boxScope.maxWidth(), str.length() * 7 + 25) >= 0 ? 1 : 0;
                    VerticalBias verticalBias = MediaUploader.BIAS_CENTER;
                    // Row arrangement with 4-unit spacing, centred vertically.
                    RowLayoutPolicy start = LayoutDefaults.rememberAlignmentWithBorder(new SpacingSpec(4.0f, true, new CoroutineErrors((byte) 16)), verticalBias, composer3, 54);
                    int compositeKeyHash = Long.hashCode(composer3.compositeKeyHash);
                    LocalValueMap currentLocalScope = composer3.getCurrentLocalScope();
                    Modifier rememberModifier = VaultScreenUtilsKt.rememberModifier(composer3, dimens2);
                    ConstantsHolder.FALLBACK.getClass();
                    // Layout-node emission: a new node when inserting, the existing one otherwise;
                    // the measure policy, locals, composite key hash and modifier are then updated
                    // on it.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(arrangement2);
                    } else {
                        composer3.useNode();
                    }
                    BatchWorker.updateIfChanged(MediaUploader.VARIANT_17, composer3, start);
                    BatchWorker.updateIfChanged(MediaUploader.VARIANT_16, composer3, currentLocalScope);
                    Integer indexForNode = compositeKeyHash;
                    BatchWorker.updateIfChanged(MediaUploader.VARIANT_18, composer3, indexForNode);
                    BatchWorker.scheduleRecompose(composer3);
                    BatchWorker.updateIfChanged(MediaUploader.VARIANT_15, composer3, rememberModifier);
                    ImageVector iconFor = SlotHostBase.iconFor(iconType);
                    // The icon takes animationClock's colour when enabled and the primary colour
                    // otherwise.
                    long j = z ? animationClock.color : ColorPalette2.getPrimaryColor();
                    IconPainting.drawVectorIcon(iconFor, null, SizeModifiers.size(dimens2, 14.0f), j, composer3, 432, 0);
                    // i7 is already 0 for a null str, so the second test repeats that guard; when
                    // no label is drawn, an empty replace group stands in for it.
                    if (i7 != 0 && str != null) {
                        composer3.startReplaceGroup(2075288553);
                        long fontSize = UiUtils.packInt(10);
                        TextStyles textStyles = TextStyles.DEFAULT;
                        EmojiComposables.EmojiText(str, null, ColorPalette2.getPrimaryColor(), fontSize, null, textStyles, TextFontFamily.NONE, 0L, null, null, 0L, 0, false, 1, 0, null, composer3, 1597440, 27648, 237354);
                        composer3.endGroup(false);
                    } else {
                        composer3.startReplaceGroup(2075713160);
                        composer3.endGroup(false);
                    }
                    // Closes the reusable node opened above.
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
        return null;
    }
}
