/*
 * Composable content lambda covering four unrelated screen sections, chosen by kind and fed by
 * three untyped slots whose types depend on it. Kind 0 shows a list through ComposeLambda5 inside
 * a rounded surface, and kind 1 renders the live-now widget section. Kind 2 draws an icon with an
 * optional text label, and any other kind shows NwcSettingsViewModel screens, either alone or
 * under a tab row. Each branch casts the invoke arguments to its scope, a Composer and a
 * changed-flags integer, or calls skipToGroupEnd when shouldExecute returns false.
 */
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

public final class ComposeSectionLambda implements SuspendFunction3 {

    /**
     * Meaning depends on kind: a date formatter, a LiveNow snapshot, a label string or the
     * settings view model, as cast in invoke.
     */
    public final Object arg0;

    /**
     * Second slot: an OpenBackup, a Context, an IconType or a Function1, by kind.
     */
    public final Object arg1;

    /**
     * In kind 0 it is handed to the list content, in kind 1 it selects the compact list, in kind 2
     * it picks the icon colour, and otherwise it shows settings without tabs.
     */
    public final boolean enabled;

    /**
     * Selects the branch of invoke; 0, 1 and 2 have their own cases, and every other value falls
     * to the settings branch.
     */
    public final byte kind;

    /**
     * Third slot: a List, a Map of bitmaps, an AnimationClock or a MutableState holding the
     * selected tab.
     */
    public final Object arg2;

    /**
     * Fixes kind to 1 for the live-now widget.
     */
    public ComposeSectionLambda(VaultSnapshot.LiveNow liveNow, boolean z, Context context, Map map) {
        this.kind = (byte) 1;
        this.arg0 = liveNow;
        this.enabled = z;
        this.arg1 = context;
        this.arg2 = map;
    }

    /**
     * Generic constructor; the caller's byte becomes kind, so the argument types must match that
     * branch's casts or invoke fails with a ClassCastException.
     */
    public ComposeSectionLambda(Serializable serializable, Object object, boolean z, Object object2, byte b) {
        this.kind = b;
        this.arg0 = serializable;
        this.arg1 = object;
        this.enabled = z;
        this.arg2 = object2;
    }

