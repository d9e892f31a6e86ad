/*
 * Builds the storage breakdown section of a relay screen as a composable body, driven by state
 * values captured at construction. Each run draws the store summary, then either per-category
 * event counts with an "Other" remainder or only the private-count status. It then adds optional
 * rows for good mornings, media files and cache. Category totals come from summing per-kind counts
 * over each category's kind codes. Every row shares the expandedKeys set, which decides which rows
 * are open, and each row's click lambda is remembered in the composer so it is rebuilt only when
 * its inputs change.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;
import kotlin.text.Regex;

/**
 * Invoked by the composer with the composer and its changed-flags integer, so every render reads
 * the captured state values afresh instead of caching them in fields.
 */
public final class StorageBreakdownContent implements Function2 {
    public final StorageBreakdownStore store;
    public final boolean showBreakdown;
    public final RelayScreenState screenState;
    /**
     * Set of row keys that are currently expanded, for example category keys or "media" and
     * "cache"; rows test membership to decide their expanded flag.
     */
    public final MutableState expandedKeys;
    public final State totalCount;
    /**
     * Map from kind code to stored event count. It is read as non-null, unlike the own-counts map.
     */
    public final MutableState countsByKind;
    /**
     * Map from kind code to the user's own event count. It may hold null, in which case no
     * category gets a "yours" figure.
     */
    public final State ownCountsByKind;
    /**
     * The four pending flags decide whether the private-count status block appears in breakdown
     * mode; in the compact mode it is always shown.
     */
    public final State pendingArticles;
    public final State pendingReactions;
    public final State pendingMessages;
    public final State pendingZaps;
    public final State approvalState;
    /**
     * Nullable statistics; the good mornings row is drawn only when a value is present.
     */
    public final State goodMornings;
    public final State mediaSummary;
    public final MutableState cacheStats;
    public final MutableState cacheSummary;
    public final State cacheSize;

