/*
 * Bundles many small composable bodies into one two-argument callback, where the kind byte picks a
 * branch and the two captured objects feed it. In most branches the first call argument is the
 * composer and the second is an Integer. Branch 23 is the exception: it takes an int index and an
 * entry to dispatch on. Thin branches force the Integer cast, ignore its value and hand the
 * captures to a helper with a fixed flags constant. Heavier branches pass the low two bits to R
 * and either build their content or call U. The layout-building branches share one node emission
 * order that ends in p(true).
 */
package unnamed;

import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.RememberManager;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.reflect.KFunction;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.jaldafen.data.model.FeedDashboardSnapshot;
import com.jaldafen.data.model.FeedLayoutMode;
import com.jaldafen.data.model.GatedArticle;
import com.jaldafen.data.model.PollStatusFilter;
import com.jaldafen.data.model.PopularFilter;
import com.jaldafen.fips.FipsStatus;
import com.jaldafen.service.CustomEmoji;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Two-argument callback whose body is chosen by kind; each kind is one composable slot.
public final class ComposeSlotLambda2 implements Function2 {
    /**
     * Selects the branch in i. Values 0 to 28 have their own case, and every other value,
     * including negatives, runs the default link-row branch.
     */
    public final byte kind;
    /**
     * Both captures are typed Object and only cast inside i, so a pair of the wrong types is
     * accepted here and fails later.
     */
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * Stores o1 as the first capture and o2 as the second; every case reads them in that order.
     */
    public ComposeSlotLambda2(Object o1, Object o2, byte b) {
        this.kind = b;
        this.firstCapture = o1;
        this.secondCapture = o2;
    }

    /**
     * Behaves the same as the three-argument constructor; the int argument is neither stored nor
     * read.
     */
    public ComposeSlotLambda2(Object o1, Object o2, int i, byte b) {
        this.kind = b;
        this.firstCapture = o1;
        this.secondCapture = o2;
    }