    /**
     * Fixes kind to 3, which reaches the default settings branch.
     */
    public ComposeSectionLambda(boolean z, NwcSettingsViewModel nwcSettingsViewModel, Function1 function1, MutableState mutableState) {
        this.kind = (byte) 3;
        this.enabled = z;
        this.arg0 = nwcSettingsViewModel;
        this.arg1 = function1;
        this.arg2 = mutableState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object integer) {
        byte b = this.kind;
        Arrangement2 arrangement2 = Dimens.NODE_FACTORY;
        Dimens2 dimens2 = Dimens2.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object obj = this.arg2;
        Object obj2 = this.arg1;
        Object obj3 = this.arg0;
        boolean z = this.enabled;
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
            default: {
                NodeUpdater variant15 = MediaUploader.VARIANT_15;
                NodeUpdater variant18 = MediaUploader.VARIANT_18;
                NodeUpdater variant16 = MediaUploader.VARIANT_16;
                NodeUpdater variant17 = MediaUploader.VARIANT_17;
                NwcSettingsViewModel state = (NwcSettingsViewModel) obj3;
                Function1 function1 = (Function1) obj2;
                MutableState mutableState = (MutableState) obj;
                FloatMetrics floatMetrics = (FloatMetrics) object;
                Composer composer4 = (Composer) object2;
                int i9 = (Integer) integer;
                ShapeStyle alignment = MediaUploader.VERTICAL_BIAS_TOP;
                ArrangementSpec arrangement = Alignments.CENTER;
                floatMetrics.getClass();
                // Same scope-change test as kind 2, applied to floatMetrics.
                if ((i9 & 6) == 0) {
                    i9 |= composer4.changed(floatMetrics) ? 4 : 2;
                }
                if (composer4.shouldExecute(i9 & 1, (i9 & 19) != 18)) {
                    // Enabled shows only NwcSettingsBody in a full-width column. Otherwise an
                    // empty replace group is opened and closed, and the column holds a tab row
                    // plus the body of the selected tab.
                    if (z) {
                        composer4.startReplaceGroup(-1473794224);
                        Modifier modifier = WalletBalance.alignInScope(SizeModifiers.fillMaxWidth(dimens2, 1.0f), floatMetrics);
                        AlignableLayout columnPolicy = SharedValueCache.remember(arrangement, alignment, composer4, 0);
                        int compositeKeyHash2 = Long.hashCode(composer4.compositeKeyHash);
                        LocalValueMap localScope = composer4.getCurrentLocalScope();
                        Modifier modifier2 = VaultScreenUtilsKt.rememberModifier(composer4, modifier);
                        ConstantsHolder.FALLBACK.getClass();
                        composer4.startReusableNode();
                        if (composer4.inserting) {
                            composer4.createNode(arrangement2);
                        } else {
                            composer4.useNode();
                        }
                        BatchWorker.updateIfChanged(variant17, composer4, columnPolicy);
                        BatchWorker.updateIfChanged(variant16, composer4, localScope);
                        ComposeNodeHelper.updateCompositeKeyHash(compositeKeyHash2, composer4, variant18, composer4);
                        BatchWorker.updateIfChanged(variant15, composer4, modifier2);
                        NwcSettingsScreens.NwcSettingsBody(state, composer4, 0);
                        composer4.endGroup(true);
                        // Closes the replace group opened for this branch, after the node group.
                        composer4.endGroup(false);
                    } else {
                        composer4.startReplaceGroup(-1473656801);
                        composer4.endGroup(false);
                        Modifier modifier = WalletBalance.alignInScope(SizeModifiers.fillMaxWidth(dimens2, 1.0f), floatMetrics);
                        AlignableLayout columnPolicy = SharedValueCache.remember(arrangement, alignment, composer4, 0);
                        int compositeKeyHash3 = Long.hashCode(composer4.compositeKeyHash);
                        LocalValueMap localScope = composer4.getCurrentLocalScope();
                        Modifier modifier2 = VaultScreenUtilsKt.rememberModifier(composer4, modifier);
                        ConstantsHolder.FALLBACK.getClass();
                        composer4.startReusableNode();
                        if (composer4.inserting) {
                            composer4.createNode(arrangement2);
                        } else {
                            composer4.useNode();
                        }
                        BatchWorker.updateIfChanged(variant17, composer4, columnPolicy);
                        BatchWorker.updateIfChanged(variant16, composer4, localScope);
                        ComposeNodeHelper.updateCompositeKeyHash(compositeKeyHash3, composer4, variant18, composer4);
                        BatchWorker.updateIfChanged(variant15, composer4, modifier2);
                        // The selected index is the ordinal of the SelectedItem in mutableState,
                        // and ContentLambda receives that same state.
                        TabRows.TabRow(
                                ((SelectedItem) mutableState.getValue()).ordinal(),
                                null,
                                ColorPalette2.getContainerColor(),
                                ((AnimationClock) composer4.consume(AnimationClockLocals.CURRENT)).color,
                                null,
                                null,
                                ComposeUtils2.rememberCallbackHolder(-1485607471, new ContentLambda(mutableState, (byte) 26), composer4),
                                composer4,
                                1572864);
                        int i34 = ((SelectedItem) mutableState.getValue()).ordinal();
                        switch (i34) {
                            case 0: {
                                composer4.startReplaceGroup(-1080035990);
                                // Callback2 is created once and stored in the composer, so
                                // recompositions reuse the same instance.
                                Object callback = composer4.rememberedValue();
                                if (callback == ComposerConstants.EMPTY) {
                                    callback = new Callback2(mutableState, (byte) 26);
                                    composer4.updateRememberedValue(callback);
                                }
                                WalletScreens.show(state, function1, (Function0) callback, composer4, 384);
                                composer4.endGroup(false);
                                break;
                            }
                            case 1:
                                composer4.startReplaceGroup(-1080029227);
                                NwcSettingsScreens.NwcSettingsBody(state, composer4, 0);
                                composer4.endGroup(false);
                                break;
                            default:
                                // Any ordinal other than 0 or 1 throws from noBranchError.
                                throw StringUtils2.noBranchError(-1080037769, composer4, false);
                        }
                        // Closes the column node; this branch's replace group was already closed
                        // before the node was emitted.
                        composer4.endGroup(true);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
