/*
 * Holds one small callback class whose single entry point, a, picks one of about thirty behaviours
 * by a kind byte and applies it to two captured values and three call arguments. Most kinds draw
 * part of a screen through the Composer composer: they check the change bits, build or reuse cached
 * click handlers, emit text, chips, rows or layout nodes, and return Unit.INSTANCE. A few kinds do work
 * instead of drawing: cases 0, 6 and 13 handle vault, report and feed-note actions. The
 * constructor's kind must match what first and second actually hold, because each branch casts
 * them to fixed types.
 *
 * The class also served as a one-argument function (invoke and its own constructor, now waiting in
 * RelayListContentWaiting.listConstructor):
 * Fills a lazy list. When expanded is true, it first adds one item keyed outside-fold that renders
 * MirrorListContent, then one item per entry of items. Item keys come from IndexedKeyFunction
 * wrapping a KeySelectorLambdas built from visible, content types come from ContentTypeFunction,
 * and each row renders through AccountLineItem. The fields are captured states and callbacks
 * passed unchanged to those content classes. selectedIndex, scroll, page, hover, pressed and focus
 * states, enabled and shape go only to the outside-fold item.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.jaldafen.data.model.EngagementSummary;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.GatedArticle;
import com.jaldafen.data.model.VaultFollowersFilter;
import com.jaldafen.data.music.WavlakeArtist;
import com.jaldafen.fips.DeviceRole;
import com.jaldafen.fips.FipsStatus;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.relay.RelayForegroundService;
import com.jaldafen.relay.RelayLauncher;
import com.jaldafen.service.CustomEmoji;
import com.jaldafen.widget.MosaicFilterAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.reflect.KFunction;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.glance.GlanceModifier;

// Function1 (the list role) went with the list constructor to RelayListContentWaiting.listConstructor.
/**
 * One instance carries one behaviour. kind picks it, and first and second are the two values that
 * behaviour reads, so an instance is only valid for the kind it was built with.
 */
public final class RelayListContent implements Function3 {
    /**
     * Selects the branch in a. Values 0 to 28 have their own branches, and any other value falls
     * through to the privacy settings column in the default branch.
     */
    public byte kind;
    /**
     * first and second have no fixed type. Each branch casts them, for example to a List, a
     * Context or a state holder, so a wrong pairing throws ClassCastException only when a runs.
     */
    public Object first;
    public Object second;

    /**
     * Fixes kind 22, the paste section, storing the filter in first and the context in second,
     * which is the layout renderPasteSection reads.
     */
    public RelayListContent(Context context, MosaicFilter lg) {
        this.kind = 22;
        this.second = context;
        this.first = lg;
    }

    // renderAccountActions (kind 20's body) waits in RelayListContentWaiting for NostrUiKt.UploadFileRow (no file builds kind 20).

