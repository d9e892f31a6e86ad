/*
 * Builds the widget configuration screen as one Function2 whose caseId selects a nesting level.
 * Case 0 wraps case 1 in the app theme. Case 1 fills a surface with case 2. Case 2 lays out a
 * scrolling column holding the settings form chosen by the sizeMode ordinal, a spacer and a done
 * button. Every level passes all fields on unchanged so the innermost level can use them.
 */
package unnamed;

import com.jaldafen.widget.WidgetConfigActivity;

public final class WidgetConfigContent implements Function2 {
    public final byte caseId;
    /**
     * The ordinal of this value picks which of the four forms is shown.
     */
    public final SizeMode $sizeMode;
    /**
     * Looks up stored settings by key, for example "glance.metric", when a form's initial options
     * are read.
     */
    public final StringResolver $stringResolver;
    public final WidgetConfigActivity activity;
    public final int widgetId;
    public final ActionConfig actionConfig;

    public WidgetConfigContent(SizeMode sizeMode, StringResolver stringResolver, WidgetConfigActivity activity, int widgetId, ActionConfig actionConfig, byte caseId) {
        this.caseId = caseId;
        this.$sizeMode = sizeMode;
        this.$stringResolver = stringResolver;
        this.activity = activity;
        this.widgetId = widgetId;
        this.actionConfig = actionConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        boolean defaultFlag = false;
        switch (this.caseId) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The content runs unless bit 0 is clear and the low two bits equal 2, the pattern
                // meaning the caller reported nothing changed.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                    AppTheme.theme(null, 0.0F, true, false, null, null, null,
                            ComposableLambdas.remember(574007534, new WidgetConfigContent(this.$sizeMode, this.$stringResolver, this.activity, this.widgetId, this.actionConfig, (byte) 1), composer), composer,
                            12583296, 123);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                    Surfaces.surface(SizeModifiers.fillMaxSize(modifier, 1.0F), null, Palette.surfaceColor(), 0L, 0.0F, 0.0F, null,
                            ComposableLambdas.remember(460174515, new WidgetConfigContent(this.$sizeMode, this.$stringResolver, this.activity, this.widgetId, this.actionConfig, (byte) 2), composer), composer,
                            12582918, 122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Same skip rule as the outer levels, written without the always-false fallback.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier columnModifier = ScrollSupport.scrollable(composer, InsetModifiers.padding(modifier, InsetModifiers.defaultInsets), false, 14, 20.0F);
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, UiConstants.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                    UiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(UiConstants.setMeasurePolicy, composer, columnPolicy);
                    Updaters.set(UiConstants.setCompositionLocalMap, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    Updaters.set(UiConstants.setCompositeKeyHash, composer, boxedKeyHash);
                    Updaters.reconcileNode(composer);
                    Updaters.set(UiConstants.setModifier, composer, materialized);
                    // Ordinals 0 to 3 each open their own replace group with a distinct key, so
                    // switching modes replaces the form's slots instead of reusing them; any other
                    // ordinal throws.
                    int ordinal = this.$sizeMode.ordinal();
                    StringResolver stringResolver = this.$stringResolver;
                    WidgetConfigActivity activity = this.activity;
                    int widgetId = this.widgetId;
                    ActionConfig actionConfig = this.actionConfig;
                    EmptyValue empty = ComposerConstants.empty;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw CommonHelpers.unexpectedBranch(-1125701410, composer, false);
                                }
                                composer.startReplaceGroup(-1125678748);
                                MetricOption.Companion.getClass();
                                EnumEntries entries = MetricOption.entries;
                                EntriesIterator iterator = CommonHelpers.iterate(entries, entries);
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
                                } while (!Strings.matches(((MetricOption) candidate).name(), stringResolver.invoke("glance.metric")));
                                MetricOption metric = (MetricOption) candidate;
                                if (metric == null) {
                                    metric = MetricOption.DEFAULT;
                                }
                                // The single | evaluates all three comparisons on every pass, so
                                // each stored value stays current in the slot table. A
                                // short-circuit would skip recording the later ones and misreport
                                // them on the next pass.
                                boolean invalid = composer.changedInstance(activity) | composer.changedInt(widgetId) | composer.changedInstance(actionConfig);
                                Object onSave = composer.rememberedValue();
                                if (invalid || onSave == empty) {
                                    // The save callback is tagged 3 for this mode; the other modes
                                    // use tags 0 to 2, so each form gets its own save behavior.
                                    onSave = new SaveLambda(activity, widgetId, actionConfig, (byte) 3);
                                    composer.updateRememberedValue(onSave);
                                }
                                WidgetConfigForms.metricForm(metric, (Function1) onSave, composer, 0);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1125685741);
                                ThirdModeOptions.Companion.getClass();
                                // The form's initial options come from settings read through
                                // stringResolver.
                                ThirdModeOptions options = ThirdModeOptionsReader.read(stringResolver);
                                boolean invalid = composer.changedInstance(activity) | composer.changedInt(widgetId) | composer.changedInstance(actionConfig);
                                Object onSave = composer.rememberedValue();
                                if (invalid || onSave == empty) {
                                    onSave = new SaveLambda(activity, widgetId, actionConfig, (byte) 2);
                                    composer.updateRememberedValue(onSave);
                                }
                                WidgetConfigForms.thirdModeForm(options, (Function1) onSave, composer, 0);
                                composer.end(false);
                            }
                        } else {
                            composer.startReplaceGroup(-1125692531);
                            SecondModeOptions.Companion.getClass();
                            SecondModeOptions options = SecondModeOptionsReader.read(stringResolver);
                            boolean invalid = composer.changedInstance(activity) | composer.changedInt(widgetId) | composer.changedInstance(actionConfig);
                            Object onSave = composer.rememberedValue();
                            if (invalid || onSave == empty) {
                                onSave = new SaveLambda(activity, widgetId, actionConfig, (byte) 1);
                                composer.updateRememberedValue(onSave);
                            }
                            WidgetConfigForms.secondModeForm(options, (Function1) onSave, composer, 0);
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(-1125699995);
                        FirstModeOptions.Companion.getClass();
                        FirstModeOptions options = FirstModeOptionsReader.read(stringResolver);
                        boolean invalid = composer.changedInstance(activity) | composer.changedInt(widgetId) | composer.changedInstance(actionConfig);
                        Object onSave = composer.rememberedValue();
                        if (invalid || onSave == empty) {
                            onSave = new SaveLambda(activity, widgetId, actionConfig, (byte) 0);
                            composer.updateRememberedValue(onSave);
                        }
                        WidgetConfigForms.firstModeForm(options, (Function1) onSave, composer, 8);
                        composer.end(false);
                    }
                    // A gap of 12 separates the form from the done button.
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                    boolean activityChanged = composer.changedInstance(activity);
                    Object onDone = composer.rememberedValue();
                    // The done callback is rebuilt only when the activity instance changes or on
                    // first composition.
                    if (activityChanged || onDone == empty) {
                        onDone = new ActivityLambda(activity, (byte) 8);
                        composer.updateRememberedValue(onDone);
                    }
                    Buttons.button((Function0) onDone, null, false, null, null, null, ButtonContents.label, composer, 805306368, 510);
                    // This closes the column node opened before the form, after the button has
                    // been emitted inside it.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
