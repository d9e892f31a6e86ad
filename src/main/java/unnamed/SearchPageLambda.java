/*
 * Builds the rows and drawings for several Compose screens from one function object. Each
 * constructor stores eight captured values in the same eight slots and sets `stage`, and `invoke`
 * switches on `stage` to read those slots back with the types that constructor used. Stages 0, 2
 * and 5 add items to a lazy list, and stage 3 adds items to a lazy grid. Stage 1 paints a checkbox
 * with a partly drawn check mark, stage 4 passes form states to `FormFields.show`, and any other
 * stage handles a tap by zooming in or resetting the zoom. The slot-to-meaning map is fixed per
 * stage, so a constructor and its branch must always be changed together.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.graphics.AndroidPathMeasure;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.graphics.PathMeasure;

import com.jaldafen.data.model.VaultSearchLogic;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Holds the captured values of several screen lambdas; the stage selects which body runs.
public final class SearchPageLambda implements Function1 {
    /**
     * Selects the branch in `invoke`. The typed constructors set 1, 2, 3, 5 or 6, and the last
     * constructor takes any value. A value with no matching case falls to the tap-zoom branch.
     */
    public final byte stage;
    /**
     * The eight slots hold a different value in each stage. Each branch casts them back, so a
     * value stored in the wrong slot fails with a ClassCastException when the function is invoked,
     * not when it is built.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fifth;
    public final Object eighth;
    public final Object sixth;
    public final Object fourth;
    public final Object seventh;

    /**
     * Sets stage 6, which has no case of its own and therefore runs the default branch. That
     * branch reads the scope from `first`, the container size from `second`, the scale from
     * `third`, the three animations from `fourth` to `sixth` and the offsets from `seventh` and
     * `eighth`.
     */
    public SearchPageLambda(CoroutineScope scope, MutableFloatState scale, androidx.compose.animation.core.Animatable scaleAnimation, androidx.compose.animation.core.Animatable offsetXAnimation,
            androidx.compose.animation.core.Animatable offsetYAnimation, MutableFloatState offsetX, MutableFloatState offsetY, MutableState containerSize) {
        stage = 6;
        this.first = scope;
        this.third = scale;
        this.fourth = scaleAnimation;
        this.fifth = offsetXAnimation;
        this.sixth = offsetYAnimation;
        this.seventh = offsetX;
        this.eighth = offsetY;
        this.second = containerSize;
    }

    /**
     * Copies every slot into a local and then runs the branch for `stage`. Every branch returns
     * Unit, except the search branch on an unmatched section value, which returns null after
     * `NoWhenBranch.raise()`. `arg` is the receiver each branch expects: a lazy list or grid
     * scope, a DrawScope, a ColumnScope or a tap offset.
     */
    @Override
    public final Object invoke(Object arg) {
        byte stage = this.stage;
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object eighth = this.eighth;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        switch (stage) {
            // Stage 0 waits in SearchPageLambdaWaiting.case0 for AppContentLambdas and ItemKeyFunction (no file builds this stage).
            // Stage 1 draws into a DrawScope. The box uses `eighth` for its fill colour and
            // `first` for its border colour, and `second` is the border stroke. The check mark
            // uses `third` for colour, `fourth` for progress, `fifth` for shape and `sixth` for
            // stroke, and `seventh` holds reusable paths.
            case 1:
                {
                    State boxColorState = (State) eighth;
                    State borderColorState = (State) first;
                    Stroke borderStroke = (Stroke) second;
                    State checkColorState = (State) third;
                    State checkProgressState = (State) fourth;
                    State checkCenterState = (State) fifth;
                    Stroke checkStroke = (Stroke) sixth;
                    CheckPathCache cache = (CheckPathCache) seventh;
                    DrawScope scope = (DrawScope) arg;
                    long boxColor = Colors.packed(boxColorState.getValue());
                    long borderColor = Colors.packed(borderColorState.getValue());
                    // The corner radius is 2 units converted to pixels by the scope's density, so
                    // it grows with screen density. At a density of 2 it is 4 px.
                    float cornerRadius = DrawHelpers.toPx(scope, 2.0F);
                    float strokeWidth = borderStroke.getWidth();
                    float halfStroke = strokeWidth / 2.0F;
                    // Only the width is read from the packed size (a float in the high 32 bits),
                    // so the box is always drawn as a square of side `boxSize`, whatever the
                    // height.
                    float boxSize = Float.intBitsToFloat((int) (DrawHelpers.contextSize(scope.getDrawContext()) >> 32));
                    boolean sameColor = boxColor == borderColor;
                    Fill fill = Fill.INSTANCE;
                    // When the fill and border colours match, one filled rounded rectangle covers
                    // the whole box and no border is stroked.
                    if (sameColor) {
                        DrawHelpers.drawRoundRect(scope, boxColor, 0L,
                                (long) Float.floatToRawIntBits(boxSize) << 32
                                | Float.floatToRawIntBits(boxSize) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(cornerRadius) << 32
                                | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL,
                                fill);
                    } else {
                        // Offsets, sizes and corner radii are packed as two floats in one long,
                        // with x in the high 32 bits and y in the low 32 bits. Here both halves
                        // hold the same value, because the box is square.
                        long strokeBits = Float.floatToRawIntBits(strokeWidth);
                        int strokeRawBits = Float.floatToRawIntBits(strokeWidth);
                        // The fill is inset by a full stroke width on each side. With boxSize 48
                        // and stroke 4, it starts at (4, 4), is 40 px square, and has its radius
                        // reduced by 4, but never below 0.
                        float innerSize = boxSize - strokeWidth * 2.0F;
                        long innerSizePacked = (long) Float.floatToRawIntBits(innerSize) << 32
                                | Float.floatToRawIntBits(innerSize) & 0xffffffffL;
                        float innerRadius = Math.max(0.0F, cornerRadius - strokeWidth);
                        DrawHelpers.drawRoundRect(scope, boxColor, strokeBits << 32 | strokeRawBits & 0xffffffffL, innerSizePacked,
                                (long) Float.floatToRawIntBits(innerRadius) << 32
                                | Float.floatToRawIntBits(innerRadius) & 0xffffffffL,
                                fill);
                        // The border stroke is centred on a rectangle inset by half a stroke. With
                        // boxSize 48 and stroke 4, the path runs from 2 to 46, and the 4 px stroke
                        // covers 0 to 4 and 44 to 48. Its outer edge meets the box edge and its
                        // inner edge meets the fill.
                        long borderOffset = (long) Float.floatToRawIntBits(halfStroke) << 32
                                | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                        float borderSize = boxSize - strokeWidth;
                        long borderSizePacked = (long) Float.floatToRawIntBits(borderSize) << 32
                                | Float.floatToRawIntBits(borderSize) & 0xffffffffL;
                        // The border radius is reduced only by half a stroke and is not clamped. A
                        // stroke wider than twice the corner radius gives it a negative value.
                        float borderRadius = cornerRadius - halfStroke;
                        DrawHelpers.drawRoundRect(scope, borderColor, borderOffset, borderSizePacked,
                                (long) Float.floatToRawIntBits(borderRadius) << 32
                                | Float.floatToRawIntBits(borderRadius) & 0xffffffffL,
                                borderStroke);
                    }
                    long checkColor = Colors.packed(checkColorState.getValue());
                    float checkProgress = ((Number) checkProgressState.getValue()).floatValue();
                    float checkCenter = ((Number) checkCenterState.getValue()).floatValue();
                    float width = Float.intBitsToFloat((int) (DrawHelpers.contextSize(scope.getDrawContext()) >> 32));
                    // With the usual linear lerp, a check-centre value of 0 gives the points (0.2,
                    // 0.5), (0.4, 0.7) and (0.8, 0.3), all fractions of the width, which form a
                    // tick. A value of 1 moves the middle point to (0.5, 0.5) and the end to y
                    // 0.5, flattening the shape into a straight horizontal line. The start y is
                    // 0.5 at both ends.
                    float middleX = androidx.compose.ui.util.MathHelpersKt.lerp(0.4F, 0.5F, checkCenter);
                    float middleY = androidx.compose.ui.util.MathHelpersKt.lerp(0.7F, 0.5F, checkCenter);
                    float startY = androidx.compose.ui.util.MathHelpersKt.lerp(0.5F, 0.5F, checkCenter);
                    float endY = androidx.compose.ui.util.MathHelpersKt.lerp(0.3F, 0.5F, checkCenter);
                    Path checkPath = cache.checkPath;
                    Path segmentPath = cache.segmentPath;
                    // `checkPath` and `path` are the same cached object. It is cleared and rebuilt
                    // from scratch on every draw, so no points carry over from the previous frame.
                    checkPath.reset();
                    Path path = cache.checkPath;
                    // Every coordinate, including y, is scaled by the width, which matches the
                    // square box drawn above.
                    path.moveTo(0.2F * width, startY * width);
                    path.lineTo(middleX * width, middleY * width);
                    path.lineTo(0.8F * width, width * endY);
                    AndroidPathMeasure segmenter = cache.segmenter;
                    // The path is measured as open (false), so its length is the two line segments
                    // only, not a closing line back to the start.
                    segmenter.setPath(path, false);
                    segmentPath.reset();
                    // The drawn part runs from the start of the path to progress times its length.
                    // A progress of 0.5 shows the first half of the polyline, 0 yields an empty
                    // segment, and 1 yields the whole check. `segmentPath` is reset first so that
                    // only this frame's segment is drawn.
                    segmenter.getSegment(0.0F, segmenter.getLength() * checkProgress, segmentPath, true);
                    DrawHelpers.drawPath(scope, segmentPath, checkColor, checkStroke);
                    return unit;
                }
            // Stage 2 waits in SearchPageLambdaWaiting.case2 for DraftItemContent (only SettingsContent kind 2, which no file builds, builds this stage).
            // Stage 3 waits in SearchPageLambdaWaiting.case3 for GridHeaderContent, DeadItemsContent and AppContentLambdas (only SettingsContent kind 3, which no file builds, builds this stage).
            // Stage 4 waits in SearchPageLambdaWaiting.case4 for FormFields.show (no file builds this stage).
            // Stage 5 lays out search results according to `status`. IDLE shows only the idle row.
            // SEARCHING with no results shows only the searching row. Any other combination shows
            // an optional notice, and then either the empty message or a summary followed by the
            // section rows.
            case 5:
                {
                    VaultSearchLogic.Status status = (VaultSearchLogic.Status) first;
                    SearchResults results = (SearchResults) third;
                    List sections = (ArrayList) fourth;
                    Map map = (Map) seventh;
                    Function1 firstAction = (Function1) fifth;
                    Function1 secondAction = (Function1) sixth;
                    String emptyMessage = (String) eighth;
                    MutableState selectedSectionState = (MutableState) second;
                    LazyListScope scope = (LazyListScope) arg;
                    scope.getClass();
                    if (status == VaultSearchLogic.Status.IDLE) {
                        scope.item(null, null, (kotlin.jvm.functions.Function3) SearchContentLambdas.idleContent);
                    } else {
                        VaultSearchLogic.Status searching = VaultSearchLogic.Status.SEARCHING;
                        // SEARCHING with at least one result does not stop here. It falls through
                        // and shows the partial results with their summary, and there is no notice
                        // for this status.
                        if (status == searching && results.isEmpty()) {
                            scope.item(null, null, (kotlin.jvm.functions.Function3) SearchContentLambdas.searchingContent);
                        } else {
                            String notice;
                            // Only CUT_SHORT and IN_MEMORY add a notice row above the results.
                            // Every other status, including SEARCHING and a finished search, adds
                            // none.
                            switch (status) {
                                case CUT_SHORT:
                                    notice = "The search didn't finish, so some items may be missing.";
                                    break;
                                case IN_MEMORY:
                                    notice = "Your Vault's relay isn't running, so this covers only what's loaded. Search again once it is for everything.";
                                    break;
                                default:
                                    notice = null;
                                    break;
                            }
                            if (notice != null) {
                                MessageContent noticeContent = new MessageContent(notice, (byte) 18);
                                scope.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-1585308598, true, noticeContent));
                            }
                            // The empty message appears only once the status is not SEARCHING and
                            // there are no results. A CUT_SHORT search with no results therefore
                            // shows the notice followed by the empty message.
                            if (status != searching && results.isEmpty()) {
                                MessageContent emptyContent = new MessageContent(emptyMessage, (byte) 19);
                                scope.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(191229167, true, emptyContent));
                            } else {
                                // The summary row gets the full section list, the results and the
                                // selection state. It is always added before the section rows,
                                // even when one section is selected.
                                SearchSummaryContent summary = new SearchSummaryContent(sections, results, selectedSectionState, (byte) 7);
                                scope.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(483261958, true, summary));
                                VaultSearchLogic.Section selected = (VaultSearchLogic.Section) selectedSectionState.getValue();
                                // When a section is selected, the loop runs only for that section,
                                // wrapped in a one-element list. When the selection is null, it
                                // runs for every section in `sections`, in list order.
                                for (java.util.Iterator iterator = (selected != null ? kotlin.collections.CollectionsKt.listOf(selected) : sections).iterator(); iterator.hasNext();) {
                                    VaultSearchLogic.Section section = (VaultSearchLogic.Section) iterator.next();
                                    // A single selected section shows up to 200 items, the overview 5 per section.
                                    int limit;
                                    // `limit` and `expanded` are both taken from the same null
                                    // check on the selection. They are read fresh on each pass of
                                    // the loop, rather than being captured from `selected` above.
                                    if ((VaultSearchLogic.Section) selectedSectionState.getValue() == null) {
                                        limit = 5;
                                    } else {
                                        limit = 200;
                                    }
                                    boolean expanded;
                                    if ((VaultSearchLogic.Section) selectedSectionState.getValue() != null) {
                                        expanded = true;
                                    } else {
                                        expanded = false;
                                    }
                                    SectionToggleAction toggle = new SectionToggleAction(section, selectedSectionState, (byte) 19);
                                    // `total` is the full count for the section from the results,
                                    // not the number of rows shown. It goes to the header together
                                    // with the limit, so the header can tell the two apart.
                                    int total = results.count(section);
                                    // Header keys are "head-" followed by the section, so each
                                    // section header is unique within one pass. The cap row below
                                    // uses "cap-" in the same way.
                                    String headerKey = "head-" + section;
                                    SearchSectionHeaderContent header = new SearchSectionHeaderContent(section, total, limit, expanded, toggle);
                                    scope.item(headerKey, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(95334332, true, header));
                                    // Each section type picks its own list, key selector,
                                    // content-type selector and row content. NOTES, ARTICLES and
                                    // MEDIA share one path through `itemsFor(section)`, and any
                                    // other section value ends in `NoWhenBranch.raise()`.
                                    switch (section) {
                                        case PEOPLE:
                                            {
                                                // People rows get the map and only the first
                                                // callback. Note-like rows below get the map and
                                                // both callbacks, and hashtag and link rows get only
                                                // their list.
                                                List shown = kotlin.collections.CollectionsKt.take(results.people, limit);
                                                SearchItemKeyFunction keyFunction = new SearchItemKeyFunction((byte) 23);
                                                int size = shown.size();
                                                IndexedKeyFunction indexedKey = new IndexedKeyFunction(keyFunction, shown, (byte) 14);
                                                ContentTypeFunction contentType = new ContentTypeFunction(shown, (byte) 26);
                                                PersonItemContent content = new PersonItemContent(shown, map, firstAction, (byte) 9);
                                                scope.items(size, indexedKey, contentType, (Function4) new ComposableLambdaImpl(802480018, true, content));
                                                break;
                                            }
                                        case NOTES:
                                        case ARTICLES:
                                        case MEDIA:
                                            {
                                                // The list is trimmed with `ListUtils.take` and the
                                                // limit. Its size, not `total`, sets how many rows
                                                // are added.
                                                List shown = kotlin.collections.CollectionsKt.take(results.itemsFor(section), limit);
                                                SearchItemKeyFunction keyFunction = new SearchItemKeyFunction((byte) 24);
                                                int size = shown.size();
                                                IndexedKeyFunction indexedKey = new IndexedKeyFunction(keyFunction, shown, (byte) 15);
                                                ContentTypeFunction contentType = new ContentTypeFunction(shown, (byte) 27);
                                                SearchNoteItemContent content = new SearchNoteItemContent(shown, map, secondAction, firstAction);
                                                scope.items(size, indexedKey, contentType, (Function4) new ComposableLambdaImpl(802480018, true, content));
                                                break;
                                            }
                                        case HASHTAGS:
                                            {
                                                List shown = kotlin.collections.CollectionsKt.take(results.hashtags, limit);
                                                SearchItemKeyFunction keyFunction = new SearchItemKeyFunction((byte) 21);
                                                int size = shown.size();
                                                IndexedKeyFunction indexedKey = new IndexedKeyFunction(keyFunction, shown, (byte) 12);
                                                ContentTypeFunction contentType = new ContentTypeFunction(shown, (byte) 24);
                                                ListItemContent content = new ListItemContent(shown, (byte) 6);
                                                scope.items(size, indexedKey, contentType, (Function4) new ComposableLambdaImpl(802480018, true, content));
                                                break;
                                            }
                                        case LINKS:
                                            {
                                                List shown = kotlin.collections.CollectionsKt.take(results.links, limit);
                                                SearchItemKeyFunction keyFunction = new SearchItemKeyFunction((byte) 22);
                                                int size = shown.size();
                                                IndexedKeyFunction indexedKey = new IndexedKeyFunction(keyFunction, shown, (byte) 13);
                                                ContentTypeFunction contentType = new ContentTypeFunction(shown, (byte) 25);
                                                ListItemContent content = new ListItemContent(shown, (byte) 7);
                                                scope.items(size, indexedKey, contentType, (Function4) new ComposableLambdaImpl(802480018, true, content));
                                                break;
                                            }
                                        default:
                                            throw new kotlin.NoWhenBranchMatchedException();
                                    }
                                    // The cap row is only possible when a section is selected,
                                    // because `expanded` is false in the overview. For example,
                                    // with a section selected, a total of 350 and a limit of 200,
                                    // 200 rows are shown followed by a cap row. In the overview, a
                                    // total of 12 shows 5 rows and no cap row.
                                    if (expanded && total > limit) {
                                        String capKey = "cap-" + section;
                                        SectionCapContent cap = new SectionCapContent(limit, total);
                                        scope.item(capKey, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(1019670977, true, cap));
                                    }
                                    result = null;
                                }
                            }
                        }
                    }
                    result = unit;
                    return result;
                }
            // The default branch handles a tap. Above a scale of 1.05 it starts a reset task on
            // the animations. At or below that threshold it starts a task that moves toward
            // offsets computed from the tap point. Each task registers a completion handler that
            // receives the scale and offset states.
            default:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    MutableFloatState scale = (MutableFloatState) third;
                    androidx.compose.animation.core.Animatable scaleAnimation = (androidx.compose.animation.core.Animatable) fourth;
                    androidx.compose.animation.core.Animatable offsetXAnimation = (androidx.compose.animation.core.Animatable) fifth;
                    androidx.compose.animation.core.Animatable offsetYAnimation = (androidx.compose.animation.core.Animatable) sixth;
                    MutableFloatState offsetX = (MutableFloatState) seventh;
                    MutableFloatState offsetY = (MutableFloatState) eighth;
                    State containerSize = (MutableState) second;
                    long tap = ((androidx.compose.ui.geometry.Offset) arg).getPackedValue();
                    // The threshold of 1.05 rather than 1 means a scale that has barely moved from
                    // 1 is treated as not zoomed, and the next tap zooms to the point instead of
                    // resetting.
                    if (scale.getFloatValue() > 1.05F) {
                        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new ZoomResetTask(scaleAnimation, offsetXAnimation, offsetYAnimation, null, (byte) 22))
                                .invokeOnCompletion(new ZoomResetCompletion(scale, offsetX, offsetY, (byte) 0));
                    } else {
                        // The container size is two ints packed into one long (width in the high
                        // half, height in the low half), while the tap offset packs two floats.
                        // The target is the container centre minus the tap point. With a width of
                        // 1000 and a tap at x 300, targetX is 500 − 300 = 200. The trailing
                        // multiplication by 1.0 leaves the value unchanged.
                        float targetX = ((int) (((androidx.compose.ui.unit.IntSize) containerSize.getValue()).getPackedValue() >> 32) / 2.0F - Float.intBitsToFloat((int) (tap >> 32)))
                                * 1.0F;
                        float targetY = ((int) (((androidx.compose.ui.unit.IntSize) containerSize.getValue()).getPackedValue() & 0xffffffffL) / 2.0F
                                - Float.intBitsToFloat((int) (tap & 0xffffffffL))) * 1.0F;
                        // Each bound is half the container size on that axis. With a width of
                        // 1000, maxX is 500, and targetX is clamped into −500 to 500.
                        float maxX = (int) (((androidx.compose.ui.unit.IntSize) containerSize.getValue()).getPackedValue() >> 32) * 1.0F / 2.0F;
                        float maxY = (int) (((androidx.compose.ui.unit.IntSize) containerSize.getValue()).getPackedValue() & 0xffffffffL) * 1.0F / 2.0F;
                        // Tap coordinates inside the container already keep the target within
                        // ±half size. The clamp limits the offset when the tap lies outside the
                        // container or the size has changed.
                        float clampedX = kotlin.ranges.RangesKt.coerceIn(targetX, -maxX, maxX);
                        float clampedY = kotlin.ranges.RangesKt.coerceIn(targetY, -maxY, maxY);
                        // The clamped offsets go both to the animation task and to its completion
                        // handler, together with the scale and offset states. The same pair
                        // therefore reaches both the animation task and its completion handler.
                        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new ZoomToPointTask(scaleAnimation, scale, offsetXAnimation, clampedX, offsetX,
                                offsetYAnimation, clampedY, offsetY, null))
                                .invokeOnCompletion(new ZoomToPointCompletion(clampedX, clampedY, scale, offsetX, offsetY));
                    }
                    return unit;
                }
        }
    }

    // The stage-3 constructor waits in SearchPageLambdaWaiting.constructorStage3 for GroupController and GroupScrollState (only SettingsContent kind 3, which no file builds, calls it).

    /**
     * Sets stage 2 for the list branch. It stores the items state in `second`, not `first`, and
     * the draft list in `first`, which is the layout that branch reads.
     */
    public SearchPageLambda(MutableState itemsState, SnapshotStateList draftList, MutableState firstState, AppColors colorSet,
            State secondState, State thirdState, MutableState fourthState, Function4 composable) {
        stage = 2;
        this.second = itemsState;
        this.first = draftList;
        this.third = firstState;
        this.fifth = colorSet;
        this.eighth = secondState;
        this.sixth = thirdState;
        this.fourth = fourthState;
        this.seventh = composable;
    }

    /**
     * Sets stage 1 for the checkbox drawing. The box colour goes to `eighth` and the border colour
     * to `first`, which is where the drawing branch looks for them.
     */
    public SearchPageLambda(State boxColorState, State borderColorState, Stroke borderStroke, State checkColorState,
            State checkProgressState, State checkCenterState, Stroke checkStroke,
            CheckPathCache cache) {
        stage = 1;
        this.eighth = boxColorState;
        this.first = borderColorState;
        this.second = borderStroke;
        this.third = checkColorState;
        this.fourth = checkProgressState;
        this.fifth = checkCenterState;
        this.sixth = checkStroke;
        this.seventh = cache;
    }

    /**
     * Sets stage 5 for the search branch. The status and results are fixed when the function is
     * built, so only the selection state can change what a later invocation lays out.
     */
    public SearchPageLambda(VaultSearchLogic.Status status, SearchResults results, ArrayList sections, Map map,
            Function1 firstAction, Function1 secondAction, String emptyMessage, MutableState selectedSectionState) {
        stage = 5;
        this.first = status;
        this.third = results;
        this.fourth = sections;
        this.seventh = map;
        this.fifth = firstAction;
        this.sixth = secondAction;
        this.eighth = emptyMessage;
        this.second = selectedSectionState;
    }

    /**
     * Stores the eight values in slot order with a caller-chosen stage. The layouts that stage 0
     * (list, callbacks and states) and stage 4 (a scope and seven states) read come only from this
     * constructor, so the caller must pass values of the types the chosen branch casts to.
     */
    public SearchPageLambda(Object firstValue, MutableState firstState, MutableState secondState, MutableState thirdState,
            Object secondValue, Object thirdValue, Object fourthValue, MutableState fourthState, byte stage) {
        this.stage = stage;
        first = firstValue;
        second = firstState;
        third = secondState;
        fourth = thirdState;
        fifth = secondValue;
        sixth = thirdValue;
        seventh = fourthValue;
        eighth = fourthState;
    }
}
