/*
 * Routes the result of a widget configuration screen to WidgetConfigActivity.applyConfig, choosing
 * an updater and a string-valued settings map by the kind byte fixed at construction. invoke casts
 * its argument to a different config type for each kind, so the creator must pair the kind with
 * the matching object or the cast throws ClassCastException. Every branch passes the same widget
 * id and AppWidgetId and returns Unit. WidgetConfigContent hands it to each form as its save (the
 * code's SaveLambda).
 */
package unnamed;

import com.jaldafen.widget.MosaicWidgetUpdater;
import com.jaldafen.widget.NotesWidgetUpdater;
import com.jaldafen.widget.WidgetConfigActivity;

import java.util.ArrayList;
import java.util.Collections;

import androidx.glance.appwidget.AppWidgetId;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class WidgetConfigCallback implements Function1 {
    /**
     * Selects the branch in invoke: 0 for quick actions, 1 for feed, 2 for mosaic, and any other
     * value for the glance metric.
     */
    public final byte kind;
    public final WidgetConfigActivity activity;
    public final int widgetId;
    public final AppWidgetId config;

    public WidgetConfigCallback(WidgetConfigActivity activity, int widgetId, AppWidgetId actionConfig, byte b) {
        this.kind = b;
        this.activity = activity;
        this.widgetId = widgetId;
        this.config = actionConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        final AppWidgetId config = this.config;
        final int widgetId = this.widgetId;
        final WidgetConfigActivity activity = this.activity;
        switch (b) {
            case 0:
                final WidgetStyle quickActionsConfig = (WidgetStyle) obj;
                VaultWidgetUpdater quickActionsWidgetUpdater = new VaultWidgetUpdater();
                Iterable iterable = quickActionsConfig.actions;
                // Presizes the list from the iterable, passing 10 to CollectionUtils.sizeOrDefault
                // as the fallback capacity.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                int i = 0;
                for (Object obj2 : iterable) {
                    int i2 = i + 1;
                    // This check trips only once the counter has wrapped negative past
                    // Integer.MAX_VALUE entries.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Keys are positional, so three actions give qa.slot0, qa.slot1 and qa.slot2,
                    // each mapped to that action's name(). Reordering the actions changes which
                    // slot each one lands in.
                    arrayList.add(new Pair("qa.slot" + i, ((QuickAction) obj2).name()));
                    i = i2;
                }
                activity.applyConfig(widgetId, config, quickActionsWidgetUpdater, MapsKt.toMap(arrayList));
                return unit;
            case 1:
                final FeedSettings feedConfig = (FeedSettings) obj;
                NotesWidgetUpdater notesWidgetUpdater = new NotesWidgetUpdater();
                String name = feedConfig.source.name();
                // All feed settings are stored as strings: source and density by name(), and the
                // avatar flag as "true" or "false".
                activity.applyConfig(widgetId, config, notesWidgetUpdater, MapsKt.mapOf(new Pair("feed.source", name), new Pair("feed.density", feedConfig.density.name()), new Pair("feed.avatars", String.valueOf(feedConfig.showAvatars))));
                return unit;
            case 2:
                final ItemMerger itemMerger = (ItemMerger) obj;
                MosaicWidgetUpdater mosaicWidgetUpdater = new MosaicWidgetUpdater();
                String name2 = itemMerger.style.name();
                // The mosaic style is stored by name() and the rounded flag through
                // String.valueOf, giving "true" or "false".
                activity.applyConfig(widgetId, config, mosaicWidgetUpdater, MapsKt.mapOf(new Pair("mosaic.style", name2), new Pair("mosaic.rounded", String.valueOf(itemMerger.rounded))));
                return unit;
            default:
                final MetricKind glanceMetric = (MetricKind) obj;
                // Glance widgets use a WidgetUpdateAction built with kind 0 instead of a dedicated
                // updater, and store their one setting in a singleton map.
                WidgetUpdateAction widgetUpdateAction = new WidgetUpdateAction((byte) 0);
                // getClass() throws NullPointerException on a null metric before bindWidget runs.
                glanceMetric.getClass();
                activity.applyConfig(widgetId, config, widgetUpdateAction, Collections.singletonMap("glance.metric", glanceMetric.name()));
                return unit;
        }
    }
}
