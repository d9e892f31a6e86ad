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

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;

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

    /** compose-ui's painterResource(id): the painter of a drawable resource. */
    public static androidx.compose.ui.graphics.painter.Painter painterResource(int id, Composer composer) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** material3's OutlinedTextFieldDefaults.colors(): an outlined text field's default colours. */
    public static androidx.compose.material3.TextFieldColors outlinedTextFieldColors(Composer composer) {
        return androidx.compose.material3.OutlinedTextFieldDefaults.INSTANCE.colors(composer, 0);
    }

    /**
     * material3's OutlinedTextField(String) with all its parameters, as the Java and Kotlin composables
     * call it (eaa.s, TextFields.outlined): R8 dropped readOnly, prefix and interactionSource from the
     * calls (always defaulted), so they go in at their defaults here; the masks, laid out for the
     * library's 23 parameters, are passed on as they come, with those three marked defaulted. The
     * callers' masks show it: the 10th argument is the suffix (SettingsContent's zap amount passes
     * its suffix there with bit 11, the suffix's, cleared in the defaults and set in changed1) and the
     * 11th the supportingText, between the suffix and isError. Whether the boolean R8 kept is enabled
     * or readOnly the masks can't tell (every caller passes false with bits 3 and 4 both defaulted),
     * so either reading gives enabled=true, readOnly=false.
     */
    public static void outlinedTextFieldFull(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            androidx.compose.ui.text.TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon,
            Function2 trailingIcon, Function2 suffix, Function2 supportingText, boolean isError,
            androidx.compose.ui.text.input.VisualTransformation visualTransformation,
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions,
            androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.TextFieldColors colors, Composer composer,
            int changed, int changed1, int changed2, int defaults) {
        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, false,
                textStyle, label, placeholder, leadingIcon, trailingIcon, null, suffix, supportingText, isError, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, null, shape, colors, composer, changed,
                changed1, changed2, defaults | (1 << 4) | (1 << 10) | (1 << 20));
    }

    /** compose-runtime's CompositionLocalProvider(value, content). */
    public static void compositionLocalProvider(androidx.compose.runtime.ProvidedValue value, Function2 content,
            Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** material3's indeterminate CircularProgressIndicator through the ProgressIndicators forwarder. */
    public static void circularProgress(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed, int defaults) {
        ProgressIndicators.circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    /** coil's AsyncImage(model, null, modifier, onError = ..., contentScale) for an image with an error callback. */
    public static void asyncImageWithError(Object model, Modifier modifier, Function1 onError, ContentScale contentScale,
            Composer composer) {
        AsyncImageWithError.asyncImage(model, modifier, onError, contentScale, composer, 0);
    }

    /** coil's AsyncImage(model, contentDescription, modifier, onSuccess = onLoaded, contentScale) for an image that reports its load. */
    public static void loadedAsyncImage(Object model, String contentDescription, ContentScale contentScale, Modifier modifier,
            Function1 onLoaded, Composer composer) {
        LoadedAsyncImages.loadedAsyncImage(model, contentDescription, contentScale, modifier, onLoaded, composer, 0);
    }

    /**
     * foundation's Image(painter, contentDescription, modifier, alignment, contentScale, alpha,
     * colorFilter) without its colorFilter (left at its default), the masks as they come.
     */
    public static void image(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription,
            Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, Composer composer, int changed,
            int defaults) {
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, null,
                composer, changed, defaults | 64);
    }

    /** foundation's Modifier.verticalScroll over a remembered ScrollState (rememberScrollState()), its defaults otherwise. */
    public static Modifier verticalScroll(Composer composer, Modifier modifier) {
        androidx.compose.foundation.ScrollState state = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    /** foundation's WindowInsets.statusBars (a composable getter). */
    public static androidx.compose.foundation.layout.WindowInsets statusBars(Composer composer) {
        return androidx.compose.foundation.layout.WindowInsets_androidKt.getStatusBars(androidx.compose.foundation.layout.WindowInsets.Companion, composer, 6);
    }

    /** foundation's WindowInsets.navigationBars (a composable getter). */
    public static androidx.compose.foundation.layout.WindowInsets navigationBars(Composer composer) {
        return androidx.compose.foundation.layout.WindowInsets_androidKt.getNavigationBars(androidx.compose.foundation.layout.WindowInsets.Companion, composer, 6);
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

    /** A post action row's button (ActionButtons.actionButton): icon, label, packed tint, tap, optional count. */
    public static void actionButton(ImageVector icon, String label, long tint, Function0 onClick, String count,
            Composer composer, int changed, int defaults) {
        ActionButtons.actionButton(icon, label, tint, onClick, count, composer, changed, defaults);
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

    /** compose-runtime's rememberSaveable(inputs, init): the value restored or made by init. */
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }

    /** lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current: null when none is provided. */
    public static androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner(Composer composer) {
        return androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }

    /** lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory, extras). */
    public static <T extends androidx.lifecycle.ViewModel> T viewModel(kotlin.reflect.KClass<T> modelClass,
            androidx.lifecycle.ViewModelStoreOwner owner, String key, androidx.lifecycle.ViewModelProvider.Factory factory,
            androidx.lifecycle.viewmodel.CreationExtras extras, Composer composer) {
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner, key, factory, extras, composer, 0, 0);
    }

    /** activity-compose's rememberLauncherForActivityResult(contract, onResult). */
    public static <I, O> androidx.activity.compose.ManagedActivityResultLauncher<I, O> rememberLauncher(
            androidx.activity.result.contract.ActivityResultContract<I, O> contract, Function1 onResult, Composer composer,
            int changed) {
        return androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult,
                composer, changed);
    }

    /**
     * hilt-navigation-compose's createHiltViewModelFactory: a back-stack entry's view models come
     * from Hilt's factory over the entry's default one; any other owner keeps its default factory.
     */
    public static androidx.lifecycle.ViewModelProvider.Factory hiltViewModelFactory(androidx.lifecycle.ViewModelStoreOwner owner,
            androidx.lifecycle.ViewModelProvider.Factory defaultFactory, Composer composer) {
        if (owner instanceof androidx.navigation.NavBackStackEntry) {
            android.content.Context context = (android.content.Context) composer.consume(
                    androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            return androidx.hilt.navigation.HiltViewModelFactory.create(context, defaultFactory);
        }
        return defaultFactory;
    }

    /** foundation's rememberLazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset). */
    public static androidx.compose.foundation.lazy.LazyListState rememberLazyListState(int index, int offset,
            Composer composer, int changed, int defaults) {
        return androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(index, offset, composer, changed, defaults);
    }

    /**
     * foundation's LazyColumn(modifier, state, contentPadding, content): the other parameters are
     * the library's defaults, which the defaults mask (bits 3 to 8) selects.
     */
    public static void lazyColumn(Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, Function1 content, Composer composer,
            int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, contentPadding, false, null, null, null,
                true, null, content, composer, changed, defaults | 0x1f8);
    }

    /** foundation's Canvas(modifier, onDraw): a box that draws onDraw in its DrawScope. */
    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    /** foundation's Box(modifier): a box with no content. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** compose-ui's AndroidView(factory, modifier, onReset, onRelease, update) with no onReset. */
    public static void androidView(Function1 factory, Modifier modifier, Function1 onRelease, Function1 update,
            Composer composer, int changed, int defaults) {
        AndroidView_androidKt.AndroidView(factory, modifier, null, onRelease, update, composer, changed, defaults);
    }

    /** material3's determinate LinearProgressIndicator through the ProgressIndicators forwarder. */
    public static void linearProgress(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Function1 drawStopIndicator, Composer composer, int changed, int defaults) {
        ProgressIndicators.linearDeterminate(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer,
                changed, defaults);
    }

    /**
     * The remember outline of a clickable's interaction source: a new MutableInteractionSource, stored as
     * the composer's remembered value (the caller has found the slot empty).
     */
    public static androidx.compose.foundation.interaction.MutableInteractionSource rememberNewInteractionSource(Composer composer) {
        androidx.compose.foundation.interaction.MutableInteractionSource source =
                androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /**
     * material3's TooltipBox(positionProvider, tooltip, state, modifier, onDismissRequest, focusable,
     * enableUserInput, hasAction, content).
     */
    public static void tooltipBox(androidx.compose.ui.window.PopupPositionProvider positionProvider,
            kotlin.jvm.functions.Function3 tooltip,
            androidx.compose.material3.TooltipState state, Modifier modifier, Function0 onDismissRequest, boolean focusable,
            boolean enableUserInput, boolean hasAction, Function2 content, Composer composer, int changed, int defaults) {
        androidx.compose.material3.TooltipKt.TooltipBox(positionProvider, tooltip, state, modifier, onDismissRequest,
                focusable, enableUserInput, hasAction, content, composer, changed, defaults);
    }

    /** ui's Popup(popupPositionProvider, onDismissRequest, properties, content). */
    public static void popup(androidx.compose.ui.window.PopupPositionProvider positionProvider, Function0 onDismissRequest,
            androidx.compose.ui.window.PopupProperties properties, Function2 content, Composer composer, int changed,
            int defaults) {
        androidx.compose.ui.window.AndroidPopup_androidKt.Popup(positionProvider, onDismissRequest, properties, content,
                composer, changed, defaults);
    }

    /**
     * material3's RadioButton(selected, onClick, modifier, enabled, colors, interactionSource): the
     * interactionSource, which the calls never pass, goes in at its default.
     */
    public static void radioButton(boolean selected, Function0 onClick, Modifier modifier, boolean enabled,
            androidx.compose.material3.RadioButtonColors colors, Composer composer, int changed, int defaults) {
        androidx.compose.material3.RadioButtonKt.RadioButton(selected, onClick, modifier, enabled, colors, null, composer,
                changed, defaults | 0x20);
    }

    /** material3's IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content). */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled,
            androidx.compose.material3.IconButtonColors colors,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            androidx.compose.ui.graphics.Shape shape, Function2 content, Composer composer, int changed, int defaults) {
        androidx.compose.material3.IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, shape,
                content, composer, changed, defaults);
    }

    /**
     * material3's DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape,
     * containerColor, tonalElevation, content), through DropdownMenus.dropdownMenu: the offset and colour as
     * packed Longs, the elevation as its Dp's Float; the shadow elevation and border keep their defaults.
     */
    public static void dropdownMenu(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset,
            androidx.compose.foundation.ScrollState scrollState, androidx.compose.ui.window.PopupProperties properties,
            androidx.compose.ui.graphics.Shape shape, long containerColor, float tonalElevation,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        DropdownMenus.dropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape,
                containerColor, tonalElevation, 0.0f, null, content, composer, changed & ~(7 << 28), 0, defaults | 0x600);
    }

    /**
     * material3's Scaffold with only a top bar and content (Compose-compiled Kotlin can't call
     * Scaffolds.scaffold itself), every other parameter at its default; changed passes as 0 (compare all).
     */
    public static void scaffold(Function2 topBar, kotlin.jvm.functions.Function3 content, Composer composer) {
        Scaffolds.scaffold(null, topBar, null, null, null, 0, 0L, 0L, null, content, composer, 0, 509);
    }

    /**
     * material3's AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
     * containerColor, iconContentColor, titleContentColor, textContentColor, properties), through
     * AlertDialogs.alertDialog: no icon and the default tonal elevation; colours as packed Longs, and
     * changed/defaults laid out for the library's 14 parameters (changed holds the first ten slots; the
     * last four, all defaulted here, pass as unchanged).
     */
    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 title, Function2 text, androidx.compose.ui.graphics.Shape shape,
            long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            androidx.compose.ui.window.DialogProperties properties, Composer composer, int changed, int defaults) {
        AlertDialogs.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, null, title, text, shape,
                containerColor, iconContentColor, titleContentColor, textContentColor, 0f, properties, composer, changed, 0,
                defaults | 0x10 | 0x1000);
    }

    /** material3's TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors,
            androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border,
                contentPadding, interactionSource, content, composer, changed, defaults);
    }

    /** animation's AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void animatedVisibility(boolean visible, Modifier modifier,
            androidx.compose.animation.EnterTransition enter, androidx.compose.animation.ExitTransition exit, String label,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content,
                composer, changed, defaults);
    }

    /** foundation's rememberLazyGridState(firstVisibleItemIndex, firstVisibleItemScrollOffset). */
    public static androidx.compose.foundation.lazy.grid.LazyGridState rememberLazyGridState(int index, int offset,
            Composer composer, int changed, int defaults) {
        return androidx.compose.foundation.lazy.grid.LazyGridStateKt.rememberLazyGridState(index, offset, composer,
                changed, defaults);
    }

    /**
     * foundation's LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, arrangements, flingBehavior,
     * userScrollEnabled, overscrollEffect, content); changed covers the first ten parameters and changed1 the content.
     */
    public static void lazyVerticalGrid(androidx.compose.foundation.lazy.grid.GridCells columns, Modifier modifier,
            androidx.compose.foundation.lazy.grid.LazyGridState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            androidx.compose.foundation.OverscrollEffect overscrollEffect, Function1 content, Composer composer,
            int changed, int changed1, int defaults) {
        androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding,
                reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled,
                overscrollEffect, content, composer, changed, changed1, defaults);
    }

    /** material3's clickable Surface through the Surfaces forwarder (a Color as its packed Long, a Dp as its Float); changed1 covers the content. */
    public static void clickableSurface(Function0 onClick, Modifier modifier, boolean enabled,
            androidx.compose.ui.graphics.Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Function2 content,
            Composer composer, int changed, int changed1, int defaults) {
        Surfaces.clickable(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
                interactionSource, content, composer, changed, changed1, defaults);
    }

    /** material3's HorizontalDivider through the Dividers forwarder (thickness as its Float, color as its packed Long). */
    public static void horizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed,
            int defaults) {
        Dividers.horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }

    /** compose-animation's animateColorAsState(targetValue, animationSpec, label) through the ColorAnimations forwarder. */
    public static State animateColor(long targetValue, androidx.compose.animation.core.AnimationSpec animationSpec, String label,
            Composer composer, int changed, int defaults) {
        return ColorAnimations.animateColorAsState(targetValue, animationSpec, label, null, composer, changed, defaults | 8);
    }
}