    /**
     * Fills the publish button's content. While the publishing flag is true it shows a 16-size
     * progress indicator; otherwise it shows a text label.
     */
    private final Object renderPublishButton(Object scope, Object composerArg, Object changedArg) {
        PostKind2 followKind = (PostKind2) this.first;
        State publishing = (MutableState) this.second;
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        rowScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if ((Boolean) publishing.getValue()) {
                composer.startReplaceGroup(201267561);
                ComposeCalls.circularProgress(SizeModifiers.size(Modifier.Companion, 16.0F), AppColors.primaryText(), 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(201421259);
                // The DIVINE post kind gets the label "Post"; every other value, including null,
                // gets "Publish".
                String string = followKind == PostKind2.DIVINE ? "Post" : "Publish";
                FontWeight weight = FontWeight.Companion.getMedium();
                Texts.text(string, null, AppColors.primaryText(), 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // renderPasteSection (kind 22's body) waits in RelayListContentWaiting for rk and kta (no file builds kind 22).

    /**
     * Shows a retry message naming artist.b. The whole text is tappable and calls the cached retry
     * handler.
     */
    private final Object renderArtistLoadError(Object scope, Object composerArg, Object changedArg) {
        WavlakeArtist artist = (WavlakeArtist) this.first;
        MutableState retry = (MutableState) this.second;
        LazyItemScope visibilityScope = (LazyItemScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        visibilityScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Example: an artist whose name is "Foo" gives the text built from "Couldn't load ",
            // "Foo" and ". Tap to try again.".
            String string = HashUtils.m("Couldn't load ", artist.name, ". Tap to try again.");
            boolean retryChanged = composer.changed(retry);
            Object onRetry = composer.rememberedValue();
            // The cx5 handler is rebuilt only when the retry state object changes, so
            // recompositions reuse the same lambda instance.
            if (retryChanged || onRetry == Composer.Companion.getEmpty()) {
                onRetry = new cx5(retry, (byte) 23);
                composer.updateRememberedValue(onRetry);
            }
            UiUtils.p(string, (Function0) onRetry, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


    /**
     * Same layout as the artist error, but the name comes from the selected feed's artist.
     */
    private final Object renderTrackLoadError(Object scope, Object composerArg, Object changedArg) {
        MusicFeed track = (MusicFeed) this.first;
        MutableState retry = (MutableState) this.second;
        LazyItemScope visibilityScope = (LazyItemScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        visibilityScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The failed listing is an artist's page (MusicFeed's ArtistFeed; tk6/qk6 stood for the
            // two), named by its artist; any other feed throws ClassCastException here.
            String string = HashUtils.m("Couldn't load ", ((ArtistFeed) track).artist.name, ". Tap to try again.");
            boolean retryChanged = composer.changed(retry);
            Object onRetry = composer.rememberedValue();
            if (retryChanged || onRetry == Composer.Companion.getEmpty()) {
                // Tag 22 selects a different cx5 behaviour from the tag 23 used for artists, even
                // though both capture the same retry state.
                onRetry = new cx5(retry, (byte) 22);
                composer.updateRememberedValue(onRetry);
            }
            UiUtils.p(string, (Function0) onRetry, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


    // renderItemRows (kind 25's body) waits in RelayListContentWaiting for my6 (no file builds kind 25).

    /**
     * Shows "Paying…" while the paying state holds true, and the given label otherwise.
     */
    private final Object renderPayingLabel(Object scope, Object composerArg, Object changedArg) {
        String string = (String) this.first;
        State paying = (State) this.second;
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        rowScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Texts.text(((Boolean) paying.getValue()).booleanValue() ? "Paying\u2026" : string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a title made by passing frame.center through the format function, in size 17 text with
     * horizontal padding 20 and vertical padding 8.
     */
    private final Object renderTrustPath(Object scope, Object composerArg, Object changedArg) {
        Function1 format = (Function1) this.first;
        TrustFrame frame = (TrustFrame) this.second;
        LazyItemScope visibilityScope = (LazyItemScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        visibilityScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            String string = (String) format.invoke(frame.center);
            long l = AppColors.primaryText();
            long l2 = TextUnits.sp(17);
            FontWeight weight = FontWeight.Companion.getMedium();
            Texts.text(string, Paddings.symmetric(Modifier.Companion, 20.0f, 8.0f), l, l2, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatch point for every instance. The three arguments mean different things per kind: a
     * scope, a composer and change bits for drawing kinds, and plain values for the action kinds
     * 0, 6, 13 and 26.
     */
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Object result;
        switch (this.kind) {
            case 28: {
                result = renderTrustPath(object, object2, object3);
                break;
            }
            case 27: {
                result = renderPayingLabel(object, object2, object3);
                break;
            }
            // Kind 26 stood here: compose-foundation's pager snapping (the final snap bound that its
            // SnapLayoutInfoProvider picks from the fling velocity, the 400 dp minimum fling velocity
            // and the 56 dp positional threshold), which stands in the library itself. No file makes
            // this kind.
            case 26:
                throw new IllegalStateException("RelayListContent has no kind 26");
            // Kind 25 waits in RelayListContentWaiting.case25 for my6 (no file builds this kind).
            case 24: {
                result = renderTrackLoadError(object, object2, object3);
                break;
            }
            case 23: {
                result = renderArtistLoadError(object, object2, object3);
                break;
            }
            // Kind 22 waits in RelayListContentWaiting.case22 for rk and kta (no file builds this kind).
            case 21: {
                result = renderPublishButton(object, object2, object3);
                break;
            }
            // Kind 20 waits in RelayListContentWaiting.case20 for NostrUiKt.UploadFileRow (no file builds this kind).
            case 19: {
                // Case 19: shows the label followed by a space and a down-pointing triangle, in
                // colors.secondary.
                String label = (String) this.first;
                AppColors colors = (AppColors) this.second;
                RowScope rowScope = (RowScope) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                rowScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Texts.text(label + " \u25be", null, colors.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            // Kind 18 waits in RelayListContentWaiting.case18 for r55 and ly8 (built only by Responder kind 19, which no file builds).
            case 17: {
                String string = (String) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                LazyItemScope visibilityScope = (LazyItemScope) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                visibilityScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Case 17: a title with a count appended. Example: "Missing" with 3 items
                    // gives "Missing (3)".
                    int count = arrayList.size();
                    String title = new StringBuilder(string).append(" (").append(count).append(")").toString();
                    long l = AppColors.primaryText();
                    FontWeight weight = FontWeight.Companion.getMedium();
                    Texts.text(title, null, l, TextUnits.sp(14), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 16: {
                AppColors colors = (AppColors) this.first;
                State config = (State) this.second;
                RowScope rowScope = (RowScope) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                rowScope.getClass();
                if ((changed & 6) == 0) {
                    // Case 16 works out the row scope bit the same way as the paste section, and
                    // so masks with 0x13 and compares with 18 below.
                    changed |= composer.changed(rowScope) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    long l = AppColors.primaryText();
                    // The "Start Date" label gets the row weight through rowScope.a with fill
                    // true, which pushes the date value to the end of the row.
                    Texts.text("Start Date", rowScope.weight(Modifier.Companion, 1.0f, true), l, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262136);
                    // The value is read from the current HavenConfig each time this runs, so a new
                    // config shows the new date on the next pass.
                    Texts.text(((HavenConfig) config.getValue()).getImportStartDate(), null, colors.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 15: {
                AppColors colors = (AppColors) this.first;
                State content = (MutableState) this.second;
                RowScope rowScope = (RowScope) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                rowScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Case 15: "Publish" uses the accent colors.accent when uc9.L0 returns false for
                    // the current text, and the dimmed AppColors.secondaryText() otherwise.
                    Texts.text("Publish", null, !kotlin.text.StringsKt.isBlank((String) content.getValue()) ? colors.accent : AppColors.secondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 14: {
                List shownGroups = (List) this.first;
                List allGroups = (List) this.second;
                RowScope rowScope = (RowScope) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                FontFamily fontFamily = FontFamily.Companion.getMonospace();
                rowScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    composer.startReplaceGroup(-235603017);
                    // Case 14: each shown emoji group gets its emoji, which may be custom, then
                    // its count, with gaps of 2 and 4 between them.
                    for (EngagementSummary.EmojiGroup emojiGroup : (List<EngagementSummary.EmojiGroup>) shownGroups) {
                        String string = emojiGroup.getEmoji();
                        CustomEmoji customEmoji = emojiGroup.getCustom();
                        long l = TextUnits.sp(12);
                        CustomEmoji.Companion companion = CustomEmoji.Companion;
                        KeyProvider.EmojiOrText(string, customEmoji, l, null, composer, 384, 8);
                        Modifier.Companion modifier = Modifier.Companion;
                        ComposeCalls.spacer(composer, SizeModifiers.width(modifier, 2.0f));
                        Texts.text(String.valueOf(emojiGroup.getCount()), null, AppColors.secondaryText(), TextUnits.sp(10), null, FontWeight.Companion.getSemiBold(), fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
                        ComposeCalls.spacer(composer, SizeModifiers.width(modifier, 4.0f));
                    }
                    composer.endReplaceGroup();
                    // When some groups are not shown, an overflow label is built from the
                    // difference and "+". Example: 12 groups with 8 shown gives a label for 4.
                    if (allGroups.size() > shownGroups.size()) {
                        composer.startReplaceGroup(1286716638);
                        Texts.text("+" + (allGroups.size() - shownGroups.size()), null, AppColors.secondaryText(), TextUnits.sp(10), null, FontWeight.Companion.getSemiBold(), fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1286919409);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 13: {
                FeedViewModel holder = (FeedViewModel) this.first;
                MutableState pending = (MutableState) this.second;
                // The zap dialog's target (ZapTarget: the recipient's pubkey and the note's event id;
                // u07 stood for it), as ComposeSlotLambda 0 sends the same request.
                ZapTarget entry = (ZapTarget) object;
                int count = (Integer) object2;
                String string = (String) object3;
                // Case 13: getClass on entry and on string throws NullPointerException for null
                // input before any state changes.
                entry.getClass();
                string.getClass();
                // The pending state is cleared before the zap request (FeedViewModel.sendZapRequest:
                // author, amount, event id, comment) is sent, so the pending entry is already gone.
                pending.setValue(null);
                holder.sendZapRequest(entry.pubkey, count, entry.eventId, string);
                result = Unit.INSTANCE;
                break;
            }
            case 12: {
                FeedProfile feedProfile = (FeedProfile) this.first;
                GatedArticle article = (GatedArticle) this.second;
                ColumnScope columnScope = (ColumnScope) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                columnScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String bestName;
                    // Falls back to "the author" when there is no profile or when getBestName
                    // returns null.
                    if (feedProfile == null || (bestName = feedProfile.getBestName()) == null) {
                        bestName = "the author";
                    }
                    // The text joins the price in sats with the surrounding phrases, for example a
                    // price of 21 inside "Locked by … for … sats.".
                    Texts.text("Locked by " + bestName + " for " + article.getPriceSats() + " sats.", null, AppColors.secondaryText(),
                            TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 11: {
                AppColors colors = (AppColors) this.first;
                VaultFollowersFilter filter = (VaultFollowersFilter) this.second;
                LazyItemScope visibilityScope = (LazyItemScope) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                visibilityScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                    Modifier.Companion modifier = Modifier.Companion;
                    // Case 11: a full-width column pushed down by 60 at the top, holding a 40-size
                    // icon in colors.accent, an 8-high spacer and a message.
                    Modifier sf = Paddings.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 60.0f, 0.0f, 0.0f);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier sf2 = ComposedModifierKt.materializeModifier(composer, sf);
                    ComposeUiNode.Companion.getClass();
                    Function0 f0 = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(f0);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, sf2);
                    // The merged icon field c1 is material's outlined People (as FeedFilterIconContent reads c1).
                    ImageVector icon = androidx.compose.material.icons.outlined.PeopleKt.getPeople(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
                    long l = colors.accent;
                    ComposeCalls.icon(icon, null, SizeModifiers.size(modifier, 40.0f), l, composer, 432, 0);
                    ComposeCalls.spacer(composer, SizeModifiers.height(modifier, 8.0f));
                    // Only the OUTSIDE filter gets the "outside your web" wording; every other
                    // filter value gets the generic text.
                    Texts.text(filter == VaultFollowersFilter.OUTSIDE ? "No followers from outside your web"
                            : "No followers here yet", null, AppColors.primaryText(), TextUnits.sp(17), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            // Kind 10 waits in RelayListContentWaiting.case10 for xp3 and j70 (no file builds this kind).
            case 9: {
                DeviceListEntry peer = (DeviceListEntry) this.first;
                State fipsStatus = (State) this.second;
                ColumnScope columnScope = (ColumnScope) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                columnScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier sf = Paddings.symmetric(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 12.0f);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier sf2 = ComposedModifierKt.materializeModifier(composer, sf);
                    ComposeUiNode.Companion.getClass();
                    Function0 f0 = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(f0);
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
                    NodeUpdater.set(setModifier, composer, sf2);
                    // Case 9: a row with the device badge and a weighted column holding the peer
                    // name (limited to one line) and the device label, followed by status,
                    // description and last-seen entries.
                    DeviceRole device = peer.role;
                    boolean inReach = peer.online;
                    FeedUiKt.renderRelayIcon(device, composer, 0);
                    // The inner column gets weight 1 with fill true and a 12 gap before it, so it
                    // takes the space left beside the badge.
                    Modifier columnModifier = Paddings.symmetric(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true), 12.0f, 0.0f);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier sf3 = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(f0);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, columnLocals);
                    // The inner column pushes its own key hash through a helper instead of the
                    // inline w53.G call, but still before its modifier.
                    ComposeCompositionHelper.s(columnKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, sf3);
                    Texts.text(peer.displayName(), null, AppColors.primaryText(), TextUnits.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                            null, composer, 24576, 24576, 245738);
                    Texts.text(device.label, null, AppColors.secondaryText(), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 24576, 0, 262122);
                    composer.endNode();
                    // The reach badge is highlighted only when the peer is in reach and the
                    // FipsStatus running flag is true at the same time.
                    SettingsSections.statusRow(Modifier.Companion, inReach ? "In reach" : "Not in reach", inReach && ((FipsStatus) fipsStatus.getValue()).running,
                            false, composer, 0, 0);
                    composer.endNode();
                    SettingsSections.divider(composer, 0);
                    String string3 = device.o;
                    long l41 = AppColors.secondaryText();
                    long l4 = TextUnits.sp(13);
                    Texts.text(string3, Paddings.symmetric(modifier, 0.0f, 12.0f), l41, l4, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 24624, 0, 262120);
                    SettingsSections.divider(composer, 0);
                    long lastSeen = peer.lastSeen;
                    boolean live = inReach && ((FipsStatus) fipsStatus.getValue()).running;
                    // The current time is passed in whole seconds, and the same
                    // in-reach-and-status flag is passed along with the peer's last-seen value.
                    KeyBadge.t("Last seen", LazyFactory.relativeTimeLabel(lastSeen, System.currentTimeMillis() / 1000L, live), false, null, composer, 6, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            // Kind 8 waits in RelayListContentWaiting.case8 for ArrayUtils.h (no file builds this kind).
            case 7: {
                String string = (String) this.first;
                g22 target = (g22) this.second;
                // The scope is only null-checked; no use fixes its type (oq stood for it).
                Object itemScope = object;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                itemScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The scrim is black at 32% (material's scrim; uy8.C() named it).
                    Modifier sf = Backgrounds.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), Colors.withAlpha(0.32f, Colors.of(0xFF000000L)), RectangleShapeKt.getRectangleShape());
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Case 7: when the slot is empty, a new interaction source comes from
                    // StringUtils.h; otherwise the remembered one is reused.
                    androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (remembered == empty ? ComposeCalls.rememberNewInteractionSource(composer) : remembered);
                    boolean targetChanged = composer.changed(target);
                    Object onClick = composer.rememberedValue();
                    // The click handler (pm 25: the anchor's dismiss) is keyed on target and shares the
                    // empty marker with the interaction source check above.
                    if (targetChanged || onClick == empty) {
                        onClick = target.dismiss;
                        composer.updateRememberedValue(onClick);
                    }
                    BoxKt.Box(Clickables.clickable(sf, interactionSource, null, true, string, null, (Function0) onClick), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            // Kind 6 waits in RelayListContentWaiting.case6 for vv1 and b53 (no file builds this kind).
            // Kind 5 waits in RelayListContentWaiting.case5 for bi1 and ci1 (no file builds this kind).
            case 4: {
                ArrayList arrayList = (ArrayList) this.first;
                AppColors colors = (AppColors) this.second;
                RowScope rowScope = (RowScope) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                rowScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Case 4: a label built from "Select missing (", the list size and ")".
                    // Example: 5 items gives "Select missing (5)".
                    String string = "Select missing (" + arrayList.size() + ")";
                    long l = colors.secondary;
                    long l48 = TextUnits.sp(12);
                    FontWeight weight = FontWeight.Companion.getNormal();
                    Texts.text(string, null, l, l48, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            // Kind 3 waits in RelayListContentWaiting.case3 for si0, c0 and pf3 (no file builds this kind).
            // Kind 2 waits in RelayListContentWaiting.case2 for a4 and uy8 (no file builds this kind).
            case 1: {
                MutableState selected = (MutableState) this.first;
                Iterable categories = (List) this.second;
                LazyItemScope rowScope = (LazyItemScope) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                Object empty = Composer.Companion.getEmpty();
                rowScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(8.0f);
                    Modifier sf = Paddings.symmetric(ScrollKt.horizontalScroll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 0.0f, 8.0f);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier sf2 = ComposedModifierKt.materializeModifier(composer, sf);
                    ComposeUiNode.Companion.getClass();
                    Function0 f0 = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(f0);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, sf2);
                    // Case 1: "All" counts as selected exactly when the selected state holds null.
                    boolean allSelected = (String) selected.getValue() == null;
                    boolean selectedChanged = composer.changed(selected);
                    Object onAll = composer.rememberedValue();
                    if (selectedChanged || onAll == empty) {
                        onAll = new StateSetter2(selected, (byte) 26);
                        composer.updateRememberedValue(onAll);
                    }
                    FeedContentKt.topicChip("All", allSelected, (Function0) onAll, composer, 6);
                    composer.startReplaceGroup(-410794604);
                    // An empty category string skips capitalization, which avoids charAt(0) on an
                    // empty string, and is shown as it is.
                    for (String category : (Iterable<String>) categories) {
                        // Capitalize the first letter for the chip label
                        String label = category.length() > 0 ? kotlin.text.CharsKt.titlecase(category.charAt(0)) + category.substring(1) : category;
                        boolean isSelected = Intrinsics.areEqual((String) selected.getValue(), category);
                        // Each category's handler captures both the shared selected state and the
                        // category text, so every chip gets its own cached h7.
                        boolean inputsChanged = composer.changed(selected) | composer.changed(category);
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            onClick = new MemberSetter(category, selected, (byte) 1);
                            composer.updateRememberedValue(onClick);
                        }
                        FeedContentKt.topicChip(label, isSelected, (Function0) onClick, composer, 0);
                    }
                    // Closes the loop group first and then the row node, in the reverse of the
                    // order they were opened.
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            // Kind 0 waits in RelayListContentWaiting.case0 for wb and dc (built only in ComposeSupport.RelaySetupScreen, which only its own ObjectRestart calls).
            // Every kind outside 0 to 28 lands here: a padded settings column with Profiles and
            // Articles sections, each holding one toggle and an explanatory note.
            default: {
                VaultViewModel vaultViewModel = (VaultViewModel) this.first;
                State config = (State) this.second;
                PaddingValues boxScope = (PaddingValues) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                Object empty = Composer.Companion.getEmpty();
                boxScope.getClass();
                // Works out the box scope bit like the other scoped kinds, which is why the gate
                // below masks with 0x13.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(boxScope) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    Modifier.Companion modifier = Modifier.Companion;
                    // The full-size modifier takes the scaffold's content padding, scrolls vertically
                    // (a remembered scroll state) and gets 16 of horizontal padding.
                    Modifier sf = Paddings.symmetric(ScrollKt.verticalScroll(androidx.compose.foundation.layout.PaddingKt.padding(SizeKt.fillMaxSize(modifier, 1.0f), boxScope), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 16.0f, 0.0f);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier sf2 = ComposedModifierKt.materializeModifier(composer, sf);
                    ComposeUiNode.Companion.getClass();
                    Function0 f0 = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(f0);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, sf2);
                    NwcSettingsScreens.SectionHeader("Profiles", null, composer, 6, 2);
                    // The toggle shows the current HavenConfig value, read again on every pass.
                    boolean vertexLookups = ((HavenConfig) config.getValue()).getVertexLookups();
                    boolean viewModelChanged = composer.changedInstance(vaultViewModel);
                    Object onVertexChange = composer.rememberedValue();
                    // The setVertexLookups reference is recreated only when the view model
                    // instance changes.
                    if (viewModelChanged || onVertexChange == empty) {
                        onVertexChange = new VaultSettingRef(1, vaultViewModel, VaultViewModel.class, "setVertexLookups", "setVertexLookups(Z)V", 0, (byte) 10);
                        composer.updateRememberedValue(onVertexChange);
                    }
                    FlowUtils.FeedRefreshItem("Follower Counts from Vertex", vertexLookups, (Function1) (KFunction) onVertexChange, ShapeSpec.PRIVACY_VERTEX, false,
                            composer, 3078, 16);
                    SettingExplanation.settingExplanation("Off, a profile's follower count comes from your relays, which may count fewer.", composer, 6);
                    ComposeCalls.spacer(composer, SizeModifiers.height(modifier, 20.0f));
                    NwcSettingsScreens.SectionHeader("Articles", null, composer, 6, 2);
                    boolean fanfaresAutoCheck = ((HavenConfig) config.getValue()).getFanfaresAutoCheck();
                    boolean viewModelChanged2 = composer.changedInstance(vaultViewModel);
                    Object onFanfaresChange = composer.rememberedValue();
                    // The Fanfares toggle has its own slot and its own reference to
                    // setFanfaresAutoCheck, built the same way as the vertex toggle's.
                    if (viewModelChanged2 || onFanfaresChange == empty) {
                        onFanfaresChange = new VaultSettingRef(1, vaultViewModel, VaultViewModel.class, "setFanfaresAutoCheck", "setFanfaresAutoCheck(Z)V", 0,
                                (byte) 11);
                        composer.updateRememberedValue(onFanfaresChange);
                    }
                    FlowUtils.FeedRefreshItem("Check Fanfares Articles", fanfaresAutoCheck, (Function1) (KFunction) onFanfaresChange, ShapeSpec.PRIVACY_FANFARES, false,
                            composer, 3078, 16);
                    SettingExplanation.settingExplanation("Off, a locked Fanfares article opens when you tap Already paid?", composer, 6);
                    ComposeCalls.spacer(composer, SizeModifiers.height(modifier, 20.0f));
                    VaultUiHelpers3.l(0, composer);
                    // The column ends with a 32 trailing spacer added by ColumnEnds.spacerAndEnd, which
                    // closes the node opened at the top of this branch.
                    ColumnEnds.spacerAndEnd(modifier, 32.0f, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
            }
        }
        return result;
    }

    /**
     * General constructor. The caller must pair kind with first and second of the types that
     * kind's branch casts to.
     */
    public RelayListContent(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // The list constructor (18 arguments) and the one-argument invoke it served (the activity feed's lazy list of
    // VaultAccountLine rows through AccountLineItem) wait in RelayListContentWaiting.listConstructor: no file calls that
    // constructor.
}
