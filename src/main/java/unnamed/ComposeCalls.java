/*
 * Library composables as the Kotlin files that are the Compose compiler's output call them. Those
 * files drive the Composer themselves from plain (not @Composable) functions, and Kotlin refuses a
 * @Composable call there, as it cannot see a Kotlin forwarder's @file:JvmName class (IconViews)
 * either. Java can make both calls, so each member here hands its arguments, the composer and the
 * $changed mask on to the library function (or to the IconViews forwarder) unchanged. The files
 * called them as Spacers.spacer, ColumnPolicies/RowPolicies/RowLayouts.measurePolicy,
 * IconViews.icon, Effects.launched/launched2/launchedEffect/disposableEffect/
 * disposableEffectWithKeys and StateHelpers.rememberUpdated; and one class's $stable, read for them.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import com.jaldafen.data.model.FeedThreadEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeCalls {
    private ComposeCalls() {
    }

    /** foundation's Spacer(modifier). */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** foundation's columnMeasurePolicy (remembered unless it is the default Top/Start policy). */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** foundation's rowMeasurePolicy (remembered unless it is the default Start/Top policy). */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** material3's Icon(ImageVector) through the IconViews forwarder; the tint is a packed Color. */
    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        IconViews.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /**
     * coil's AsyncImage through the AsyncImages forwarder, called as NostrUiUtils.remoteImage(model,
     * contentDescription, modifier, transform, contentScale, composer, changed, defaults): the
     * transform is always null (coil's default) and the masks, laid out for AsyncImage's own twelve
     * parameters, are not passed on (the forwarder compares its four itself).
     */
    public static void remoteImage(Object model, String contentDescription, Modifier modifier, Object transform,
            ContentScale contentScale, Composer composer, int changed, int defaults) {
        AsyncImages.image(model, contentDescription, modifier, contentScale, composer, 0);
    }

    /** compose-runtime's LaunchedEffect(key1, block). */
    public static void launchedEffect(Object key1, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    /** compose-runtime's LaunchedEffect(key1, key2, block). */
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** compose-runtime's DisposableEffect(key1, effect). */
    public static void disposableEffect(Object key1, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, effect, composer, 0);
    }

    /** compose-runtime's DisposableEffect(key1, key2, key3, effect). */
    public static void disposableEffect(Object key1, Object key2, Object key3, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, key3, effect, composer, 0);
    }

    /**
     * FeedThreadEntry's $stable, the stability bits the Compose compiler gave the class; Kotlin
     * can't read that synthetic field, Java can.
     */
    public static int feedThreadEntryStability() {
        return FeedThreadEntry.$stable;
    }

    /** compose-runtime's rememberUpdatedState(value). */
    public static <T> State<T> rememberUpdatedState(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