    /**
     * Every branch returns the shared unit value j8a.a, except the unhandled-mode arm of case 17,
     * which returns null after noWhenBranch.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // Cases 10 and 27 compare values from O against this marker to tell when a slot has
        // nothing stored yet.
        Object emptyMarker = Composer.Companion.getEmpty();
        // The node-building cases 4, 5, 8 and 27 pass this to k when S is set.
        Function0 replaceKey = ComposeUiNode.Companion.getConstructor();
        // The starting modifier on which every size, padding and background chain below builds.
        Modifier.Companion baseModifier = Modifier.Companion;
        // Only case 19 uses this, as its count of in-reach devices; being a local, it starts at
        // zero on each call.
        int RecompositionCounter = 0;
        Unit unit = Unit.INSTANCE;
        Object secondCapture = this.secondCapture;
        Object firstCapture = this.firstCapture;
        // Each case casts its captures before any composer call, so a capture of the wrong type
        // throws ClassCastException before anything is drawn.
        switch (kind) {
            // Kind 0: compose-foundation's text context menu dropdown content (the ComposeHelpers2 copy of
            // DefaultTextContextMenuDropdownProvider: its session and data), which stands in the library
            // itself; no live file builds this kind, so its copy is kept here as comments.
            // case 0: {
            //     Hint hint = (Hint) firstCapture;
            //     PackageItems items = (PackageItems) secondCapture;
            //     Composer composer = (Composer) composerArg;
            //     ((Integer) changedArg).getClass();
            //     // The getClass call above only forces changedArg to be an Integer, and a null
            //     // throws NullPointerException. Its value is then dropped and the fixed
            //     // changedFlags(1) is passed instead. Cases 1, 3, 7, 9, 13, 14, 18, 26 and 28
            //     // follow the same shape.
            //     ComposeHelpers2.hintCard(hint, items, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            //     return unit;
            // }
            case 1: {
                List list = (List) firstCapture;
                Collection collection = (Collection) secondCapture;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The list is passed before the collection, both as captured, with no size or
                // emptiness check here.
                NostrUiHelpers.listContent(list, collection, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Kind 2 waits in ComposeSlotLambda2Waiting.case2 for ScreenDestination (no file builds this kind).
            case 3: {
                Tile tile = (Tile) firstCapture;
                Function0 onClick = (Function0) secondCapture;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The tile comes first and the click callback second, matching the capture order.
                ChatUi.EmojiTile(new PackEmoji(tile.code, tile.url, tile.saved, tile.dead), onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Kind 4 waits in ComposeSlotLambda2Waiting.case4 for ShapeModifiers (no file builds this kind).
            case 5: {
                Tile tile = (Tile) firstCapture;
                String text = (String) secondCapture;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Alignment.Horizontal shape = Alignment.Companion.getCenterHorizontally();
                    // Unlike case 4, this column only fills the width and adds no padding or shape
                    // decoration.
                    Modifier padded = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                    // The column policy comes from Alignments.TOP together with HORIZONTAL_CENTER.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), shape, composer, 48);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier decorated = ComposedModifierKt.materializeModifier(composer, padded);
                    ConstantsHolder.FALLBACK.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(replaceKey);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionContext);
                    Integer integer = hashCode;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, decorated);
                    Object unusedMarker = CustomEmoji.Companion;
                    // The tile's code and url become a CustomEmoji with a null third field, drawn
                    // at size 128.
                    String code = tile.code;
                    boolean dead = tile.dead;
                    String url = tile.url;
                    KeyProvider.CustomEmojiImage(new CustomEmoji(code, url, null), 128.0F, null, composer, 48, 4);
                    // Below the image come a 12-size spacer, then the caller's text in the muted
                    // color at 13 sp, then the status line.
                    SpacerKt.Spacer(SizeModifiers.size(baseModifier, 12.0F), composer, 0);
                    Texts.text(text, null, AppColors.textMuted(), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    // The status text checks saved first, then dead. Saved gives "Saved in your
                    // vault" whatever dead is; dead alone gives "Dead link: no server has it";
                    // neither gives "Not saved: shown from its link". The color looks only at
                    // dead, using ERROR when it is set and the muted color otherwise.
                    Texts.text(tile.saved ? "Saved in your vault" : dead ? "Dead link: no server has it" : "Not saved: shown from its link", null, dead ? AppColors.ERROR : AppColors.textMuted(), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.endNode();
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 6: {
                FeedDashboardSnapshot snapshot = (FeedDashboardSnapshot) firstCapture;
                Function1 onSelect = (Function1) secondCapture;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Both spacing arguments are built the same way: spacing 8 with
                    // CoroutineErrors tag 16. The snapshot and onSelect reach the section only
                    // through the FeedDashboardContent tag 0 lambda.
                    Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(8.0F);
                    androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(null, spacing, Arrangements.spacedBy(8.0F), null, 0, 0, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(399647959, true, new FeedDashboardContent(snapshot, onSelect, (byte) 0), composer, 54), composer, 1573296, 57);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 7: {
                Function1 onSelect = (Function1) firstCapture;
                StateResetAction action = (StateResetAction) secondCapture;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The menu helper receives onSelect and the reset action together, in capture
                // order.
                FeedMenuHelpers.dashboardMenu(onSelect, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 8: {
                AppColors clock = (AppColors) firstCapture;
                PostKind2 kind2 = (PostKind2) secondCapture;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
                    Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(6.0F);
                    Object[] colors = new Object[2];
                    // The gradient runs from clock.accent to clock.secondary and is wrapped as a
                    // two-element Color2 list.
                    long startColor = clock.accent;
                    colors[0] = Colors.boxColor(startColor);
                    long endColor = clock.secondary;
                    colors[1] = Colors.boxColor(endColor);
                    List list = CollectionsKt.listOf(colors);
                    // The chain applies the gradient background in the circle (pill) shape at full
                    // alpha, then height 48, then symmetricDefault with 18 and 0.
                    Modifier padded = Paddings.symmetric(SizeModifiers.height(androidx.compose.foundation.BackgroundKt.background(baseModifier, DrawHelpers.linearGradient(list, 0L, 9187343241974906880L), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape(), 1.0F), 48.0F), 18.0F, 0.0F);
                    MeasurePolicy boxPolicy = RowKt.rowMeasurePolicy(spacing, verticalBias, composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier decorated = ComposedModifierKt.materializeModifier(composer, padded);
                    ConstantsHolder.FALLBACK.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(replaceKey);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionContext);
                    Integer integer = hashCode;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, decorated);
                    int kindIndex;
                    // A null kind2 maps to -1; otherwise its ordinal is looked up in the switch
                    // map. Results 1, 2 and 3 choose the primary, secondary and tertiary kind
                    // icons. Any other result, including -1, falls back to composeIcon().
                    if (kind2 == null) {
                        kindIndex = -1;
                    } else {
                        kindIndex = SwitchMapHolder.$SwitchMap$unnamed$PostKind2[kind2.ordinal()];
                    }
                    ImageVector icon = kindIndex != 1 ? kindIndex != 2 ? kindIndex != 3 ? androidx.compose.material.icons.filled.EditKt.getEdit(androidx.compose.material.icons.Icons.Filled.INSTANCE) : androidx.compose.material.icons.filled.RestaurantMenuKt.getRestaurantMenu(androidx.compose.material.icons.Icons.Filled.INSTANCE) : androidx.compose.material.icons.filled.PollKt.getPoll(androidx.compose.material.icons.Icons.Filled.INSTANCE) : androidx.compose.material.icons.filled.StoreKt.getStore(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    long tint = AppColors.ACCENT;
                    IconViews.icon(icon, "Compose", SizeModifiers.size(baseModifier, 18.0F), tint, composer, 432, 0);
                    // The label falls back to "Post" when kind2 is null. The icon and label both
                    // use accentColor, and the icon is drawn at size 18.
                    Texts.text(kind2 != null ? kind2.label : "Post", null, AppColors.ACCENT, TextUnits.sp(14), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    composer.endNode();
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 9: {
                LazyListState channel = (LazyListState) firstCapture;
                Function1 onSelect = (Function1) secondCapture;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The channel is forwarded with onSelect; this branch adds no layout of its own.
                ImageLoadersKt.loadPageImages(channel, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Kind 10 waits in ComposeSlotLambda2Waiting.case10 for FeedModel and f43 (no file builds this kind).
            case 11: {
                Function1 onSelect = (Function1) firstCapture;
                Modifier modifier = (Modifier) secondCapture;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The argument order differs from the other helpers: flags come first, then
                // onSelect, the composer, and the modifier last.
                HeaderRow.header(RecomposeScopeImplKt.updateChangedFlags(1), onSelect, composer, modifier);
                return unit;
            }
            case 12: {
                PopularFilter filter = (PopularFilter) firstCapture;
                AppColors clock = (AppColors) secondCapture;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ImageVector icon = FeedFilterComponents.getPopularFilterIcon(filter);
                    // ALL draws in the muted color; any other filter uses clock.accent.
                    long tint = filter == PopularFilter.ALL ? AppColors.textMuted() : clock.accent;
                    IconViews.icon(icon, "Popular from", SizeModifiers.size(baseModifier, 18.0F), tint, composer, 432, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 13: {
                PopularFilter filter = (PopularFilter) firstCapture;
                Function1 onSelect = (Function1) secondCapture;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Only the popular filter and its callback are passed; the menu's choices come
                // from the helper.
                FeedFilterComponents.PopularFilterSection(filter, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 14: {
                PollStatusFilter filter = (PollStatusFilter) firstCapture;
                Function1 onSelect = (Function1) secondCapture;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // This is the same shape as case 13, but for poll status filters.
                FeedFilterComponents.PollStatusSection(filter, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 15: {
                PollStatusFilter filter = (PollStatusFilter) firstCapture;
                PollStatusFilter filter1 = (PollStatusFilter) secondCapture;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Enum constants compare by identity, so == matches equals here. A match draws
                    // the check icon labelled "Selected"; a miss draws nothing. Each branch has
                    // its own b0 key followed by p(false), so keep each b0 paired with its
                    // p(false) when editing a branch.
                    if (filter == filter1) {
                        composer.startReplaceGroup(2071614402);
                        IconViews.icon(androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Selected", SizeModifiers.size(baseModifier, 18.0F), 0L, composer, 432, 8);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2071757591);
                        composer.endReplaceGroup();
                    }
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 16: {
                PopularFilter filter = (PopularFilter) firstCapture;
                PopularFilter filter1 = (PopularFilter) secondCapture;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // This is the same comparison as case 15, without b0 groups. A match shows the
                    // check icon with "Selected"; a miss shows the filter's own icon with a null
                    // description.
                    IconViews.icon(filter == filter1 ? androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE) : FeedFilterComponents.getPopularFilterIcon(filter), filter == filter1 ? "Selected" : null, SizeModifiers.size(baseModifier, 18.0F), 0L, composer, 384, 8);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 17: {
                FeedLayoutMode mode = (FeedLayoutMode) firstCapture;
                AppColors clock = (AppColors) secondCapture;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ImageVector icon;
                    // Only EXPANDED and THREADED are handled. Any other constant calls
                    // noWhenBranch and, if that returns, the method returns null instead of unit.
                    // A null mode throws NullPointerException at the switch.
                    switch (mode) {
                        case EXPANDED:
                            icon = androidx.compose.material.icons.filled.ViewAgendaKt.getViewAgenda(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                            break;
                        case THREADED:
                            icon = androidx.compose.material.icons.filled.AccountTreeKt.getAccountTree(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    String displayName = mode.getDisplayName();
                    // EXPANDED draws in the muted color and THREADED in clock.accent; the icon is
                    // size 25 here, against 18 in the filter cases.
                    long tint = mode != FeedLayoutMode.EXPANDED ? clock.accent : AppColors.textMuted();
                    IconViews.icon(icon, displayName, SizeModifiers.size(baseModifier, 25.0F), tint, composer, 384, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 18: {
                Function0 onClick = (Function0) firstCapture;
                FipsMeshSyncer syncer = (FipsMeshSyncer) secondCapture;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The click callback and syncer are forwarded in capture order.
                MeshSettingsSection.MeshSettingsScreen(onClick, syncer, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Kind 19 waits in ComposeSlotLambda2Waiting.case19 for MeshDevice and SectionCardsKt.renderSectionCard (only ScreenLambda kind 10 builds this kind, and no file builds that kind).
            case 20: {
                FipsMeshSyncer syncer = (FipsMeshSyncer) firstCapture;
                SettingsViewModel monitor = (SettingsViewModel) secondCapture;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Passes changedFlags(9) rather than the 1 used by most delegating cases; the
                // incoming value is still ignored.
                DerivedStateKt.syncPanel(syncer, monitor, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            }
            case 21: {
                List list = (List) firstCapture;
                OpenBackup backup = (OpenBackup) secondCapture;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The counts come from the current list and the backup's follows. With 150
                    // current follows, 90 in the backup and a sourceName of "file", the text reads
                    // "This will replace your current 150 follows with 90 follows from this file
                    // and publish the updated list to your relays."
                    int size = list.size();
                    int size1 = backup.pubkeys.size();
                    String sourceName = backup.source;
                    Texts.text(new StringBuilder("This will replace your current ").append(size).append(" follows with ").append(size1).append(" follows from this ").append(sourceName).append(" and publish the updated list to your relays.").toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Kind 22 waits in ComposeSlotLambda2Waiting.case22 for ButtonContent and VaultUiKt (no file builds this kind).
            // Kind 23: compose-runtime's slot-table removal (remember observers and release callbacks of removed groups recorded),
            // which stands in the library itself; no live file builds this kind, so its copy is kept here as comments.
            // case 23: {
            //     RememberManager styleInfo = (RememberManager) firstCapture;
            //     SlotWriter canvas = (SlotWriter) secondCapture;
            //     // Here the first argument is an Integer index rather than a composer, and the
            //     // second is the entry to dispatch on.
            //     int intValue = (Integer) composerArg;
            //     // Callbacks are registered; skipped entries are ignored; the rest are recorded and released.
            //     if (changedArg instanceof RefreshCallbacks) {
            //         RefreshCallbacks callbacks = (RefreshCallbacks) changedArg;
            //         ((CallbackRegistry) styleInfo.registry).add(callbacks);
            //     } else if (!(changedArg instanceof SkippedEntry)) {
            //         if (changedArg instanceof GroupEntry) {
            //             // Only GroupEntry and ScopeUpdateScope entries are recorded, always with the index and
            //             // canvas before release or c runs. Entries of any other type leave nothing
            //             // behind.
            //             SlotTracker.record(canvas, intValue, changedArg);
            //             styleInfo.release((GroupEntry) changedArg);
            //         } else if (changedArg instanceof ScopeUpdateScope) {
            //             SlotTracker.record(canvas, intValue, changedArg);
            //             ((ScopeUpdateScope) changedArg).c();
            //         }
            //     }
            //     return unit;
            // }
            case 24: {
                GatedArticle article = (GatedArticle) firstCapture;
                AppColors clock = (AppColors) secondCapture;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The price gets " sats" appended and is drawn bold in clock.accent at 13 sp,
                    // padded with 10 and 4.
                    String text = article.getPriceSats() + " sats";
                    long color = clock.accent;
                    long fontSize = TextUnits.sp(13);
                    FontWeight weight = FontWeight.Companion.getBold();
                    Texts.text(text, Paddings.symmetric(baseModifier, 10.0F, 4.0F), color, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Kind 25: glance's GlanceTheme restart (the colour providers given to the content again), which stands in the
            // library itself; no file builds this kind, so its copy is kept here as comments.
            // case 25: {
            //     ColorProviders providers = (ColorProviders) firstCapture;
            //     ComposableLambdaImpl content = (ComposableLambdaImpl) secondCapture;
            //     Composer composer = (Composer) composerArg;
            //     ((Integer) changedArg).getClass();
            //     // Passes changedFlags(49), as the default case does.
            //     ColorProviderHost.provide(providers, content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
            //     return unit;
            // }
            case 26: {
                Function0 onClick = (Function0) firstCapture;
                SettingsViewModel monitor = (SettingsViewModel) secondCapture;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The click callback and monitor are forwarded in capture order with
                // changedFlags(1).
                SyncStatusCard.card(onClick, monitor, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Kind 27 waits in ComposeSlotLambda2Waiting.case27 for FieldOptions (no file builds this kind).
            case 28: {
                Function0 onClick = (Function0) firstCapture;
                PendingAction action = (PendingAction) secondCapture;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The click callback and pending action are forwarded in capture order.
                NostrUiUtils.actionSheet(onClick, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            default: {
                // Reached for kind 29 and any other value outside 0 to 28: the restart of
                // ComposeUtils3.SourceBadge (its o72 kind 29), with changedFlags(49).
                PageType item = (PageType) firstCapture;
                Function0 onClick = (Function0) secondCapture;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ComposeUtils3.SourceBadge(item, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
        }
    }
}
