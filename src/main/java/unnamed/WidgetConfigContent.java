/*
 * Builds the widget configuration screen as one Function2 whose caseId selects a nesting level.
 * Case 0 wraps case 1 in the app theme. Case 1 fills a surface with case 2. Case 2 lays out a
 * scrolling column holding the settings form chosen by the sizeMode ordinal, a spacer and a done
 * button. Every level passes all fields on unchanged so the innermost level can use them.
 */
package unnamed;

import com.jaldafen.widget.WidgetConfigActivity;

import java.util.Iterator;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.glance.appwidget.AppWidgetId;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetConfigContent implements Function2 {
    public final byte caseId;
    /**
     * The ordinal of this value picks which of the four forms is shown.
     */
    public final WidgetKind $sizeMode;
    /**
     * Looks up stored settings by key, for example "glance.metric", when a form's initial options
     * are read.
     */
    public final Function1 $stringResolver;
    public final WidgetConfigActivity activity;
    public final int widgetId;
    public final AppWidgetId actionConfig;

    public WidgetConfigContent(WidgetKind sizeMode, Function1 stringResolver, WidgetConfigActivity activity, int widgetId, AppWidgetId actionConfig, byte caseId) {
        this.caseId = caseId;
        this.$sizeMode = sizeMode;
        this.$stringResolver = stringResolver;
        this.activity = activity;
        this.widgetId = widgetId;
        this.actionConfig = actionConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The content runs unless bit 0 is clear and the low two bits equal 2, the pattern
                // meaning the caller reported nothing changed.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ThemeStyles.themedSurface(null, 0.0F, true, false, null, null, null,
                            ComposableLambdaKt.rememberComposableLambda(574007534, true, new WidgetConfigContent(this.$sizeMode, this.$stringResolver, this.activity, this.widgetId, this.actionConfig, (byte) 1), composer, 54), composer,
                            12583296, 123);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Surfaces.surface(SizeKt.fillMaxSize(modifier, 1.0F), RectangleShapeKt.getRectangleShape(), AppColors.background(), 0L, 0.0F, 0.0F, null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(460174515, true, new WidgetConfigContent(this.$sizeMode, this.$stringResolver, this.activity, this.widgetId, this.actionConfig, (byte) 2), composer, 54), composer,
                            12582918, 122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Same skip rule as the outer levels.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The safe-drawing insets, a vertical scroll and a padding of 20 (the code's ScrollSupport.scrollable
                    // and InsetModifiers.padding).
                    Modifier columnModifier = Paddings.padding(ScrollKt.verticalScroll(WindowInsetsPadding_androidKt.safeDrawingPadding(modifier), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 20.0F);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // Ordinals 0 to 3 each open their own replace group with a distinct key, so
                    // switching modes replaces the form's slots instead of reusing them; any other
                    // ordinal throws.
                    int ordinal = this.$sizeMode.ordinal();
                    Function1 stringResolver = this.$stringResolver;
                    WidgetConfigActivity activity = this.activity;
                    int widgetId = this.widgetId;
                    AppWidgetId actionConfig = this.actionConfig;
                    Object empty = Composer.Companion.getEmpty();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    composer.startReplaceGroup(-1125701410);
                                    composer.endReplaceGroup();
                                    throw new NoWhenBranchMatchedException();
                                }
                                composer.startReplaceGroup(-1125678748);
                                EnumEntries entries = MetricKind.getEntries();
                                Iterator iterator = entries.iterator();
                                Object candidate;
                                // Pick the stored metric, falling back to the default one.
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    // The search stops at the first entry whose name matches the
                                    // stored value; an exhausted iterator leaves candidate null.
                                    candidate = iterator.next();
                                } while (!Intrinsics.areEqual(((MetricKind) candidate).name(), stringResolver.invoke("glance.metric")));
                                MetricKind metric = (MetricKind) candidate;
                                // Today's zaps when none is stored, as the widget's VaultMetricLabel reads it.
                                if (metric == null) {
                                    metric = MetricKind.ZAPS_TODAY;
                                }
                                // The single | evaluates all three comparisons on every pass, so
                                // each stored value stays current in the slot table. A
                                // short-circuit would skip recording the later ones and misreport
                                // them on the next pass.
                                boolean invalid = composer.changedInstance(activity) | composer.changed(widgetId) | composer.changedInstance(actionConfig);
                                Object onSave = composer.rememberedValue();
                                if (invalid || onSave == empty) {
                                    // The save callback (WidgetConfigCallback, the code's SaveLambda) is tagged 3 for this mode; the other modes
                                    // use tags 0 to 2, so each form gets its own save behavior.
                                    onSave = new WidgetConfigCallback(activity, widgetId, actionConfig, (byte) 3);
                                    composer.updateRememberedValue(onSave);
                                }
                                WidgetConfigForms.metricForm(metric, (Function1) onSave, composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1125685741);
                                                                // The form's initial options come from settings read through
                                // stringResolver.
                                ItemMerger options = MosaicOptions.parse(stringResolver);
                                boolean invalid = composer.changedInstance(activity) | composer.changed(widgetId) | composer.changedInstance(actionConfig);
                                Object onSave = composer.rememberedValue();
                                if (invalid || onSave == empty) {
                                    onSave = new WidgetConfigCallback(activity, widgetId, actionConfig, (byte) 2);
                                    composer.updateRememberedValue(onSave);
                                }
                                WidgetConfigForms.thirdModeForm(options, (Function1) onSave, composer, 0);
                                composer.endReplaceGroup();
                            }
                        } else {
                            composer.startReplaceGroup(-1125692531);
                                                        FeedSettings options = FeedSettingsParser.parseFeedSettings(stringResolver);
                            boolean invalid = composer.changedInstance(activity) | composer.changed(widgetId) | composer.changedInstance(actionConfig);
                            Object onSave = composer.rememberedValue();
                            if (invalid || onSave == empty) {
                                onSave = new WidgetConfigCallback(activity, widgetId, actionConfig, (byte) 1);
                                composer.updateRememberedValue(onSave);
                            }
                            WidgetConfigForms.secondModeForm(options, (Function1) onSave, composer, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(-1125699995);
                                                WidgetStyle options = WidgetStyle.from(stringResolver);
                        boolean invalid = composer.changedInstance(activity) | composer.changed(widgetId) | composer.changedInstance(actionConfig);
                        Object onSave = composer.rememberedValue();
                        if (invalid || onSave == empty) {
                            onSave = new WidgetConfigCallback(activity, widgetId, actionConfig, (byte) 0);
                            composer.updateRememberedValue(onSave);
                        }
                        WidgetConfigForms.firstModeForm(options, (Function1) onSave, composer, 8);
                        composer.endReplaceGroup();
                    }
                    // A gap of 12 separates the form from the done button.
                    SpacerKt.Spacer(SizeModifiers.height(modifier, 12.0F), composer, 6);
                    boolean activityChanged = composer.changedInstance(activity);
                    Object onDone = composer.rememberedValue();
                    // The done callback is rebuilt only when the activity instance changes or on
                    // first composition.
                    if (activityChanged || onDone == empty) {
                        onDone = new ActivityLambda(activity, (byte) 8);
                        composer.updateRememberedValue(onDone);
                    }
                    Buttons.button((Function0) onDone, null, false, null, null, null, null, null, ButtonContents.label, composer, 805306368, 510);
                    // This closes the column node opened before the form, after the button has
                    // been emitted inside it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