    /**
     * Some states arrive as MutableState but are kept only as read-only State, because
     * this body only reads them.
     */
    public StorageBreakdownContent(StorageBreakdownStore store, boolean showBreakdown, RelayScreenState screenState,
            MutableState expandedKeys, MutableState totalCount, MutableState countsByKind,
            MutableState ownCountsByKind, MutableState pendingArticles, MutableState pendingReactions,
            MutableState pendingMessages, MutableState pendingZaps, MutableState approvalState,
            MutableState goodMornings, MutableState mediaSummary, MutableState cacheStats,
            MutableState cacheSummary, MutableState cacheSize) {
        this.store = store;
        this.showBreakdown = showBreakdown;
        this.screenState = screenState;
        this.expandedKeys = expandedKeys;
        this.totalCount = totalCount;
        this.countsByKind = countsByKind;
        this.ownCountsByKind = ownCountsByKind;
        this.pendingArticles = pendingArticles;
        this.pendingReactions = pendingReactions;
        this.pendingMessages = pendingMessages;
        this.pendingZaps = pendingZaps;
        this.approvalState = approvalState;
        this.goodMornings = goodMornings;
        this.mediaSummary = mediaSummary;
        this.cacheStats = cacheStats;
        this.cacheSummary = cacheSummary;
        this.cacheSize = cacheSize;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Runs the body unless the changed flags let the composer skip it, in which case the else
        // branch skips straight to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposeHelpers.StorageBreakdown(store, composer, 0);
            LazyFactory.separator(0, composer);
            Object empty = Composer.Companion.getEmpty();
            // Breakdown mode shows per-category rows and shows the status block only when
            // something is pending; the other mode shows only the status block, with no category
            // rows and no leading separator.
            if (showBreakdown) {
                composer.startReplaceGroup(-1644327162);
                composer.startReplaceGroup(-330135192);
                int total = ((Number) totalCount.getValue()).intValue();
                Map counts = (Map) countsByKind.getValue();
                Map ownCounts = (Map) ownCountsByKind.getValue();
                List kindCodes = NostrKinds.kindCodes;
                // Fails fast with a NullPointerException if the counts map is null, before any
                // summing starts.
                counts.getClass();
                Iterable categories = NostrKinds.kinds;
                // Presized to the number of categories, with 10 used when that number is not known
                // up front.
                ArrayList categoryCounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
                // For each category, its count is the sum of counts over its kind codes, and
                // absent codes add 0. For example, codes [1, 6] with counts {1: 40} give 40.
                for (KindGroup category : (Iterable<KindGroup>) categories) {
                    List codes = category.kinds;
                    Iterator iterator = codes.iterator();
                    int count = 0;
                    while (iterator.hasNext()) {
                        Integer kindCount = (Integer) counts.get(((Number) iterator.next()).intValue());
                        count += kindCount != null ? kindCount.intValue() : 0;
                    }
                    Integer ownCount;
                    // An own count is computed only for categories flagged showOwn and only when
                    // own counts exist. Otherwise it stays null, so the row later shows no "yours"
                    // text.
                    if (category.flagged && ownCounts != null) {
                        Iterator ownIterator = codes.iterator();
                        int own = 0;
                        while (ownIterator.hasNext()) {
                            Integer kindCount = (Integer) ownCounts.get(((Number) ownIterator.next()).intValue());
                            own += kindCount != null ? kindCount.intValue() : 0;
                        }
                        ownCount = own;
                    } else {
                        ownCount = null;
                    }
                    List entries = NostrKinds.buildEntries(codes, counts);
                    categoryCounts.add(new CategoryCount(category, count, ownCount, entries));
                }
                // Sums every category's count so that the remainder of the total can go to
                // "Other".
                int categorySize = categoryCounts.size();
                int counted = 0;
                int index = 0;
                while (index < categorySize) {
                    Object item = categoryCounts.get(index);
                    index++;
                    counted += ((CategoryCount) item).count;
                }
                // Whatever no category covers is listed under "Other"
                List otherEntries = NostrKinds.buildEntries(kindCodes, counts);
                // Worked example: total 100 and category sum 70 give remaining 30. If the listed
                // other entries add up to 25, then unlisted is 5, and that 5 becomes an extra
                // entry with no kind, merged and sorted in. If the categories already exceed the
                // total, remaining goes negative and is clamped to 0 below.
                int remaining = total - counted;
                Iterator entryIterator = otherEntries.iterator();
                int entryTotal = 0;
                while (entryIterator.hasNext()) {
                    entryTotal += ((NostrKindRow) entryIterator.next()).count;
                }
                int unlisted = Math.max(0, remaining - entryTotal);
                List sortedEntries = unlisted > 0
                        ? CollectionsKt.sortedWith(CollectionsKt.plus(otherEntries, new NostrKindRow(unlisted, null)),
                                new RowComparator((byte) 11))
                        : otherEntries;
                List withOther = CollectionsKt.plus(categoryCounts,
                        new CategoryCount(new KindGroup("other", "Other", kindCodes, false), Math.max(0, remaining),
                                null, sortedEntries));
                ArrayList visible = new ArrayList<>();
                int withOtherSize = withOther.size();
                int filterIndex = 0;
                // Drops every category whose count is 0, so a zero or negative remainder hides the
                // "Other" row entirely.
                while (filterIndex < withOtherSize) {
                    Object item = withOther.get(filterIndex);
                    filterIndex++;
                    if (((CategoryCount) item).count > 0) {
                        visible.add(item);
                    }
                }
                int visibleSize = visible.size();
                int position = 0;
                int visibleIndex = 0;
                while (visibleIndex < visibleSize) {
                    Object item = visible.get(visibleIndex);
                    visibleIndex++;
                    int nextPosition = position + 1;
                    // Guards against the row position wrapping past Integer.MAX_VALUE.
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    CategoryCount categoryCount = (CategoryCount) item;
                    // Both branches open a replace group so the group structure stays balanced,
                    // and the group closes just after. Only rows after the first get a separator.
                    if (position > 0) {
                        composer.startReplaceGroup(-263314007);
                        LazyFactory.separator(0, composer);
                    } else {
                        composer.startReplaceGroup(427212870);
                    }
                    composer.endReplaceGroup();
                    KindGroup category = categoryCount.category;
                    String key = category.id;
                    ImageVector icon;
                    // Category keys without a dedicated icon, including "other", fall back to the
                    // default icon.
                    switch (key) {
                        case "articles":
                            icon = KindIcons.articlesIcon;
                            break;
                        case "reactions":
                            icon = KindIcons.reactionsIcon;
                            break;
                        case "messages":
                            icon = KindIcons.messagesIcon;
                            break;
                        case "profile":
                            icon = KindIcons.profileIcon;
                            break;
                        case "zaps":
                            icon = KindIcons.zapsIcon;
                            break;
                        case "notes":
                            icon = KindIcons.notesIcon;
                            break;
                        case "highlights":
                            icon = KindIcons.highlightsIcon;
                            break;
                        default:
                            icon = AppHelpers.defaultIcon();
                            break;
                    }
                    String title = category.label;
                    String countText = StorageBreakdownUi.formatCount(categoryCount.count);
                    Number ownCount = categoryCount.ownCount;
                    String ownText;
                    if (ownCount != null) {
                        // Produces text such as the formatted own count followed by " yours"; it
                        // stays null when the category has no own count.
                        ownText = StorageBreakdownUi.formatCount(ownCount.intValue()).concat(" yours");
                    } else {
                        ownText = null;
                    }
                    boolean expanded = ((Set) expandedKeys.getValue()).contains(key);
                    boolean expandable;
                    // A row can expand only when it has more than one entry to list; a single
                    // entry would repeat the row itself.
                    if (categoryCount.entries.size() > 1) {
                        expandable = true;
                    } else {
                        expandable = false;
                    }
                    // The non-short-circuit | makes both comparisons run on every pass. The toggle
                    // lambda is rebuilt when either the key set state or this category's count
                    // object changes, and reused otherwise.
                    boolean invalid = composer.changed(expandedKeys) | composer.changedInstance(categoryCount);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new ExpandToggleLambda(categoryCount, expandedKeys, (byte) 17);
                        composer.updateRememberedValue(onClick);
                    }
                    // The expanded content is the category's entry list, handed over through a
                    // remembered callback holder.
                    Collector.BreakdownRow(icon, title, countText, ownText, expanded, expandable, (Function0) onClick,
                            (Function3) ComposeUtils2.rememberCallbackHolder(-602308910, new EntryListLambda(categoryCount, (byte) 0),
                                    composer),
                            composer, 12582912);
                    position = nextPosition;
                }
                // Closes the inner group that was opened before the category rows.
                composer.endReplaceGroup();
                // When none of the four flags is set, only an empty group is emitted, which keeps
                // the group layout steady between the two cases.
                if (!(Boolean) pendingArticles.getValue() && !(Boolean) pendingReactions.getValue()
                        && !(Boolean) pendingMessages.getValue() && !(Boolean) pendingZaps.getValue()) {
                    composer.startReplaceGroup(-1643423171);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1643588463);
                    LazyFactory.separator(0, composer);
                    boolean articles = (Boolean) pendingArticles.getValue();
                    boolean reactions = (Boolean) pendingReactions.getValue();
                    boolean messages = (Boolean) pendingMessages.getValue();
                    boolean zaps = (Boolean) pendingZaps.getValue();
                    PaddingState paddingState = (PaddingState) approvalState.getValue();
                    boolean invalid = composer.changedInstance(screenState);
                    Object approve = composer.rememberedValue();
                    // The approve action calls approvePrivateCounts on the screen state. It is
                    // remembered and rebuilt only when a different screen state instance arrives.
                    if (invalid || approve == empty) {
                        CommandRunner runner = new CommandRunner(0, screenState, RelayScreenState.class,
                                "approvePrivateCounts", "approvePrivateCounts()V", 0, (byte) 24);
                        composer.updateRememberedValue(runner);
                        approve = runner;
                    }
                    StorageBreakdownUi.VaultCountStatus(articles, reactions, messages, zaps, paddingState,
                            (Function0) (KFunction) approve, composer, 0);
                    composer.endReplaceGroup();
                }
                // Closes the outer group that was opened when breakdown mode started.
                composer.endReplaceGroup();
            } else {
                // The same status block as above, but drawn without any separator before it.
                composer.startReplaceGroup(-1643403145);
                boolean articles = (Boolean) pendingArticles.getValue();
                boolean reactions = (Boolean) pendingReactions.getValue();
                boolean messages = (Boolean) pendingMessages.getValue();
                boolean zaps = (Boolean) pendingZaps.getValue();
                PaddingState paddingState = (PaddingState) approvalState.getValue();
                boolean invalid = composer.changedInstance(screenState);
                Object approve = composer.rememberedValue();
                if (invalid || approve == empty) {
                    CommandRunner runner = new CommandRunner(0, screenState, RelayScreenState.class,
                            "approvePrivateCounts", "approvePrivateCounts()V", 0, (byte) 25);
                    composer.updateRememberedValue(runner);
                    approve = runner;
                }
                StorageBreakdownUi.VaultCountStatus(articles, reactions, messages, zaps, paddingState,
                        (Function0) (KFunction) approve, composer, 0);
                composer.endReplaceGroup();
            }
            GoodMorningStats stats = (GoodMorningStats) goodMornings.getValue();
            // A null value emits an empty group; a non-null value draws a separator and the good
            // mornings row.
            if (stats == null) {
                composer.startReplaceGroup(-1643239838);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1643239837);
                LazyFactory.separator(0, composer);
                ImageVector sunIcon = VectorHaptics.cachedVector;
                // The sun icon is built on first use and stored in a static field, so later
                // compositions reuse the same vector.
                if (sunIcon == null) {
                    ImageVector.Builder builder = VectorBuilders.vectorBuilder("Filled.WbSunny", 24.0f, 24.0f, 24.0f, 24.0f, Colors.UNSPECIFIED, 5, false);
                    // The default fill type, non-zero (0).
                    int defaultSize = 0;
                    Brush fill = Colors.solidColorBrush(DrawHelpers.BLACK);
                    PathBuilder path = new PathBuilder().moveTo(6.76f, 4.84f).lineToRelative(-1.8f, -1.79f);
                    path.lineToRelative(-1.41f, 1.41f);
                    path.lineToRelative(1.79f, 1.79f).lineToRelative(1.42f, -1.41f).close();
                    path.moveTo(4.0f, 10.5f);
                    path.lineTo(1.0f, 10.5f);
                    path.verticalLineToRelative(2.0f);
                    path.horizontalLineToRelative(3.0f);
                    path.verticalLineToRelative(-2.0f);
                    path.close();
                    path.moveTo(13.0f, 0.55f);
                    path.horizontalLineToRelative(-2.0f);
                    path.lineTo(11.0f, 3.5f);
                    path.horizontalLineToRelative(2.0f);
                    path.lineTo(13.0f, 0.55f);
                    path.close();
                    path.moveTo(20.45f, 4.46f);
                    path.lineToRelative(-1.41f, -1.41f);
                    path.lineToRelative(-1.79f, 1.79f);
                    path.lineToRelative(1.41f, 1.41f).lineToRelative(1.79f, -1.79f).close();
                    path.moveTo(17.24f, 18.16f);
                    path.lineToRelative(1.79f, 1.8f);
                    path.lineToRelative(1.41f, -1.41f);
                    path.lineToRelative(-1.8f, -1.79f).lineToRelative(-1.4f, 1.4f).close();
                    path.moveTo(20.0f, 10.5f);
                    path.verticalLineToRelative(2.0f);
                    path.horizontalLineToRelative(3.0f);
                    path.verticalLineToRelative(-2.0f);
                    path.horizontalLineToRelative(-3.0f);
                    path.close();
                    path.moveTo(12.0f, 5.5f);
                    path.curveToRelative(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f);
                    path.reflectiveCurveToRelative(2.69f, 6.0f, 6.0f, 6.0f);
                    path.reflectiveCurveToRelative(6.0f, -2.69f, 6.0f, -6.0f);
                    path.reflectiveCurveToRelative(-2.69f, -6.0f, -6.0f, -6.0f);
                    path.close();
                    path.moveTo(11.0f, 22.45f);
                    path.horizontalLineToRelative(2.0f);
                    path.lineTo(13.0f, 19.5f).horizontalLineToRelative(-2.0f).verticalLineToRelative(2.95f).close();
                    path.moveTo(3.55f, 18.54f);
                    path.lineToRelative(1.41f, 1.41f);
                    path.lineToRelative(1.79f, -1.8f);
                    path.lineToRelative(-1.41f, -1.41f).lineToRelative(-1.79f, 1.8f).close();
                    VectorBuilders.addVectorPath(builder, "", path.getNodes(), 0, fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F);
                    sunIcon = builder.build();
                    VectorHaptics.cachedVector = sunIcon;
                }
                Regex pattern = TimeRangeFormatter.pattern;
                int overallPrimary = stats.overallPrimary;
                int overallSecondary = stats.overallSecondary;
                Object rangeLabel = composer.rememberedValue();
                // The label lambda is a singleton, so it is remembered once with no invalidation
                // keys.
                if (rangeLabel == empty) {
                    rangeLabel = RangeLabelLambda.INSTANCE;
                    composer.updateRememberedValue(rangeLabel);
                }
                String overall = TimeRangeFormatter.format(overallPrimary, overallSecondary,
                        (Function1) (KFunction) rangeLabel);
                int todayPrimary = stats.todayPrimary;
                int todaySecondary = stats.todaySecondary;
                Object todayLabel = composer.rememberedValue();
                if (todayLabel == empty) {
                    todayLabel = TodayLabelLambda.INSTANCE;
                    composer.updateRememberedValue(todayLabel);
                }
                // The second line of the row is the same formatter applied to today's values,
                // prefixed with "Today ".
                String today = "Today ".concat(TimeRangeFormatter.format(todayPrimary, todaySecondary,
                        (Function1) (KFunction) todayLabel));
                Object onClick = composer.rememberedValue();
                if (onClick == empty) {
                    onClick = new ActionLambda((byte) 12);
                    composer.updateRememberedValue(onClick);
                }
                // The good mornings row is never expanded and never expandable. Its click lambda
                // is remembered once and does not depend on any state.
                Collector.BreakdownRow(sunIcon, "Good mornings", overall, today, false, false, (Function0) onClick,
                        (Function3) KeyProvider.getKeyY(), composer, 14377008);
                composer.endReplaceGroup();
            }
            LazyFactory.separator(0, composer);
            StorageSummary media = (StorageSummary) mediaSummary.getValue();
            ImageVector mediaIcon = CacheIcons.permMediaIcon;
            // Built lazily once and cached in a static field, like the sun icon.
            if (mediaIcon == null) {
                ImageVector.Builder builder = VectorBuilders.vectorBuilder("Filled.PermMedia", 24.0f, 24.0f, 24.0f, 24.0f, Colors.UNSPECIFIED, 5, false);
                // The default fill type, non-zero (0).
                    int defaultSize = 0;
                Brush fill = Colors.solidColorBrush(DrawHelpers.BLACK);
                PathBuilder path = new PathBuilder();
                path.moveTo(2.0f, 6.0f);
                path.lineTo(0.0f, 6.0f);
                path.verticalLineToRelative(5.0f);
                path.horizontalLineToRelative(0.01f);
                path.lineTo(0.0f, 20.0f);
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.horizontalLineToRelative(18.0f);
                path.verticalLineToRelative(-2.0f);
                path.lineTo(2.0f, 20.0f);
                path.lineTo(2.0f, 6.0f).close().moveTo(22.0f, 4.0f);
                path.horizontalLineToRelative(-8.0f);
                path.lineToRelative(-2.0f, -2.0f);
                path.lineTo(6.0f, 2.0f);
                path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                path.lineTo(4.0f, 16.0f);
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.horizontalLineToRelative(16.0f);
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.lineTo(24.0f, 6.0f);
                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                path.close();
                path.moveTo(7.0f, 15.0f);
                path.lineToRelative(4.5f, -6.0f);
                path.lineToRelative(3.5f, 4.51f);
                path.lineToRelative(2.5f, -3.01f);
                path.lineTo(21.0f, 15.0f).lineTo(7.0f, 15.0f).close();
                VectorBuilders.addVectorPath(builder, "", path.getNodes(), 0, fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F);
                mediaIcon = builder.build();
                CacheIcons.permMediaIcon = mediaIcon;
            }
            String mediaCount;
            // Sums the file counts across all media items. When there is no summary the count
            // shows a dash placeholder instead of zero.
            if (media != null) {
                ArrayList items = media.items;
                int size = items.size();
                int sum = 0;
                int index = 0;
                while (index < size) {
                    Object item = items.get(index);
                    index++;
                    sum += ((KindStats) item).count;
                }
                mediaCount = StorageBreakdownUi.formatCount(sum);
            } else {
                mediaCount = "\u2014";
            }
            String mediaSize;
            // Bytes are accumulated in a long. For example, items of 1000 and 2000 bytes give
            // formatBytes(3000). With no summary the subtitle is null.
            if (media != null) {
                ArrayList items = media.items;
                int size = items.size();
                long bytes = 0L;
                int index = 0;
                while (index < size) {
                    Object item = items.get(index);
                    index++;
                    bytes += ((KindStats) item).bytes;
                }
                mediaSize = SyncStatusCard.formatBytes(bytes);
            } else {
                mediaSize = null;
            }
            boolean mediaExpanded = ((Set) expandedKeys.getValue()).contains("media");
            int fileCount;
            // Recomputes the same file-count sum. A summary whose items add up to 0 files leaves
            // the row non-expandable, the same as a missing summary.
            if (media != null) {
                ArrayList items = media.items;
                int size = items.size();
                fileCount = 0;
                int index = 0;
                while (index < size) {
                    Object item = items.get(index);
                    index++;
                    fileCount += ((KindStats) item).count;
                }
            } else {
                fileCount = 0;
            }
            boolean hasMedia = fileCount > 0;
            boolean mediaInvalid = composer.changed(expandedKeys);
            Object mediaClick = composer.rememberedValue();
            // The click action holds only expandedKeys, so it is rebuilt only when that state
            // object changes.
            if (mediaInvalid || mediaClick == empty) {
                mediaClick = new StateToggleAction(expandedKeys, (byte) 22);
                composer.updateRememberedValue(mediaClick);
            }
            // The expanded content receives the possibly-null media summary.
            Collector.BreakdownRow(mediaIcon, "Media files", mediaCount, mediaSize, mediaExpanded, hasMedia,
                    (Function0) mediaClick,
                    (Function3) ComposeUtils2.rememberCallbackHolder(-1902708837, new ComposeLambdaDispatcher(media, (byte) 29),
                            composer),
                    composer, 12582960);
            LazyFactory.separator(0, composer);
            CacheStats cache = (CacheStats) cacheStats.getValue();
            ImageVector cacheIcon = CacheIcons.cachedIcon;
            // Built lazily once and cached in a static field, like the other icons.
            if (cacheIcon == null) {
                ImageVector.Builder builder = VectorBuilders.vectorBuilder("Filled.Cached", 24.0f, 24.0f, 24.0f, 24.0f, Colors.UNSPECIFIED, 5, false);
                // The default fill type, non-zero (0).
                    int defaultSize = 0;
                Brush fill = Colors.solidColorBrush(DrawHelpers.BLACK);
                PathBuilder path = new PathBuilder();
                path.moveTo(19.0f, 8.0f);
                path.lineToRelative(-4.0f, 4.0f);
                path.horizontalLineToRelative(3.0f);
                path.curveToRelative(0.0f, 3.31f, -2.69f, 6.0f, -6.0f, 6.0f);
                path.curveToRelative(-1.01f, 0.0f, -1.97f, -0.25f, -2.8f, -0.7f);
                path.lineToRelative(-1.46f, 1.46f);
                path.curveTo(8.97f, 19.54f, 10.43f, 20.0f, 12.0f, 20.0f);
                path.curveToRelative(4.42f, 0.0f, 8.0f, -3.58f, 8.0f, -8.0f);
                path.horizontalLineToRelative(3.0f);
                path.lineToRelative(-4.0f, -4.0f);
                path.close();
                path.moveTo(6.0f, 12.0f);
                path.curveToRelative(0.0f, -3.31f, 2.69f, -6.0f, 6.0f, -6.0f);
                path.curveToRelative(1.01f, 0.0f, 1.97f, 0.25f, 2.8f, 0.7f);
                path.lineToRelative(1.46f, -1.46f);
                path.curveTo(15.03f, 4.46f, 13.57f, 4.0f, 12.0f, 4.0f);
                path.curveToRelative(-4.42f, 0.0f, -8.0f, 3.58f, -8.0f, 8.0f);
                path.horizontalLineTo(1.0f);
                path.lineToRelative(4.0f, 4.0f);
                path.lineToRelative(4.0f, -4.0f);
                path.horizontalLineTo(6.0f);
                path.close();
                VectorBuilders.addVectorPath(builder, "", path.getNodes(), 0, fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F);
                cacheIcon = builder.build();
                CacheIcons.cachedIcon = cacheIcon;
            }
            // Shows the total byte size of the cache stats, or a dash placeholder when no stats
            // are loaded yet.
            String cacheSizeText = cache != null ? SyncStatusCard.formatBytes(cache.totalSize()) : "\u2014";
            boolean cacheExpanded = ((Set) expandedKeys.getValue()).contains("cache");
            // The cache row is expandable whenever stats exist, even if they hold zero bytes.
            boolean hasCache = cache != null;
            boolean cacheInvalid = composer.changed(expandedKeys);
            Object cacheClick = composer.rememberedValue();
            if (cacheInvalid || cacheClick == empty) {
                cacheClick = new StateToggleAction(expandedKeys, (byte) 23);
                composer.updateRememberedValue(cacheClick);
            }
            // The expanded content gets the stats together with the summary and size states
            // through a remembered callback holder.
            Collector.BreakdownRow(cacheIcon, "Cache", cacheSizeText, "Other people's media, kept for quick loading",
                    cacheExpanded, hasCache, (Function0) cacheClick,
                    (Function3) ComposeUtils2.rememberCallbackHolder(420095698,
                            new ComposeBlockLambda(cache, cacheSummary, cacheSize, (byte) 6), composer),
                    composer, 12586032);
        } else {
            // The composer judged the inputs unchanged, so the whole body is skipped.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
