/*
 * Renders one of two composable bodies chosen by variant, with the four Object fields and three
 * states holding different things depending on the constructor used. Variant 0 builds a column for
 * a media hash with a title and the shortened hash. Below these it shows a spinner while loading,
 * or a hint when there are no mirrors. Otherwise it shows one row per mirror server with its
 * availability and any copy error, then a copy button for missing servers and a status message.
 * Variant 1 emits a single dashboard action button whose click handler captures all its inputs. In
 * both variants, click lambdas are remembered and rebuilt only when an input changes, and every
 * start call on the composer is matched by an end call in the same order.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.ResultKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// Variant 0 draws the media server mirror card, variant 1 the dashboard action button.
public final class MirrorListContent implements Function3 {
    /**
     * Picks the branch in invoke: 0 comes from the first constructor and 1 from the second; any
     * value other than 0 runs the dashboard branch.
     */
    public final byte variant;
    /**
     * In variant 0 this is the mirror count, and zero selects the "No mirrors configured" hint; in
     * variant 1 it is the number handed to the action button.
     */
    public final int count;
    /**
     * Variant 0: whether a copy is in progress, which disables the copy button. Variant 1: one of
     * the dashboard states passed to the click lambda.
     */
    public final MutableState firstState;
    /**
     * Variant 0: the optional status message shown under the button, skipped when null.
     */
    public final MutableState secondState;
    /**
     * Holds the hash string in variant 0 and the VaultActivityRepository (RelayListContent passes its repository) in variant 1; invoke casts it back
     * per variant.
     */
    public final Object first;
    /**
     * Variant 0: a map from server URL to the last copy result, either ServerOk or a ServerError.
     * It is read for every row and again when counting missing servers.
     */
    public final MutableState thirdState;
    public final Object second;
    public final Object third;
    /**
     * Variant 0: loading, which replaces the server list with a spinner. Variant 1: a flag
     * forwarded to the click lambda.
     */
    public final boolean flag;
    /**
     * Holds the TaskScope for the copy action in variant 0 and the NoteFilterController in variant
     * 1.
     */
    public final Object fourth;

    /**
     * Builds variant 0; availability maps each server URL to whether the hash was already found on
     * it.
     */
    public MirrorListContent(String hash, boolean loading, int mirrorCount, Map availability, MediaCopyViewModel viewModel, MutableState copying, MutableState message, CoroutineScope scope, MutableState results) {
        this.variant = (byte) 0;
        this.first = hash;
        this.flag = loading;
        this.count = mirrorCount;
        this.second = availability;
        this.third = viewModel;
        this.firstState = copying;
        this.secondState = message;
        this.fourth = scope;
        this.thirdState = results;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments are the receiver scope, the composer and the change bits, and each is cast
        // according to the variant.
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object emptyMarker = Composer.Companion.getEmpty();
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        int count = this.count;
        switch (variant) {
            case 0: {
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                String hash = (String) first;
                Map availability = (Map) second;
                MediaCopyViewModel viewModel = (MediaCopyViewModel) third;
                CoroutineScope scope = (CoroutineScope) fourth;
                ColumnScope card = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Alignment.Horizontal start = Alignment.Companion.getStart();
                Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                card.getClass();
                // shouldExecute reads the change bits; when the group can be skipped,
                // skipToGroupEnd below keeps the previous output and nothing is emitted.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    Modifier modifier = Modifier.Companion;
                    Modifier columnModifier = Paddings.padding(Paddings.symmetric(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F), 0.0F, 0.0F, 0.0F, 32.0F);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    // Every layout node follows the same order: open a reusable node, create it on
                    // first insertion or reuse the existing one, then set measure policy, locals,
                    // key hash and modifier. A matching end(true) closes it. The box, each row and
                    // each row's text column repeat this pattern.
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, locals);
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(hashCode));
                    NodeUpdater.set(setModifier, composer, materialized);
                    FontWeight bold = FontWeight.Companion.getBold();
                    long titleSize = TextUnits.sp(18);
                    Texts.text("Media Servers", null, AppColors.primaryText(), titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 1597446, 0, 262058);
                    SpacerKt.Spacer(SizeModifiers.height(modifier, 2.0F), composer, 0);
                    // Only the first 16 characters of the hash are shown, followed by an ellipsis.
                    String shortHash = StringsKt.take(hash, 16).concat("\u2026");
                    long hashSize = TextUnits.sp(11);
                    Texts.text(shortHash, null, AppColors.secondaryText(), hashSize, null, null, FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            24576, 0, 261994);
                    SpacerKt.Spacer(SizeModifiers.height(modifier, 16.0F), composer, 0);
                    // Each of the three outcomes opens a replace group with its own key, so the
                    // composer can tell them apart when the state moves between loading, mirrors
                    // and none.
                    if (this.flag) {
                        composer.startReplaceGroup(22678644);
                        Alignment center = Alignment.Companion.getCenter();
                        Modifier boxModifier = Paddings.symmetric(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 24.0F);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        int boxHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, boxPolicy);
                        NodeUpdater.set(setLocals, composer, boxLocals);
                        NodeUpdater.set(setKeyHash, composer, Integer.valueOf(boxHash));
                        NodeUpdater.set(setModifier, composer, boxMaterialized);
                        ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (count != 0) {
                        composer.startReplaceGroup(23388606);
                        composer.startReplaceGroup(970585646);
                        // Rows appear in the order given by RecordComparator variant 10 rather
                        // than in map order.
                        Iterator iterator = CollectionsKt.sortedWith((Iterable) availability.entrySet(), new RecordComparator((byte) 10)).iterator();
                        ServerOk ok;
                        MutableState results;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // results and ok are assigned on each pass so that, once the loop
                            // breaks, they are in scope for counting missing servers below.
                            results = this.thirdState;
                            ok = ServerOk.INSTANCE;
                            if (!hasNext) {
                                break;
                            }
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String url = (String) entry.getKey();
                            State resultsValue;
                            int available;
                            // A server counts as available when the map says true, or when a later
                            // copy to it stored ServerOk in results. Example: false plus ServerOk
                            // shows "Available", while false plus a ServerError shows "Not Found"
                            // and the error line.
                            if (!(Boolean) entry.getValue()) {
                                Object value = results.getValue();
                                resultsValue = results;
                                if (!Intrinsics.areEqual(((Map) value).get(url), ok)) {
                                    available = 0;
                                } else {
                                    available = 1;
                                }
                            } else {
                                resultsValue = results;
                                available = 1;
                            }
                            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                            Modifier rowModifier = Paddings.symmetric(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 10.0F);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                            int rowHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            ComposeUiNode.Companion.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, rowPolicy);
                            NodeUpdater.set(setLocals, composer, rowLocals);
                            NodeUpdater.set(setKeyHash, composer, Integer.valueOf(rowHash));
                            NodeUpdater.set(setModifier, composer, rowMaterialized);
                            // The first color marks both the available icon and the "Available"
                            // label; the second marks both the unavailable icon and the error
                            // text.
                            ImageVector icon = available != 0 ? androidx.compose.material.icons.filled.CheckCircleKt.getCheckCircle(androidx.compose.material.icons.Icons.Filled.INSTANCE) : androidx.compose.material.icons.filled.CancelKt.getCancel(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                            long iconColor = available != 0 ? Colors.of(4283215696L) : Colors.of(4293212469L);
                            IconViews.icon(icon, null, SizeModifiers.size(modifier, 20.0F), iconColor, composer, 432, 0);
                            SpacerKt.Spacer(SizeModifiers.width(modifier, 12.0F), composer, 6);
                            Modifier weighted = RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
                            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                            int textColumnHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
                            Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(composer, weighted);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, textColumnPolicy);
                            NodeUpdater.set(setLocals, composer, textColumnLocals);
                            NodeUpdater.set(setKeyHash, composer, Integer.valueOf(textColumnHash));
                            NodeUpdater.set(setModifier, composer, textColumnMaterialized);
                            Object host;
                            // The label is the URL's host. A malformed URL throws and becomes a
                            // Failure, and the row then falls back to showing the full URL.
                            try {
                                host = new URL(url).getHost();
                            } catch (Throwable e) {
                                host = ResultKt.createFailure(e);
                            }
                            boolean failed = host instanceof Result.Failure;
                            ServerError error = null;
                            if (failed) {
                                host = null;
                            }
                            String hostName = (String) host;
                            String label = hostName == null ? url : hostName;
                            long labelColor = AppColors.primaryText();
                            long labelSize = TextUnits.sp(14);
                            FontWeight medium = FontWeight.Companion.getMedium();
                            Texts.text(label, null, labelColor, labelSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                    1597440, 0, 262058);
                            Texts.text(url, null, AppColors.secondaryText(), TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 2, false, 1,
                                    0, null, composer, 24576, 24960, 241642);
                            composer.endNode();
                            SpacerKt.Spacer(SizeModifiers.width(modifier, 8.0F), composer, 0);
                            Texts.text(available != 0 ? "Available" : "Not Found", null, available != 0 ? Colors.of(4283215696L) : AppColors.textMuted(),
                                    TextUnits.sp(11), null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440,
                                    0, 262058);
                            composer.endNode();
                            // The result is read from the state again here. Only a ServerError
                            // adds an error line; ServerOk or a missing entry adds an empty group
                            // under a different key.
                            Object result = ((Map) resultsValue.getValue()).get(url);
                            if (result instanceof ServerError) {
                                error = (ServerError) result;
                            }
                            if (error == null) {
                                composer.startReplaceGroup(-1291259056);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1291259055);
                                String errorText = error.getMessage();
                                long errorColor = Colors.of(4293212469L);
                                long errorSize = TextUnits.sp(12);
                                Texts.text(errorText, Paddings.padding(modifier, 32.0F, 0.0F, 0.0F, 8.0F), errorColor, errorSize, null, null, null, 0L, null,
                                        null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                                composer.endReplaceGroup();
                            }
                            Dividers.horizontalDivider(null, 0.0F, Colors.withAlpha(0.08F, AppColors.primaryText()), composer, 0, 3);
                        }
                        composer.endReplaceGroup();
                        // Counts servers that are neither available nor copied successfully, using
                        // the same test as the rows. An empty map gives zero, and then no button
                        // is shown.
                        int missing;
                        if (availability.isEmpty()) {
                            missing = 0;
                        } else {
                            missing = 0;
                            for (Map.Entry entry : (Set<Map.Entry>) availability.entrySet()) {
                                String url = (String) entry.getKey();
                                if (!(Boolean) entry.getValue() && !Intrinsics.areEqual(((Map) results.getValue()).get(url), ok)) {
                                    missing++;
                                }
                            }
                        }
                        MutableState message = this.secondState;
                        State messageValue;
                        if (missing > 0) {
                            composer.startReplaceGroup(26004820);
                            SpacerKt.Spacer(SizeModifiers.height(modifier, 16.0F), composer, 6);
                            MutableState copying = this.firstState;
                            // The button is disabled while a copy is running, so a second copy
                            // cannot start from it.
                            boolean enabled = !(Boolean) copying.getValue();
                            Modifier buttonModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                            // The click handler is rebuilt only when one of the captured states,
                            // the scope, the view model or the hash changes, or when nothing was
                            // remembered yet.
                            boolean changed = composer.changed(copying) | composer.changed(message) | composer.changedInstance(scope) | composer.changedInstance(viewModel) | composer.changed(hash) | composer.changed(results);
                            Object onClick = composer.rememberedValue();
                            if (!changed && onClick != emptyMarker) {
                                messageValue = message;
                            } else {
                                onClick = new ActionInvoker(scope, copying, message, viewModel, hash, results);
                                messageValue = message;
                                composer.updateRememberedValue(onClick);
                            }
                            Buttons.button((Function0) onClick, buttonModifier, enabled, null, null, null, null, null,
                                    ComposableLambdaKt.rememberComposableLambda(-137759007, true, new MirrorCountAction(missing, copying, results, (byte) 1), composer, 54), composer, 805306416, 504);
                            composer.endReplaceGroup();
                        } else {
                            messageValue = message;
                            composer.startReplaceGroup(27658701);
                            composer.endReplaceGroup();
                        }
                        // The message is read after the button branch, so it shows whether or not
                        // any servers are missing.
                        String messageText = (String) messageValue.getValue();
                        if (messageText == null) {
                            composer.startReplaceGroup(27695249);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(27695250);
                            SpacerKt.Spacer(SizeModifiers.height(modifier, 8.0F), composer, 0);
                            Texts.text(messageText, null, AppColors.textMuted(), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, composer, 24576, 0, 262122);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        // With no mirrors there is nothing to list, so only a hint pointing to the
                        // settings page is shown.
                        composer.startReplaceGroup(22981173);
                        Texts.text("No mirrors configured. Add a server in Settings \u2192 Media Servers.", null,
                                AppColors.textMuted(), TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                24582, 0, 262122);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer column node opened at the top of this branch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Variant 1: the four Object fields are cast back to the dashboard types stored by
                // the second constructor.
                VaultActivityRepository dashboardState = (VaultActivityRepository) first;
                MutableState secondValue = (MutableState) second;
                MutableState thirdValue = (MutableState) third;
                NoteFilterController controller = (NoteFilterController) fourth;
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    MutableState firstState = this.firstState;
                    boolean changed = composer.changed(firstState);
                    MutableState secondState = this.secondState;
                    // The changed checks are joined with non-short-circuiting |, so every check
                    // runs on each pass even after one has reported a change.
                    boolean changed1 = changed | composer.changed(secondState) | composer.changedInstance(dashboardState);
                    MutableState thirdState = this.thirdState;
                    boolean changed2 = changed1 | composer.changed(thirdState) | composer.changed(secondValue) | composer.changed(thirdValue);
                    boolean flag = this.flag;
                    boolean changed3 = changed2 | composer.changed(flag) | composer.changed(controller);
                    Object onClick = composer.rememberedValue();
                    // A new DashboardStateLambda is built only when an input changed or nothing
                    // was remembered yet; otherwise the earlier instance is reused.
                    if (changed3 || onClick == emptyMarker) {
                        onClick = new DashboardStateLambda(dashboardState, controller, firstState, secondState, thirdState, secondValue, thirdValue, flag);
                        composer.updateRememberedValue(onClick);
                    }
                    ActionButtons.actionButton(count, (Function0) onClick, Paddings.symmetric(Modifier.Companion, 16.0F, 0.0F), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds variant 1 for the dashboard button; apart from count, the states and flag are only
     * forwarded to the click lambda.
     */
    public MirrorListContent(int count, MutableState firstState, MutableState secondState, VaultActivityRepository dashboardState, MutableState thirdState, MutableState secondValue, MutableState thirdValue, boolean flag, NoteFilterController controller) {
        this.variant = (byte) 1;
        this.count = count;
        this.firstState = firstState;
        this.secondState = secondState;
        this.first = dashboardState;
        this.thirdState = thirdState;
        this.second = secondValue;
        this.third = thirdValue;
        this.flag = flag;
        this.fourth = controller;
    }
}
