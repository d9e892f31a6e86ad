/*
 * Builds small user-interface pieces and one search predicate. captionText and sectionHeader draw
 * single styled text lines. showLayerSheet opens a bottom sheet whose content receives all of its
 * arguments plus a remembered search text that starts empty. matchesSearch tests a key against
 * that kind of search state. personRow draws one tappable row per key, requesting the profile in
 * an effect keyed on the key. The restartable functions share one shape: fold argument changes
 * into $dirty, skip the body when nothing changed, and register a lambda that replays the call
 * with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.TrustMap;
import com.jaldafen.data.model.TrustPath;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.EffectsKt;

public abstract class TrustCardsKt {
    /**
     * Draws the text with symmetric padding of 20 horizontally and 12 vertically, in the secondary
     * text colour at size 15.
     */
    public static final void captionText(final String text, Composer composer, final int $changed) {
        long textColor = AppColors.secondaryText();
        long fontSize = TextUnits.sp(15);
        Modifier.Companion dimens = Modifier.Companion;
        // ($changed & 14) keeps only the three change bits of text (bits 1 to 3), so EmojiText
        // sees whether its first argument changed.
        Texts.text(text, Paddings.symmetric(dimens, 20.0f, 12.0f), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, ($changed & 14) | 24624, 0, 262120);
    }

    public static final void showLayerSheet(final String selfName, final TrustPath selfTrustNpub, final TrustMap.Layer layer, final TrustMap.LayerPeople layerPeople, final Set followingHexes, final Map map, final Map profiles, final long selectedDistance, final Function1 onPick, final Function1 formatName, final Function1 bestName, final Function0 onClose, Composer composer, final int $changed) {
        composer.startRestartGroup(336233772);
        // $dirty / $dirty1 record which arguments changed since the last composition
        int $dirty;
        // Each argument gets a two-bit slot in $dirty: the low value (2, 16, 128 …) means
        // unchanged and the high value (4, 32, 256 …) means changed. A slot the caller already
        // filled in $changed is left as it is.
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(selfName) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int unchangedBit = 16;
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? composer.changed(selfTrustNpub) : composer.changedInstance(selfTrustNpub)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // layer is compared by ordinal, so two references to the same enum constant always
            // count as unchanged.
            $dirty |= composer.changed(layer.ordinal()) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= (($changed & 0x1000) == 0 ? composer.changed(layerPeople) : composer.changedInstance(layerPeople)) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= ((0x8000 & $changed) == 0 ? composer.changed(followingHexes) : composer.changedInstance(followingHexes)) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= ((0x40000 & $changed) == 0 ? composer.changed(map) : composer.changedInstance(map)) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= ((0x200000 & $changed) == 0 ? composer.changed(profiles) : composer.changedInstance(profiles)) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= composer.changed(selectedDistance) ? 8388608 : 4194304;
        }
        if ((0x6000000 & $changed) == 0) {
            $dirty |= composer.changedInstance(onPick) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= composer.changedInstance(formatName) ? 536870912 : 268435456;
        }
        // bestName and onClose do not fit in $dirty, so they get their own word: bestName in bits
        // 1 to 2 and onClose in bits 4 to 5.
        int $dirty1 = (composer.changedInstance(bestName) ? 4 : 2) | (composer.changedInstance(onClose) ? 32 : unchangedBit);
        // The body is skipped only when every slot reports unchanged and bit 0 is clear. For
        // $dirty1, mask 0x13 must equal 18, which is 2 (bestName unchanged) plus 16 (onClose
        // unchanged).
        if (composer.shouldExecute((0x12492493 & $dirty) != 306783378 || ($dirty1 & 0x13) != 18, $dirty & 1)) {
            Object remembered = composer.rememberedValue();
            // The search state is created once, with empty text, and then reused on later passes,
            // so typed text survives recomposition of the sheet.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState searchState = (MutableState) remembered;
            // onClose is both the sheet's dismiss callback and the first argument. $dirty1 >> 3 &
            // 0xe moves onClose's bits 16/32 down to 2/4, the sheet's first slot.
            Sheets.modalSheet(onClose, null, Sheets.rememberState(true, null, composer, 6, 2), 0.0f, false, null, AppColors.cardBackground(), 0L, 0L, null, null, null,
                    ComposeUtils.composableLambda(-889216370, new ShowLayerSheetContent(selfName, onPick, layer, selectedDistance, followingHexes, selfTrustNpub, profiles, map, formatName, bestName, layerPeople, searchState), composer),
                    composer, $dirty1 >> 3 & 0xe, 3078, 7098);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup must pair with startRestartGroup on every path. The returned scope, when
        // present, stores a lambda that reruns this function with the original $changed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShowLayerSheetRestart(selfName, selfTrustNpub, layer, layerPeople, followingHexes, map, profiles, selectedDistance, onPick, formatName, bestName, onClose, $changed));
        }
    }

    public static final void sectionHeader(final String title, Composer composer, final int $changed) {
        composer.startRestartGroup(-1124762492);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | (composer.changed(title) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Skips when title's slot reads 2 (unchanged) and bit 0 is clear.
        if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // Locale.ROOT keeps the uppercase form the same whatever the device language is.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            long textColor = AppColors.secondaryText();
            long fontSize = TextUnits.sp(11);
            FontWeight weight = FontWeight.Companion.getSemiBold();
            long letterSpacing = TextUnits.sp(0.5f);
            // Semi-bold, size 11, letter spacing 0.5. The padding is 20 on the sides, 16 above and
            // 4 below, so the header sits close to the content under it.
            Texts.text(upperTitle, Paddings.padding(Modifier.Companion, 20.0f, 16.0f, 20.0f, 4.0f), textColor, fontSize, null, weight, null, letterSpacing, null, null, 0L, 0, false, 0, 0,
                    null, composer, 102260736, 0, 261800);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextRestartLambda(title, $changed, (byte) 12));
        }
    }

    // True when the query is blank, prefixes the key, or occurs in one of the profile's names.
    public static final boolean matchesSearch(Map profiles, MutableState queryState, String pubkey) {
        // The query is trimmed and lowercased, but the key is tested against it unchanged.
        // Example: "  Al " becomes "al", which passes a key starting with "al" or a profile whose
        // display name is "Alice".
        String query = StringsKt.trim((CharSequence) (String) queryState.getValue()).toString().toLowerCase(Locale.ROOT);
        if (query.length() != 0 && !StringsKt.startsWith(pubkey, query, false)) {
            // A non-empty query that is not a key prefix can only match through a profile, so a
            // key with no loaded profile is rejected.
            FeedProfile profile = (FeedProfile) profiles.get(pubkey);
            if (profile != null) {
                List names = CollectionsKt.listOf(new String[]{profile.getDisplayName(), profile.getName(), profile.getNip05()});
                if (!names.isEmpty()) {
                    for (String name : (List<String>) names) {
                        // Null names are skipped, so a profile with no name, display name or
                        // NIP-05 never matches a non-empty query.
                        if (name != null) {
                            String lowerName = name.toLowerCase(Locale.ROOT);
                            if (StringsKt.contains((CharSequence) lowerName, (CharSequence) query, false)) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    // Row with avatar, names and the count of followed people for one key.
    public static final void personRow(Map profiles, Map followCounts, Function1 requestProfile, Function1 onOpen, Function1 displayName, String pubkey, Composer composer) {
        FeedProfile profile = (FeedProfile) profiles.get(pubkey);
        Integer count;
        int followCount;
        // A null followCounts map, or a key missing from it, counts as zero follows, which hides
        // the follow line below.
        if (followCounts != null && (count = (Integer) followCounts.get(pubkey)) != null) {
            followCount = count;
        } else {
            followCount = 0;
        }
        boolean effectChanged = composer.changed(requestProfile) | composer.changed(pubkey);
        Object effect = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The effect object is rebuilt when requestProfile or pubkey changes. launchedEffect is
        // keyed on pubkey, so the profile request runs again only for a different key.
        if (effectChanged || effect == empty) {
            effect = new EffectTask(requestProfile, pubkey, null, (byte) 21);
            composer.updateRememberedValue(effect);
        }
        EffectsKt.LaunchedEffect(pubkey, (Function2) effect, composer, 0);
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(12.0f);
        Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        boolean clickChanged = composer.changed(onOpen) | composer.changed(pubkey);
        Object click = composer.rememberedValue();
        // The click action captures onOpen and pubkey. It is remembered so the modifier is not
        // rebuilt on every pass.
        if (clickChanged || click == empty) {
            click = new ClickAction(onOpen, pubkey, (byte) 12);
            composer.updateRememberedValue(click);
        }
        Modifier rowModifier = Paddings.symmetric(Clickables.clickable(fullWidth, true, "Open their trust card", null, (Function0) click), 20.0f, 8.0f);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, centerVertically, composer, 54);
        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, rowModifier);
        ConstantsHolder.FALLBACK.getClass();
        composer.startReusableNode();
        boolean inserting = composer.getInserting();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        // A node is created on first insertion and reused afterwards. The setters that follow only
        // write values that differ from what the node already holds.
        if (inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        NodeUpdater.set(setPolicy, composer, rowPolicy);
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        NodeUpdater.set(setLocals, composer, locals);
        Integer keyHashValue = keyHash;
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        NodeUpdater.set(setKeyHash, composer, keyHashValue);
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        NodeUpdater.set(setModifier, composer, materializedRow);
        Avatars.avatar(profile != null ? profile.getPictureURL() : null, pubkey, 32.0f, null,
                profile != null ? profile.getBestName() : null, composer, 384, 8);
        // Weight 1 lets the name column take the width left over beside the 32-unit avatar and the
        // follow count.
        LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, weight);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(setPolicy, composer, columnPolicy);
        NodeUpdater.set(setLocals, composer, columnLocals);
        NodeUpdater.set(setKeyHash, composer, columnKeyHash);
        NodeUpdater.set(setModifier, composer, materializedColumn);
        // The primary line is whatever displayName returns for the key, so the fallback naming is
        // up to the caller.
        Texts.text((String) displayName.invoke(pubkey), null, AppColors.primaryText(), TextUnits.sp(15), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 2, false, 1, 0,
                null, composer, 1597440, 24960, 241578);
        String nip05;
        if (profile != null) {
            nip05 = profile.getNip05();
        } else {
            nip05 = null;
        }
        // Both branches open a replace group, even the empty one, so the slot layout stays the
        // same whether or not a NIP-05 is shown.
        if (nip05 != null && nip05.length() != 0) {
            composer.startReplaceGroup(803307069);
            Texts.text(nip05, null, AppColors.secondaryText(), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer,
                    24576, 24960, 241642);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(803421025);
            composer.endReplaceGroup();
        }
        // Closes the name column node. The endGroup(true) at the end closes the row node.
        composer.endNode();
        // Example: a count of 3 shows "3 you follow". A count of zero shows nothing.
        if (followCount > 0) {
            composer.startReplaceGroup(1275132346);
            Texts.text(followCount + " you follow", null, AppColors.secondaryText(), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, composer, 24576, 0, 262122);
        } else {
            composer.startReplaceGroup(874461451);
        }
        composer.endReplaceGroup();
        composer.endNode();
    }
}
