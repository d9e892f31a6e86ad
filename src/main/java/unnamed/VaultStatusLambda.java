/*
 * Supplies six Compose content lambdas for vault screens from one Function3 class: kind picks the
 * branch, and the single State field supplies the value that branch reads (a Boolean, a list, a
 * LoadState or a Long). invoke receives a scope argument, the Composer and the changed bits, and
 * only kind 4 uses the first argument, as an ActionHandler4. Each branch either emits its text and
 * nodes or, when shouldExecute allows skipping, calls skipToGroupEnd.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.jaldafen.service.emoji.EmojiVaultStore;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class VaultStatusLambda implements Function3 {
    /**
     * The branch selector set by the caller; 0 to 4 have their own cases, and any other value
     * falls through to the unpublished-warning branch.
     */
    public final byte kind;
    /**
     * Read through getValue on every executing pass, so each branch shows the current value; its
     * type depends on kind.
     */
    public final State state;

    public VaultStatusLambda(State state, byte b) {
        this.kind = b;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion companion = Modifier.Companion;
        // The changed bits assumed for kind 4's argument when the composer reports it unchanged;
        // they are raised to 4 when it changed.
        int i = 2;
        Unit unit = Unit.INSTANCE;
        State state = this.state;
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Label text only: "Saving…" while the Boolean state is true and "Save for
                    // later" otherwise, with every style argument left at its default.
                    Texts.text(((Boolean) state.getValue()).booleanValue() ? "Saving…" : "Save for later", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer2.shouldExecute((intValue2 & 0x11) != 16, intValue2 & 1)) {
                    Modifier.Companion companion2 = Modifier.Companion;
                    // A column with top spacing, built through the same create-or-reuse node
                    // sequence used for every node in this file.
                    Modifier paddingTop = Paddings.padding(companion2, 0.0f, 20.0f, 0.0f, 0.0f);
                    MeasurePolicy remember = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    int currentCompositeKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalScope = composer2.getCurrentCompositionLocalMap();
                    Modifier rememberModifier = ComposedModifierKt.materializeModifier(composer2, paddingTop);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, remember);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, currentCompositionLocalScope);
                    Integer keyHash = currentCompositeKeyHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, keyHash);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer2, rememberModifier);
                    // The header counts the whole list, so 73 dead entries show a count of 73 even
                    // though at most 50 rows are listed below.
                    String concat = "Dead links (" + ((List) state.getValue()).size() + ")";
                    long onSurface = AppColors.primaryText();
                    FontWeight textStyles = FontWeight.Companion.getSemiBold();
                    Texts.text(concat, null, onSurface, TextUnits.sp(16), null, textStyles, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262058);
                    Texts.text("No server has these images, not even under their hash. A zip with the same files fills them in.", null, AppColors.secondaryText(), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 24582, 0, 262122);
                    composer2.startReplaceableGroup(-1818745261);
                    // take caps the rows at 50. Each row joins an entry's codes with ": :" (codes
                    // a and b give "a: :b"), and the row then combines ":", that joined text, ":
                    // " and the entry's url, shown on one line at size 12.
                    for (EmojiVaultStore.Dead emojiVaultStore$Dead : (List<EmojiVaultStore.Dead>) CollectionsKt.take((List) state.getValue(), 50)) {
                        String line = ":" + CollectionsKt.joinToString(emojiVaultStore$Dead.codes, ": :", "", "", -1, "...", null) + ":  " + emojiVaultStore$Dead.url;
                        long onSurfaceVariant = AppColors.secondaryText();
                        long packInt = TextUnits.sp(12);
                        Texts.text(line, Paddings.padding(companion2, 0.0f, 4.0f, 0.0f, 0.0f), onSurfaceVariant, packInt, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer2, 24624, 24576, 245736);
                    }
                    composer2.endReplaceGroup();
                    // With more than 50 entries, a footer reports the rest, for example 73 entries
                    // give wrapCount(23, "and ", " more"); otherwise an empty group with its own
                    // key keeps the group structure consistent between the two cases.
                    if (((List) state.getValue()).size() > 50) {
                        composer2.startReplaceableGroup(-1818735726);
                        Texts.text("and " + (((List) state.getValue()).size() - 50) + " more", null, AppColors.secondaryText(), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceableGroup(-546150010);
                        composer2.endReplaceGroup();
                    }
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                if (composer3.shouldExecute((intValue3 & 0x11) != 16, intValue3 & 1)) {
                    // An empty list gives "Scan Relays", and a non-empty one gives "Rescan
                    // Relays".
                    Texts.text(((List) state.getValue()).isEmpty() ? "Scan Relays" : "Rescan Relays", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                if (composer4.shouldExecute((intValue4 & 0x11) != 16, intValue4 & 1)) {
                    LoadState loadState = (LoadState) state.getValue();
                    // Branches on the LoadState ordinal: 2 shows the no-versions message, 3 shows
                    // the message that the vault didn't answer, and any other ordinal shows a
                    // 16-unit progress indicator with "Reading your vault…". Each outcome opens
                    // its own replaceable group key.
                    int ordinal = loadState.ordinal();
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer4.startReplaceableGroup(1586434116);
                            MeasurePolicy rememberAlignment = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer4, 48);
                            int currentCompositeKeyHash2 = Long.hashCode(composer4.getCompoundKeyHash());
                            CompositionLocalMap currentCompositionLocalScope2 = composer4.getCurrentCompositionLocalMap();
                            Modifier rememberModifier2 = ComposedModifierKt.materializeModifier(composer4, companion);
                            composer4.startReusableNode();
                            if (composer4.getInserting()) {
                                composer4.createNode(nodeFactory);
                            } else {
                                composer4.useNode();
                            }
                            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer4, rememberAlignment);
                            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer4, currentCompositionLocalScope2);
                            Integer keyHash2 = currentCompositeKeyHash2;
                            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer4, keyHash2);
                            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer4, rememberModifier2);
                            ProgressIndicators.circular(SizeModifiers.size(companion, 16.0f), 0L, 2.0f, 0L, 0, 0.0f, composer4, 390, 58);
                            // An 8-wide gap after the spinner, then the text in the secondary colour (the
                            // outlined spacerColor, as ScreenContentLambda9's loading row writes it out).
                            SpacerKt.Spacer(SizeModifiers.width(companion, 8.0f), composer4, 0);
                            Texts.text("Reading your vault…", null, AppColors.secondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262138);
                            composer4.endNode();
                            composer4.endReplaceGroup();
                        } else {
                            composer4.startReplaceableGroup(1586423225);
                            Texts.text("Your vault didn't answer. Make sure it is running, then open this page again.", null, AppColors.secondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262138);
                            composer4.endReplaceGroup();
                        }
                    } else {
                        composer4.startReplaceableGroup(1586429463);
                        Texts.text("No list versions kept yet. They are kept from the next time a list changes.", null, AppColors.secondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262138);
                        composer4.endReplaceGroup();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                RowScope actionHandler43 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                // When the caller passed no bits for the handler (bits under mask 6 clear), they
                // are computed here: 4 if composer.changed reports a new RowScope, otherwise
                // 2; shouldExecute then tests the merged value.
                if ((intValue5 & 6) == 0) {
                    if (composer5.changed(actionHandler43)) {
                        i = 4;
                    }
                    intValue5 |= i;
                }
                if (composer5.shouldExecute((intValue5 & 0x13) != 18, intValue5 & 1)) {
                    // The label's modifier is the row's weight 1 (filled), and its color
                    // is fixed to ON_SURFACE.
                    Texts.text("Clear Media Cache", actionHandler43.weight(companion, 1.0f, true), AppColors.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262136);
                    Long l = (Long) state.getValue();
                    // A null Long shows no size and opens only an empty group to keep the key
                    // slot; otherwise formatSize renders the value as text.
                    if (l == null) {
                        composer5.startReplaceableGroup(540273436);
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceableGroup(540273437);
                        Texts.text(MediaCacheService.Companion.formatBytes(l.longValue()), null, AppColors.secondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262138);
                        composer5.endReplaceGroup();
                    }
                    // renderAuthSheet is called with MEDIA_CLEAR_CACHE on every executing pass,
                    // after the size text.
                    JaldaFenHelpers2.renderAuthSheet(ShapeSpec.MEDIA_CLEAR_CACHE, null, composer5, 6);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                if (composer6.shouldExecute((intValue6 & 0x11) != 16, intValue6 & 1)) {
                    // Passes the list state straight to UnpublishedWarning, which does its own
                    // rendering.
                    VaultUiHelpers3.UnpublishedWarning((List) state.getValue(), composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
