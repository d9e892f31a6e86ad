/*
 * Runs one of many small deferred actions, chosen by a byte tag fixed at construction, against a
 * single payload object that each branch casts to the type it expects. Calling invoke executes the
 * chosen branch. It returns the computed value, or Unit.INSTANCE for pure side effects.
 * Branches share no instance state; some read or change static singletons such as
 * FillYourFeedMeter, ProgressRegistry or BoundsCalculator. Any throwable, checked or not, leaves
 * invoke unchanged through rethrow.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.media3.common.Player;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.jaldafen.data.model.FeedMode;
import com.jaldafen.service.InterestList;
import com.jaldafen.service.InterestListService;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.MapsKt;

public final class DispatchingTask implements Function0 {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 have explicit cases, and every other
     * value falls to the default branch.
     */
    public final byte tag;
    /**
     * Its runtime type must match the cast done by the branch for tag. A mismatch throws
     * ClassCastException when invoke runs, not at construction.
     */
    public final Object payload;

    /**
     * Fixes tag 29, which has no explicit case, so invoke always runs the default branch on this
     * payload.
     */
    public DispatchingTask(SnapshotStateList payload) {
        this.tag = 29;
        FillYourFeedMeter meter = FillYourFeedMeter.INSTANCE;
        this.payload = payload;
    }

    public DispatchingTask(Object payload, byte tag) {
        this.tag = tag;
        this.payload = payload;
    }

    /**
     * Runs the branch selected by tag. It has no internal state, so calling it twice repeats the
     * side effects, for example toggling playback twice or launching a second coroutine.
     */
    @Override
    public final Object invoke() {
        try {
            switch (tag) {
                // Tag 0: compose-ui's text-input session disposal (the parent scope of an AndroidPlatformTextInputSession,
                // which the library copy ViewBinder stands for, cancelled), which stands in the library itself;
                // no file builds this tag, so its copy is kept here as comments.
                // case 0: {
                //     // Cancels the job of the binder's parent scope with no cancellation cause.
                //     CoroutineScopeKt.cancel(((ViewBinder) payload).parentScope, null);
                //     return Unit.INSTANCE;
                // }
                // Kind 1 waits in DispatchingTaskWaiting.case1 for FilterTarget, EmojiInputFilterWrapper (no file builds this kind).
                // Kind 2 waits in DispatchingTaskWaiting.case2 for ValueSource (no file builds this kind).
                case 3: {
                    return Unit.INSTANCE;
                }
                // Kind 4 waits in DispatchingTaskWaiting.case4 for SubscriptionEntry (no file builds this kind).
                case 5: {
                    SessionHolder session = (SessionHolder) payload;
                    // Parses the current language list into items, collects their codes, then
                    // keeps only the codes found in the translator's language set (the set that
                    // SessionHolder.resolveLanguage checks codes against). The result follows
                    // the order of the current list, not the order of the set. If none are
                    // in it, it is empty.
                    ArrayList currentLanguages = LanguageBundle.current();
                    Set enabledLanguages = (Set) session.session.cacheKeyBuilder.getValue();
                    enabledLanguages.getClass();
                    LanguageItem.Companion.getClass();
                    ArrayList parsed = LanguageParser.parseLanguages(currentLanguages);
                    ArrayList codes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parsed, 10));
                    int i5 = 0;
                    int i6 = parsed.size();
                    while (i5 < i6) {
                        Object item = parsed.get(i5);
                        i5++;
                        codes.add(((LanguageItem) item).code);
                    }
                    ArrayList result = new ArrayList<>();
                    int i7 = 0;
                    int i8 = codes.size();
                    while (i7 < i8) {
                        Object code = codes.get(i7);
                        i7++;
                        if (enabledLanguages.contains((String) code)) {
                            result.add(code);
                        }
                    }
                    return result;
                }
                case 6: {
                    return ArrayIteratorKt.iterator((Object[]) payload);
                }
                case 7: {
                    return (LoadRequest) ((RequestHolder) payload).request.getValue();
                }
                case 8: {
                    // The upload's progress (PostAttachments.UploadStatusLabel passes an
                    // UploadProgress) clamped into the range 0.02 to 1.0, so 0 becomes 0.02 and 1.5
                    // becomes 1.0.
                    return Float.valueOf(RangesKt.coerceIn(((UploadProgress) ((UploadStatus) payload)).progress, 0.02f, 1.0f));
                }
                case 9: {
                    Player exoPlayer = (Player) ((ExoPlayer) payload);
                    // Toggles playback based on the player's current playing state.
                    if (exoPlayer.isPlaying()) {
                        exoPlayer.pause();
                    } else {
                        exoPlayer.play();
                    }
                    return Unit.INSTANCE;
                }
                // Kind 10 waits in DispatchingTaskWaiting.case10 for ProviderHolder (no file builds this kind).
                case 11: {
                    return (AnnotatedString) payload;
                }
                // Tag 12: coil's BitmapFactoryDecoder decode (bounds pass, EXIF orientation, sampling and the
                // flip or rotation through a Canvas), which stands in the library itself;
                // no file builds this tag, so its copy is kept here as comments.
                // case 12: {
                //     BitmapDecodeJob job = (BitmapDecodeJob) payload;
                //     // Decodes the source in up to three reads: a bounds-only pass, an optional
                //     // EXIF read, then the real decode. Sampling and scaling are worked out from
                //     // the bounds, and a flip or rotation is applied afterwards.
                //     BitmapFactory.Options options = new BitmapFactory.Options();
                //     DecodeSettings settings = job.settings;
                //     DecodeInput input = job.source;
                //     RawInput raw = input.openSource();
                //     // The capturing wrapper records read failures. Its error field is checked and
                //     // rethrown after each pass, because the decode call itself only returns a
                //     // result.
                //     CapturingInput capturing = new CapturingInput(raw);
                //     PeekableInput buffered = new PeekableInput(capturing);
                //     // First pass reads only the bounds and the MIME type.
                //     options.inJustDecodeBounds = true;
                //     // The bounds pass and the EXIF pass each read from a peek of the buffered
                //     // input, while the final decode at the end reads from buffered itself.
                //     PeekableInput boundsPeek = buffered.peek();
                //     BitmapFactory.decodeStream(new InputStreamAdapter(boundsPeek, (byte) 1), null, options);
                //     Exception boundsError = capturing.error;
                //     if (boundsError != null) {
                //         throw boundsError;
                //     }
                //     // Cleared before the real decode; left set, decodeStream would return only
                //     // bounds again.
                //     options.inJustDecodeBounds = false;
                //     Paint paint = PaintHolder.paint;
                //     String outMimeType = options.outMimeType;
                //     OrientationPolicy policy = job.orientationPolicy;
                //     Set exifTypes = ExifSupport.mimeTypes;
                //     // Ordinal 0 never reads EXIF. Ordinal 1 reads it only for MIME types in
                //     // ExifSupport.mimeTypes and otherwise uses NONE. Ordinal 2 always reads it.
                //     // Any other ordinal is unreachable.
                //     int ordinal = policy.ordinal();
                //     ImageOrientation orientation;
                //     resolve: {
                //         if (ordinal != 0) {
                //             if (ordinal != 1) {
                //                 if (ordinal != 2) {
                //                     throw new kotlin.NoWhenBranchMatchedException();
                //                 }
                //             } else if (outMimeType == null || !ExifSupport.mimeTypes.contains(outMimeType)) {
                //                 orientation = ImageOrientation.NONE;
                //                 break resolve;
                //             }
                //             boolean initialized = ExifReader.initialized;
                //             PeekableInput exifPeek = buffered.peek();
                //             InputStreamAdapter exifInput = new InputStreamAdapter(exifPeek, (byte) 1);
                //             ExifStream exifStream = new ExifStream(exifInput);
                //             ExifReader reader = new ExifReader(exifStream);
                //             int exifOrientation = reader.orientation();
                //             // These EXIF orientation values are the ones that include a horizontal
                //             // mirror. The rotation comes separately from rotationDegrees.
                //             boolean mirrored = exifOrientation == 2 || exifOrientation == 7 || exifOrientation == 4 || exifOrientation == 5;
                //             int degrees = reader.rotationDegrees();
                //             orientation = new ImageOrientation(mirrored, degrees);
                //         } else {
                //             orientation = ImageOrientation.NONE;
                //         }
                //     }
                //     int rotation = orientation.rotation;
                //     boolean flipped = orientation.flipped;
                //     Exception headerError = capturing.error;
                //     if (headerError != null) {
                //         throw headerError;
                //     }
                //     options.inMutable = false;
                //     ColorSpace colorSpace = settings.colorSpace;
                //     Context context = settings.context;
                //     TargetSize size = settings.size;
                //     if (colorSpace != null) {
                //         options.inPreferredColorSpace = colorSpace;
                //     }
                //     options.inPremultiplied = settings.premultiplied;
                //     Bitmap.Config config = settings.config;
                //     // A flip or rotation is drawn through a Canvas after decoding. A missing or
                //     // HARDWARE config is therefore replaced with a software ARGB_8888 config.
                //     if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                //         config = Bitmap.Config.ARGB_8888;
                //     }
                //     // JPEG has no alpha channel, so when allowed, ARGB_8888 is lowered to the
                //     // smaller RGB_565 for JPEG sources only.
                //     if (settings.allowRgb565 && config == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                //         config = Bitmap.Config.RGB_565;
                //     }
                //     Bitmap.Config outConfig = options.outConfig;
                //     Bitmap.Config halfFloat = Bitmap.Config.RGBA_F16;
                //     // A source that reports RGBA_F16 keeps that config unless HARDWARE was
                //     // requested.
                //     options.inPreferredConfig = outConfig == halfFloat && config != Bitmap.Config.HARDWARE ? halfFloat : config;
                //     SourceMeta meta = input.metadata();
                //     // For a resource decoded at its original size, BitmapFactory is left to scale
                //     // from the resource's density to the screen density, without subsampling.
                //     if (meta instanceof ResourceMeta && Intrinsics.areEqual(size, TargetSize.ORIGINAL)) {
                //         options.inSampleSize = 1;
                //         options.inScaled = true;
                //         options.inDensity = ((ResourceMeta) meta).density;
                //         options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                //     } else {
                //         int outWidth = options.outWidth;
                //         if (outWidth > 0) {
                //             int outHeight = options.outHeight;
                //             if (outHeight > 0) {
                //                 // A quarter turn swaps the source width and height.
                //                 int srcWidth = (rotation != 90 && rotation != 270) ? outWidth : outHeight;
                //                 int srcHeight = (rotation != 90 && rotation != 270) ? outHeight : outWidth;
                //                 ScaleMode scaleMode = settings.scaleMode;
                //                 TargetSize original = TargetSize.ORIGINAL;
                //                 int dstWidth;
                //                 if (Intrinsics.areEqual(size, original)) {
                //                     dstWidth = srcWidth;
                //                 } else {
                //                     dstWidth = Dimensions.toPixels(size.width, scaleMode);
                //                 }
                //                 int dstHeight;
                //                 if (Intrinsics.areEqual(size, original)) {
                //                     dstHeight = srcHeight;
                //                 } else {
                //                     dstHeight = Dimensions.toPixels(size.height, scaleMode);
                //                 }
                //                 // Each power-of-two sample is the largest power of two not above
                //                 // the size ratio. For a 4000 by 3000 source and a 1000 by 1000
                //                 // target, widthSample is 4 and heightSample is 2. Mode 0 takes the
                //                 // smaller, 2. Mode 1 takes the larger, 4.
                //                 int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                //                 int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                //                 int sampleMode = scaleMode.ordinal();
                //                 int sample;
                //                 if (sampleMode != 0) {
                //                     if (sampleMode != 1) {
                //                         throw new kotlin.NoWhenBranchMatchedException();
                //                     }
                //                     sample = Math.max(widthSample, heightSample);
                //                 } else {
                //                     sample = Math.min(widthSample, heightSample);
                //                 }
                //                 // A target larger than the source yields 0 from highestOneBit; the
                //                 // floor of 1 means decode at full size.
                //                 if (sample < 1) {
                //                     sample = 1;
                //                 }
                //                 options.inSampleSize = sample;
                //                 double sampled = sample;
                //                 // The leftover scale after sampling. Continuing the example with
                //                 // sample 2, the ratios are 1000/2000 = 0.5 and 1000/1500 ≈ 0.667.
                //                 // Mode 0 takes the larger, 0.667. With sample 4, the ratios are
                //                 // 1.0 and ≈1.333, and mode 1 takes the smaller, 1.0, so no further
                //                 // scaling is needed.
                //                 double widthRatio = dstWidth / (srcWidth / sampled);
                //                 double heightRatio = dstHeight / (srcHeight / sampled);
                //                 int ratioMode = scaleMode.ordinal();
                //                 double scale;
                //                 if (ratioMode != 0) {
                //                     if (ratioMode != 1) {
                //                         throw new kotlin.NoWhenBranchMatchedException();
                //                     }
                //                     scale = Math.min(widthRatio, heightRatio);
                //                 } else {
                //                     scale = Math.max(widthRatio, heightRatio);
                //                 }
                //                 // limitUpscale caps the leftover scale at 1.0, so the decode never
                //                 // enlarges past the sampled size.
                //                 if (settings.limitUpscale && scale > 1.0) {
                //                     scale = 1.0;
                //                 }
                //                 boolean unscaled = scale == 1.0;
                //                 options.inScaled = !unscaled;
                //                 if (!unscaled) {
                //                     if (scale > 1.0) {
                //                         // BitmapFactory scales by inTargetDensity / inDensity.
                //                         // Fixing one side at Integer.MAX_VALUE (2.147483647E09)
                //                         // and deriving the other gives that ratio the finest
                //                         // integer precision. For scale 2.0, inDensity is about
                //                         // 1073741824.
                //                         options.inDensity = kotlin.math.MathKt.roundToInt(2.147483647E09 / scale);
                //                         options.inTargetDensity = Integer.MAX_VALUE;
                //                     } else {
                //                         options.inDensity = Integer.MAX_VALUE;
                //                         options.inTargetDensity = kotlin.math.MathKt.roundToInt(2.147483647E09 * scale);
                //                     }
                //                 }
                //             } else {
                //                 // Bounds were not reported, so the decode runs at full size
                //                 // without density scaling.
                //                 options.inSampleSize = 1;
                //                 options.inScaled = false;
                //             }
                //         } else {
                //             options.inSampleSize = 1;
                //             options.inScaled = false;
                //         }
                //     }
                //     Bitmap bitmap;
                //     try {
                //         // The real decode reads the buffered input from the start.
                //         bitmap = BitmapFactory.decodeStream(new InputStreamAdapter(buffered, (byte) 1), null, options);
                //     } catch (Throwable e) {
                //         try {
                //             throw e;
                //         } finally {
                //             kotlin.io.CloseableKt.closeFinally(buffered, e);
                //         }
                //     }
                //     buffered.close();
                //     Exception decodeError = capturing.error;
                //     if (decodeError != null) {
                //         throw decodeError;
                //     }
                //     if (bitmap != null) {
                //         // The bitmap is tagged with the screen density so that drawing it does not
                //         // apply another density scale.
                //         bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                //         if (flipped || rotation > 0) {
                //             // The flip and rotation are both about the bitmap centre. The mapped
                //             // bounds are then moved back to the origin. For a 200 by 100 bitmap
                //             // rotated 90 degrees, the rect maps to 50,-50 to 150,150. The
                //             // translation is then -50, +50, giving a 100 by 200 result.
                //             Matrix matrix = new Matrix();
                //             float centerX = bitmap.getWidth() / 2.0F;
                //             float centerY = bitmap.getHeight() / 2.0F;
                //             if (flipped) {
                //                 matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                //             }
                //             if (rotation > 0) {
                //                 matrix.postRotate(rotation, centerX, centerY);
                //             }
                //             float width = bitmap.getWidth();
                //             float height = bitmap.getHeight();
                //             RectF rect = new RectF(0.0F, 0.0F, width, height);
                //             matrix.mapRect(rect);
                //             float left = rect.left;
                //             if (left != 0.0F || rect.top != 0.0F) {
                //                 matrix.postTranslate(-left, -rect.top);
                //             }
                //             Bitmap transformed;
                //             // A quarter turn needs a target with width and height swapped, while a
                //             // flip alone or a half turn keeps the size.
                //             if (rotation != 90 && rotation != 270) {
                //                 int bitmapWidth = bitmap.getWidth();
                //                 int bitmapHeight = bitmap.getHeight();
                //                 Bitmap.Config bitmapConfig = bitmap.getConfig();
                //                 transformed = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                //                         bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                //             } else {
                //                 int bitmapHeight = bitmap.getHeight();
                //                 int bitmapWidth = bitmap.getWidth();
                //                 Bitmap.Config bitmapConfig = bitmap.getConfig();
                //                 transformed = Bitmap.createBitmap(bitmapHeight, bitmapWidth,
                //                         bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                //             }
                //             new Canvas(transformed).drawBitmap(bitmap, matrix, PaintHolder.paint);
                //             // The original is recycled once copied, so only the transformed bitmap
                //             // is kept from here on.
                //             bitmap.recycle();
                //             bitmap = transformed;
                //         }
                //         Resources resources = context.getResources();
                //         BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                //         // Set when the result is smaller than the source or was density-scaled by
                //         // either sampling or scaling.
                //         boolean sampledDown = options.inSampleSize > 1 || options.inScaled;
                //         return new DecodedImage(drawable, sampledDown);
                //     }
                //     // Reached when decodeStream returned null without the capturing wrapper
                //     // recording an error.
                //     androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                //     return null;
                // }
                case 13: {
                    // Deletes the file held by the accumulator, if any; the boolean result of
                    // delete is ignored.
                    File file = (File) ((Ref.ObjectRef) payload).element;
                    if (file != null) {
                        file.delete();
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    return (Bounds) payload;
                }
                // Tag 15: material3's sheet-show launch in a Modifier.Node's coroutine scope (SuspendTask's kind 8,
                // already left to the library), which stands in the library itself;
                // no file builds this tag, so its copy is kept here as comments.
                // case 15: {
                //     ScopeHost host = (ScopedNode) payload;
                //     // Launches a new coroutine in the host's own scope, so its lifetime follows
                //     // that scope rather than this task.
                //     BuildersKt.launch(host.coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(host, null, (byte) 8));
                //     return Unit.INSTANCE;
                // }
                case 16: {
                    return ((Iterable) payload).iterator();
                }
                case 17: {
                    FeedbackPrompt viewModel = (FeedbackPrompt) payload;
                    // The dismiss callback is optional. TRUE is returned whether or not one was
                    // set.
                    Function0 onDismissFeedback = viewModel.onDismiss;
                    if (onDismissFeedback != null) {
                        onDismissFeedback.invoke();
                    }
                    return Boolean.TRUE;
                }
                // Tag 18: a library window-size block (androidx.window's bounds helpers for API 34, 30 or
                // older, or the configuration's dp size, with the density conversion), which stands in the library itself;
                // no file builds this tag, so its copy is kept here as comments.
                // case 18: {
                //     ViewAnchor binder = (ViewAnchor) payload;
                //     // When the packed size test holds, the real screen size is computed. Otherwise
                //     // zero pixels are paired with their dp conversion.
                //     boolean unspecified = PackedSizes.equal(0L, 0L);
                //     View view = binder.view;
                //     if (unspecified) {
                //         Context viewContext = view.getContext();
                //         Context hostContext = null;
                //         ContextWrapper wrapper;
                //         // Walk the wrappers until an activity, input method service or application is found.
                //         for (Context current = viewContext; current instanceof ContextWrapper; current = wrapper.getBaseContext()) {
                //             if (current instanceof Activity || current instanceof InputMethodService
                //                     || current instanceof Application) {
                //                 hostContext = current;
                //                 break;
                //             }
                //             wrapper = (ContextWrapper) current;
                //             if (wrapper.getBaseContext() == null) {
                //                 break;
                //             }
                //         }
                //         if (hostContext != null) {
                //             FeedItem.INSTANCE.getClass();
                //             BoundsCalculator calculator = BoundsCalculator.INSTANCE;
                //             BoundsConfig boundsConfig = BoundsCalculator.config;
                //             boundsConfig.getClass();
                //             int sdk = Build.VERSION.SDK_INT;
                //             // The bounds strategy is chosen by SDK level: 34 and up, 30 and up,
                //             // otherwise the legacy one. The width goes in the high 32 bits of
                //             // pxSize, and the height in the low 32 bits.
                //             BoundsResult bounds = (sdk >= 34 ? Api34Bounds.INSTANCE : sdk >= 30 ? Api30Bounds.INSTANCE : LegacyBounds.INSTANCE).compute(hostContext, boundsConfig.mode);
                //             int width = bounds.bounds().width();
                //             long pxSize = bounds.bounds().height() & 0xffffffffL | (long) width << 32;
                //             long dpSize = AwaitAll.densityOf(hostContext).packedPxToDp(AppHelpers3.swapFloatWords(pxSize));
                //             return new ScreenMetrics(pxSize, dpSize);
                //         }
                //         // Without a host context, the size comes from the configuration's dp width
                //         // and height, converted to pixels.
                //         Configuration configuration = viewContext.getResources().getConfiguration();
                //         Density display = AwaitAll.densityOf(viewContext);
                //         long screenSize = AppUtilities.packFloats((float) configuration.screenWidthDp, (float) configuration.screenHeightDp);
                //         long pxFloats = display.packedDpToPx(screenSize);
                //         // Convert the packed float pixel size into packed integers.
                //         int pxWidth = (int) Float.intBitsToFloat((int) (pxFloats >> 32));
                //         // The float to int casts drop the fractions, so 1079.6 px becomes 1079.
                //         long pxSize = (int) Float.intBitsToFloat((int) (pxFloats & 0xffffffffL)) & 0xffffffffL
                //                 | (long) pxWidth << 32;
                //         return new ScreenMetrics(pxSize, screenSize);
                //     }
                //     long dpSize = AwaitAll.densityOf(view.getContext()).packedPxToDp(AppHelpers3.swapFloatWords(0L));
                //     return new ScreenMetrics(0L, dpSize);
                // }
                // Tags 19 and 20: compose-foundation's CoreTextField scroll blocks (tag 20 makes its
                // TextFieldScrollerPosition from the orientation), which stand in the library itself; only the
                // library copy PagedFeedContent builds them, so their copy is kept here as comments.
                // case 19: {
                //     Destination postLoginDestination = (Destination) payload;
                //     return postLoginDestination.resolve();
                // }
                // case 20: {
                //     Orientation screenRole = (Orientation) payload;
                //     return new LoadedPages(screenRole, 0.0f);
                // }
                case 21: {
                    return ((ValueFactory) payload).create();
                }
                case 22: {
                    LoadingProgress loading = (LoadingProgress) payload;
                    // The fraction loaded so far, clamped to 0 to 1; for example, 30 of 120 gives
                    // 0.25.
                    return Float.valueOf(RangesKt.coerceIn((float) loading.got / (float) loading.total, 0.0f, 1.0f));
                }
                case 23: {
                    // Wraps the payload's string form as the third element of a JSON array whose
                    // first two elements are fixed strings.
                    return "[\"EVENT\",\"vault-store\"," + (kotlinx.serialization.json.JsonObject) payload + "]";
                }
                // Tag 24: compose-foundation's text context menu closing its session (HintSource stands for the library's
                // TextContextMenuSession, as in SuspendDispatchLambda 9), which stands in the library itself; only the library copy
                // ComposeHelpers2 builds this tag, so its copy is kept here as comments.
                // case 24: {
                //     ((HintSource) payload).close();
                //     return Unit.INSTANCE;
                // }
                case 25: {
                    DecoderState decoder = (DecoderState) payload;
                    ((androidx.compose.runtime.MutableState) decoder.busy).setValue(Boolean.FALSE);
                    ((androidx.compose.runtime.MutableState) decoder.result).setValue(null);
                    decoder.pending = null;
                    return Unit.INSTANCE;
                }
                case 26: {
                    EntityTable htmlEntities = (EntityTable) payload;
                    Iterable groups = htmlEntities.groups;
                    ArrayList mapValues = new ArrayList<>();
                    // All mappings from all groups are flattened into one list before the map is
                    // built.
                    for (EntityGroup group : (Iterable<EntityGroup>) groups) {
                        CollectionsKt.addAll(mapValues, group.mappings);
                    }
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(mapValues, 10));
                    // Never start with fewer than 16 buckets.
                    Map source = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    int count = mapValues.size();
                    int index = 0;
                    while (index < count) {
                        Object item3 = mapValues.get(index);
                        index++;
                        EntityMapping entityMapping = (EntityMapping) item3;
                        // A name repeated across mappings keeps the last value seen, while its
                        // position stays where it was first inserted.
                        source.put(entityMapping.name, entityMapping.value);
                    }
                    return source;
                }
                case 27: {
                    // Mode 0 is Context.MODE_PRIVATE.
                    return ((BookmarkStore) payload).context.getSharedPreferences("notify_activity", 0);
                }
                case 28: {
                    ProgressTarget layer = (ProgressTarget) payload;
                    SnapshotStateMap fractions = ProgressRegistry.fractions;
                    fractions.getClass();
                    Object bestLayer = null;
                    float bestFraction = 0.0f;
                    Iterator iterator = fractions.getEntries().iterator();
                    // Pick the most visible layer that is at least 60% visible.
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        Object key = entry.getKey();
                        float fraction = ((Number) entry.getValue()).floatValue();
                        // The strict greater-than keeps the first key seen on ties. For fractions
                        // A 0.7, B 0.9 and C 0.5, B wins. When nothing reaches 0.6, bestLayer
                        // stays null and the result is false for any non-null layer.
                        if (fraction >= 0.6f && fraction > bestFraction) {
                            bestFraction = fraction;
                            bestLayer = key;
                        }
                    }
                    return Boolean.valueOf(Intrinsics.areEqual((ProgressTarget) bestLayer, layer));
                }
                default: {
                    FillYourFeedMeter meter = FillYourFeedMeter.INSTANCE;
                    ((SnapshotStateList) payload).getClass();
                    // The candidate tags come from the current snapshot of the state list.
                    List candidateTags = ((SnapshotStateList) payload).toList();
                    candidateTags.getClass();
                    InterestListService service = meter.getNostrService();
                    if (service != null) {
                        ArrayList discoveredTags = new ArrayList<>();
                        Iterator iterator = candidateTags.listIterator(0);
                        while (iterator.hasNext()) {
                            Object rawTag = iterator.next();
                            String candidate = (String) rawTag;
                            candidate.getClass();
                            // The interest list is read again for every candidate, and the
                            // comparison uses the normalized form of each tag.
                            List interests = (List) (service.interestFlow.getValue());
                            InterestList.Companion.getClass();
                            if (!interests.contains(InterestList.Companion.normalizeTag(candidate))) {
                                discoveredTags.add(rawTag);
                            }
                        }
                        if (!discoveredTags.isEmpty()) {
                            // A background coroutine is launched only when at least one candidate
                            // is not already in the interests.
                            BuildersKt.launch(meter.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(service, discoveredTags, null, (byte) 13));
                        }
                    }
                    FeedRepository source = meter.getFeedSource();
                    if (source != null) {
                        // The feed mode switch and the hint state below run even when the service
                        // is absent or no tags were new.
                        source.setFeedMode(FeedMode.HASHTAGS);
                    }
                    FillYourFeedMeter.setMeterState(MeterState.HINT);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable is rethrown as-is, so checked exceptions from the decode branch
            // reach the caller without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
