/*
 * Composable UI for the media attached to a note. MediaList splits the urls into audio and other
 * media. MediaItems then shows one RemoteImage or a MediaGrid for the non-audio part, and an
 * AudioPlayer is added for each audio url. RemoteImage loads a preview through an async painter,
 * swapping video urls for their imeta thumbnail and working out an aspect ratio. BlurhashImage
 * decodes an imeta blurhash into a cached 32x32 bitmap. Every composable builds a dirty mask from
 * its changed flags, skips when nothing changed, and registers a restart object so the composer
 * can run it again with the same arguments.
 */
package unnamed;



import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Pair;
import android.util.LruCache;
import android.graphics.Bitmap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.functions.Function2;
import coil.request.ImageRequest;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import coil.compose.AsyncImagePainter;
import coil.compose.ImageLoaderProvidableCompositionLocal;
import coil.compose.LocalImageLoaderKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.content.Context;
import android.content.res.Configuration;

import com.jaldafen.data.model.BlossomUri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Has only static members; being abstract, it cannot be instantiated.
 */
public abstract class MediaContent {

   /**
    * Lowercase extensions without the dot; isVideoFile uses them only when EncryptedLinks reports no
    * known type for the url.
    */
   public static final Set VIDEO_EXTENSIONS = SetsKt.setOf(new String[]{"mp4", "mov", "webm", "avi", "mkv", "m4v"});
   /**
    * Matched by isAudioFile after the query and fragment are stripped and the text is lowercased.
    */
   public static final Set AUDIO_EXTENSIONS = SetsKt.setOf(new String[]{"mp3", "m4a", "wav", "ogg", "aac", "flac", "opus"});

   /**
    * Finds the blurhash value for url in imetaList and decodes it into a 32x32 bitmap, reusing
    * Base83.cache entries keyed by the hash string. It draws that bitmap cropped,
    * at aspectRatio, or filling the max size when aspectRatio is null. Nothing is drawn when the
    * hash is missing or malformed, or once the hidden state set by the launched effect is true.
    */
   public static final void BlurhashImage(String url, List imetaList, Float aspectRatio, boolean hasVideoPlayer, Composer composer, int changed) {
      composer.startRestartGroup(213675353);
      // Each parameter adds one of two bits: the higher one when composer.changed reports a new
      // value. For example, url gives 4 if changed and 2 if not. Tests such as urlBits == 4
      // therefore mean "url changed".
      int dirty = changed | (composer.changed(url) ? 4 : 2) | (composer.changed(imetaList) ? 32 : 16)
            | (composer.changed(aspectRatio) ? 256 : 128) | (composer.changed(hasVideoPlayer) ? 2048 : 1024);
      ScopeUpdateScope scope;
      BlurhashImageRestart restart;
      // When the composer decides to skip, the else branch calls skipToGroupEnd and the earlier
      // output is kept.
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         int urlBits = dirty & 0xe;
         // The painter is rebuilt only when url or imetaList changed, or when nothing is
         // remembered yet (EMPTY). Otherwise the stored painter, possibly null, is reused without
         // decoding again.
         int invalid = ((dirty & 0x70) != 32 ? 0 : 1) | (urlBits == 4 ? 1 : 0);
         Object painterValue = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (invalid != 0 || painterValue == empty) {
            String hash = AppUtils.findImetaTagValue(url, "blurhash", imetaList);
            // Shared cache: two images with the same hash string reuse one bitmap, and only
            // successful decodes are put in it.
            LruCache cache = Base83.cache;
            Bitmap bitmap;
            if (hash != null && hash.length() != 0) {
               bitmap = (Bitmap) cache.get(hash);
               if (bitmap == null) {
                  // Decodes the blurhash into 32x32 ARGB pixels; stays null if the hash is malformed.
                  int[] pixels;
                  decoded: {
                     failed: {
                        // The shortest valid hash has 6 characters: one size flag, one maximum-AC
                        // character and four average-color characters.
                        if (hash.length() >= 6) {
                           Integer sizeFlag = Base83.decodeBase83(0, hash, 1);
                           if (sizeFlag != null) {
                              int sizeValue = sizeFlag;
                              // The size flag packs both component counts. For example, flag 21
                              // gives numX = 21 % 9 + 1 = 4 and numY = 21 / 9 + 1 = 3.
                              int numX = sizeValue % 9 + 1;
                              int numY = sizeValue / 9 + 1;
                              // The length must be 6 + 2 per AC component, which equals 2 * numX *
                              // numY + 4. A 4x3 hash must therefore be 28 characters; any other
                              // length ends with pixels set to null.
                              if (hash.length() == numX * 2 * numY + 4) {
                                 Integer maxValueRaw = Base83.decodeBase83(1, hash, 1);
                                 if (maxValueRaw != null) {
                                    // Scales every AC component. For example, a raw value of 82
                                    // gives (82 + 1) / 166 = 0.5.
                                    float maxValue = (maxValueRaw.intValue() + 1) / 166.0F;
                                    int componentCount = numX * numY;
                                    float[][] colors = new float[componentCount][];
                                    for (int index = 0; index < componentCount; index++) {
                                       colors[index] = new float[3];
                                    }
                                    // Four characters at offset 2 give a 24-bit RGB average color.
                                    // It is converted to linear light and becomes component 0.
                                    Integer averageColor = Base83.decodeBase83(2, hash, 4);
                                    if (averageColor != null) {
                                       int averageValue = averageColor;
                                       colors[0][0] = Base83.srgbToLinear(averageValue >> 16);
                                       colors[0][1] = Base83.srgbToLinear(averageValue >> 8 & 0xff);
                                       colors[0][2] = Base83.srgbToLinear(averageValue & 0xff);
                                       for (int index = 1; index < componentCount; index++) {
                                          // AC component n is read from the two characters at
                                          // offset 2n + 4, so component 1 starts at 6. One bad
                                          // character aborts the whole decode.
                                          Integer acColor = Base83.decodeBase83(index * 2 + 4, hash, 2);
                                          if (acColor == null) {
                                             break failed;
                                          }
                                          int acValue = acColor;
                                          float[] redTarget = colors[index];
                                          // acValue holds three base-19 digits for red, green and
                                          // blue. Each digit d becomes (d - 9) / 9, in the range
                                          // -1 to 1, then is squared with its sign kept and scaled
                                          // by maxValue. For example, 3249 gives red digit 9 (so
                                          // 0), and green and blue digits 0 (so -maxValue each).
                                          float quantRed = (acValue / 361 - 9) / 9.0F;
                                          redTarget[0] = Math.copySign((float) Math.pow(Math.abs(quantRed), 2.0), quantRed)
                                                * maxValue;
                                          float[] greenTarget = colors[index];
                                          float quantGreen = (acValue / 19 % 19 - 9) / 9.0F;
                                          greenTarget[1] = Math.copySign((float) Math.pow(Math.abs(quantGreen), 2.0), quantGreen)
                                                * maxValue;
                                          float[] blueTarget = colors[index];
                                          float quantBlue = (acValue % 19 - 9) / 9.0F;
                                          blueTarget[2] = Math.copySign((float) Math.pow(Math.abs(quantBlue), 2.0), quantBlue)
                                                * maxValue;
                                       }
                                       // Precomputes cos(pi * i * x / 32) for every component
                                       // column and pixel column, so the pixel loop only
                                       // multiplies. cosY does the same for rows.
                                       float[][] cosX = new float[numX][];
                                       for (int i = 0; i < numX; i++) {
                                          float[] row = new float[32];
                                          for (int x = 0; x < 32; x++) {
                                             row[x] = (float) Math.cos(x * 3.141592653589793 * i / 32.0);
                                          }
                                          cosX[i] = row;
                                       }
                                       float[][] cosY = new float[numY][];
                                       for (int j = 0; j < numY; j++) {
                                          float[] row = new float[32];
                                          for (int y = 0; y < 32; y++) {
                                             row[y] = (float) Math.cos(j * (y * 3.141592653589793) / 32.0);
                                          }
                                          cosY[j] = row;
                                       }
                                       // Each pixel is the sum of every component color weighted
                                       // by its cosine basis. The sum is converted back to sRGB
                                       // with opaque alpha and stored row-major at y * 32 + x.
                                       pixels = new int[1024];
                                       for (int y = 0; y < 32; y++) {
                                          for (int x = 0; x < 32; x++) {
                                             float red = 0.0F;
                                             float green = 0.0F;
                                             float blue = 0.0F;
                                             for (int j = 0; j < numY; j++) {
                                                float basisY = cosY[j][y];
                                                for (int i = 0; i < numX; i++) {
                                                   float basis = cosX[i][x] * basisY;
                                                   float[] color = colors[j * numX + i];
                                                   red = color[0] * basis + red;
                                                   green = color[1] * basis + green;
                                                   blue = color[2] * basis + blue;
                                                }
                                             }
                                             pixels[y * 32 + x] = Base83.linearToSrgbByte(red) << 16 | 0xff000000
                                                   | Base83.linearToSrgbByte(green) << 8 | Base83.linearToSrgbByte(blue);
                                          }
                                       }
                                       // Jumps past the null assignment. Every failed check (short
                                       // hash, bad digit or wrong length) leaves the failed block
                                       // and sets pixels to null.
                                       break decoded;
                                    }
                                 }
                              }
                           }
                        }
                     }
                     pixels = null;
                  }
                  if (pixels != null) {
                     bitmap = Bitmap.createBitmap(pixels, 32, 32, Bitmap.Config.ARGB_8888);
                     cache.put(hash, bitmap);
                  } else {
                     bitmap = null;
                  }
               }
            } else {
               bitmap = null;
            }
            if (bitmap != null) {
               painterValue = PlaceholderPainter.of(bitmap);
            } else {
               painterValue = null;
            }
            // A null result is also remembered, so a malformed hash is not decoded again until url
            // or imetaList changes.
            composer.updateRememberedValue(painterValue);
         }
         BitmapPainter painter = (BitmapPainter) painterValue;
         // With no placeholder the restart group is closed early and nothing is drawn. The restart
         // object still lets the composer run this call again.
         if (painter == null) {
            scope = composer.endRestartGroup();
            if (scope != null) {
               restart = new BlurhashImageRestart(url, imetaList, aspectRatio, hasVideoPlayer, changed, (byte) 0);
               scope.updateScope(restart);
               return;
            }
            return;
         }
         // The hidden flag is recreated as false whenever url changes, so a new url shows its
         // placeholder again.
         int hiddenInvalid = urlBits == 4 ? 1 : 0;
         Object hiddenValue = composer.rememberedValue();
         if (hiddenInvalid != 0 || hiddenValue == empty) {
            hiddenValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(hiddenValue);
         }
         MutableState hiddenState = (MutableState) hiddenValue;
         Boolean effectKey = hasVideoPlayer;
         // The effect is rebuilt when hasVideoPlayer changed or the hidden state object differs.
         // Because it is keyed on hasVideoPlayer, it restarts whenever that flag flips.
         boolean effectInvalid = (dirty & 0x1c00) == 2048 | composer.changed(hiddenState);
         Object effect = composer.rememberedValue();
         if (effectInvalid || effect == empty) {
            // The code's FlagEffect kind 1: the placeholder hides once the image has loaded.
            effect = new PlaceholderHideEffect(hasVideoPlayer, hiddenState);
            composer.updateRememberedValue(effect);
         }
         ComposeCalls.launchedEffect(effectKey, (Function2) effect, composer);
         // Once the effect has set the hidden state to true, the image is no longer drawn.
         if ((Boolean) hiddenState.getValue()) {
            scope = composer.endRestartGroup();
            if (scope != null) {
               restart = new BlurhashImageRestart(url, imetaList, aspectRatio, hasVideoPlayer, changed, (byte) 1);
               scope.updateScope(restart);
               return;
            }
            return;
         }
         Modifier modifier = Modifier.Companion;
         // With a known aspect ratio the image is sized to it; otherwise it fills the available
         // space. Crop scaling fills the box either way.
         ImageKt.Image(painter, null, aspectRatio != null ? AspectRatioKt.aspectRatio(modifier, aspectRatio.floatValue(), false) : SizeKt.fillMaxSize(modifier, 1.0F), Alignment.Companion.getCenter(), ContentScale.Companion.getCrop(), 1.0F, null, composer, 24624, 232);
      } else {
         composer.skipToGroupEnd();
      }
      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }
      restart = new BlurhashImageRestart(url, imetaList, aspectRatio, hasVideoPlayer, changed, (byte) 2);
      scope.updateScope(restart);
   }


   public static final String resolveImageUrl(String url, List imetaList) {
      // Videos show their imeta image or thumbnail, if it is an http(s) url.
      if (isVideoFile(url)) {
         String thumbnail = AppUtils.findImetaTagValue(url, "image", imetaList);
         if (thumbnail == null) {
            thumbnail = AppUtils.findImetaTagValue(url, "thumb", imetaList);
         }
         if (thumbnail != null) {
            if (!StringsKt.startsWith(thumbnail, "https://", true) && !StringsKt.startsWith(thumbnail, "http://", true)) {
               thumbnail = null;
            }
            if (thumbnail != null) {
               return thumbnail;
            }
         }
      }
      return url;
   }

   /**
    * Takes the text after the last '.' (or the whole url if there is no dot), cuts it at '?' and
    * '#', and lowercases it. For example, "a.MP3#t=5" gives "mp3". A url without an extension
    * yields text such as "com/song", which matches nothing.
    */
   public static final boolean isAudioFile(String url) {
      String ext = StringsKt.substringAfterLast(url, '.', url);
      String withoutQuery = StringsKt.substringBefore(ext, '?', ext);
      String normalized = StringsKt.substringBefore(withoutQuery, '#', withoutQuery).toLowerCase(Locale.ROOT);
      return AUDIO_EXTENSIONS.contains(normalized);
   }

   /**
    * A type known to the link (an nv-dm link's own MIME type, EncryptedLinks) decides first. The extension fallback strips only the query, so
    * "clip.mp4#t" yields "mp4#t" and is not treated as video.
    */
   public static final boolean isVideoFile(String url) {
      if (EncryptedLinks.isNvDmLink(url)) {
         return EncryptedLinks.isVideoLink(url);
      }
      String ext = StringsKt.substringAfterLast(url, '.', url);
      String normalized = StringsKt.substringBefore(ext, '?', ext).toLowerCase(Locale.ROOT);
      return MediaContent.VIDEO_EXTENSIONS.contains(normalized);
   }

   // MediaContent.MediaList, MediaItems and RemoteImage: back from MediaContentWaiting for NoteItem's media, with
   // AudioPlayerKt, OpenGalleryCallback, MediaGridKt and ComposeHelpers.applyFileId written plainly; RemoteImageContent is
   // MediaPreviewContent.
   /**
    * Splits urls into audio and other media. With no audio, it hands everything to MediaItems.
    * Otherwise it builds a column with 8-unit spacing: MediaItems for the other urls (if any),
    * followed by one AudioPlayer per audio url in input order.
    */
   public static final void MediaList(List urls, List imetaList, boolean fullGrid, String fileId, Modifier modifier, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(-1794717499);
      int dirty = changed | (composer.changed(urls) ? 4 : 2) | (composer.changed(imetaList) ? 32 : 16);
      // Bit 4 of defaults means the caller left out fullGrid; it is then set to false before use.
      int fullGridDefault = defaults & 4;
      int dirtyAll = (fullGridDefault != 0 ? dirty | 0x180 : dirty | (composer.changed(fullGrid) ? 256 : 128)) | (composer.changed(fileId) ? 2048 : 1024) | 0x6000;
      ScopeUpdateScope scope;
      MediaListRestart restart;
      Modifier usedModifier;
      if (composer.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
         if (fullGridDefault != 0) {
            fullGrid = false;
         }
         // The split depends only on urls, so it is recomputed only when urls changed or nothing
         // is remembered yet.
         int invalid = (dirtyAll & 0xe) != 4 ? 0 : 1;
         Object split = composer.rememberedValue();
         if (invalid != 0 || split == Composer.Companion.getEmpty()) {
            ArrayList audioList = new ArrayList<>();
            ArrayList otherList = new ArrayList<>();
            // Keeps input order within each list. For example, [a.mp3, b.jpg, c.ogg?x=1] gives
            // audio [a.mp3, c.ogg?x=1] and other [b.jpg].
            for (Object item : urls) {
               if (isAudioFile((String) item)) {
                  audioList.add(item);
                  continue;
               }
               otherList.add(item);
            }
            Pair created = new Pair(audioList, otherList);
            composer.updateRememberedValue(created);
            split = created;
         }
         Pair pair = (Pair) split;
         List audioUrls = (List) pair.getFirst();
         List otherUrls = (List) pair.getSecond();
         boolean noAudio = audioUrls.isEmpty();
         Modifier defaultModifier = Modifier.Companion;
         if (noAudio) {
            composer.startReplaceGroup(1619512924);
            // Masking with 0xfff0 drops the url change bits, because MediaItems receives
            // otherUrls, a different list it must compare itself. The imetaList, fullGrid and
            // fileId bits are passed on.
            MediaItems(otherUrls, imetaList, fullGrid, fileId, defaultModifier, composer, dirtyAll & 0xfff0, 0);
            composer.endReplaceGroup();
            scope = composer.endRestartGroup();
            if (scope != null) {
               restart = new MediaListRestart(urls, imetaList, fullGrid, fileId, defaultModifier, changed, defaults, (byte) 0);
               scope.updateScope(restart);
               return;
            }
            return;
         }
         composer.startReplaceGroup(1619606141);
         composer.endReplaceGroup();
         // Column holding the non-audio media followed by one audio player per audio url.
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(8.0F), Alignment.Companion.getStart(), composer, 6);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, defaultModifier);
         // Creates the column node on first insertion, or reuses it later. Its measure policy,
         // composition locals, key hash and modifier are set before any children are emitted.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }
         NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
         NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
         NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
         // Both branches open a replace group, so the end(false) below always balances, even when
         // there are no other urls.
         if (!otherUrls.isEmpty()) {
            composer.startReplaceGroup(201395347);
            MediaItems(otherUrls, imetaList, fullGrid, fileId, null, composer, dirtyAll & 0x1ff0, 16);
         } else {
            composer.startReplaceGroup(1948342279);
         }
         composer.endReplaceGroup();
         composer.startReplaceGroup(201397624);
         Iterator iterator = audioUrls.iterator();
         // One player per audio url, in the order the split kept them.
         while (iterator.hasNext()) {
            AudioPlayerKt.AudioPlayer((String) iterator.next(), null, composer, 0);
         }
         composer.endReplaceGroup();
         // Closes the node opened by startReusableNode.
         composer.endNode();
         usedModifier = defaultModifier;
      } else {
         composer.skipToGroupEnd();
         usedModifier = modifier;
      }
      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }
      restart = new MediaListRestart(urls, imetaList, fullGrid, fileId, usedModifier, changed, defaults, (byte) 1);
      scope.updateScope(restart);
   }

   /**
    * Builds an image request for resolveImageUrl's result with an 800x800 size and crossfade(100),
    * then loads it through the current image loader. It derives an aspect ratio and passes the
    * painter state, error flag and callbacks to RemoteImageContent inside a full-width media
    * container.
    */
   public static final void RemoteImage(String url, List imetaList, MediaKey mediaKey, kotlin.jvm.functions.Function1 onOpenFullScreen, boolean fullGrid, String fileId, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(-755220505);
      // Each parameter takes a bit group in the changed mask; groups the caller left open are filled in here.
      int dirty;
      // A nonzero group in changed means the caller already knows whether the parameter changed,
      // and that group is reused. Otherwise the composer compares the value. For imetaList and
      // mediaKey, an extra caller bit switches the comparison to changedInstance.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(url) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= ((changed & 0x40) == 0 ? composer.changed(imetaList) : composer.changedInstance(imetaList)) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= ((changed & 0x200) == 0 ? composer.changed(mediaKey) : composer.changedInstance(mediaKey)) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onOpenFullScreen) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(fullGrid) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(fileId) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         dirty |= composer.changed(modifier) ? 1048576 : 524288;
      }
      boolean errorFlag = true;
      if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         boolean isVideo = isVideoFile(url);
         ImageRequest.Builder imageRequest = new ImageRequest.Builder(context);
         int urlBits = dirty & 0xe;
         int imetaBits = dirty & 0x70;
         // The resolved url is remembered and recomputed only when url or imetaList changed.
         int invalid = (urlBits == 4 ? 1 : 0) | (imetaBits != 32 && ((dirty & 0x40) == 0 || !composer.changed(imetaList)) ? 0 : 1);
         Object imageUrlState = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (invalid != 0 || imageUrlState == empty) {
            imageUrlState = resolveImageUrl(url, imetaList);
            composer.updateRememberedValue(imageUrlState);
         }
         imageRequest.data((String) imageUrlState);
         ComposeHelpers.applyFileId(imageRequest, fileId);
         imageRequest.size(800, 800);
         imageRequest.crossfade(100);
         ImageRequest request = imageRequest.build();
         composer.startReplaceableGroup(236159766);
         AsyncImagePainter painter = AsyncImagePainters.rememberAsyncImagePainter(request, ImageLoaderProvidableCompositionLocal.getCurrent(LocalImageLoaderKt.getLocalImageLoader(), composer, 0), AsyncImagePainter.Companion.getDefaultTransform(), null, ContentScale.Companion.getFit(), 1, composer, 0);
         composer.endReplaceGroup();
         AsyncImagePainter.State currentState = painter.getState();
         Float finalAspectRatio;
         // A ratio is taken only from a successful load with positive intrinsic width and height.
         // The size packs the width's float bits in the high 32 bits and the height's in the low
         // 32. For example, 1600x900 gives about 1.78.
         if ((currentState instanceof AsyncImagePainter.State.Success ? (AsyncImagePainter.State.Success) currentState : null) != null) {
            long size = DrawHelpers.intrinsicSize(painter);
            int widthBits = (int) (size >> 32);
            if (Float.intBitsToFloat(widthBits) > 0.0F) {
               int heightBits = (int) (size & 0xffffffffL);
               if (Float.intBitsToFloat(heightBits) > 0.0F) {
                  finalAspectRatio = Float.intBitsToFloat(widthBits) / Float.intBitsToFloat(heightBits);
               } else {
                  finalAspectRatio = null;
               }
            } else {
               finalAspectRatio = null;
            }
         } else {
            finalAspectRatio = null;
         }
         int ratioInvalid = (urlBits == 4 ? 1 : 0) | (imetaBits != 32 && ((dirty & 0x40) == 0 || !composer.changed(imetaList)) ? 0 : 1);
         Object imetaRatioValue = composer.rememberedValue();
         if (ratioInvalid != 0 || imetaRatioValue == empty) {
            // The ratio declared in imeta is remembered and recomputed on the same url and
            // imetaList changes.
            imetaRatioValue = AppUtils.parseImetaDimension(url, imetaList);
            composer.updateRememberedValue(imetaRatioValue);
         }
         Float vimetaRatio = (Float) imetaRatioValue;
         // The effect is rebuilt, and relaunched through its keys, whenever url or the loaded
         // ratio changes.
         boolean effectInvalid = composer.changed(finalAspectRatio) | urlBits == 4;
         Object effect = composer.rememberedValue();
         if (effectInvalid || effect == empty) {
            effect = new AspectRatioEffect(finalAspectRatio, url, null, (byte) 4);
            composer.updateRememberedValue(effect);
         }
         ComposeCalls.launchedEffect(url, finalAspectRatio, (Function2) effect, composer);
         // For videos, AppUtils.chooseAspectRatio combines the imeta and loaded ratios. For
         // images, the imeta ratio wins whenever present; otherwise the loaded ratio, possibly
         // null, is kept.
         if (isVideo) {
            finalAspectRatio = AppUtils.chooseAspectRatio(vimetaRatio, finalAspectRatio);
         } else if (vimetaRatio != null) {
            finalAspectRatio = vimetaRatio;
         }
         int screenHeightDp = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp;
         boolean loaded = painter.getState() instanceof AsyncImagePainter.State.Success;
         // True only when the painter is in ErrorState. It is never true for a video url that is
         // not a Blossom URI.
         boolean showError = isVideo && !BlossomUri.Companion.isUri(url) || !(painter.getState() instanceof AsyncImagePainter.State.Error) ? false : errorFlag;
         // Saveable flag, starting false, that is handed to RemoteImageContent.
         MutableState isPosterLoadedState = (MutableState) ComposeCalls.rememberSaveable(new Object[0], StateInitializers.FALSE_STATE, composer, 0);
         BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxWidth(modifier, 1.0F), null, false,
               (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1193765571, true, new MediaPreviewContent(finalAspectRatio, isVideo, screenHeightDp, showError, mediaKey, loaded, onOpenFullScreen, url, imetaList, painter, fullGrid, isPosterLoadedState), composer, 54), composer, 3072,
               6);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RemoteImageRestart(url, imetaList, mediaKey, onOpenFullScreen, fullGrid, fileId, modifier, changed));
      }
   }

   /**
    * Takes a gallery id once per composition position. A single url renders RemoteImage with
    * MediaKey(galleryId, 0); several urls render MediaGrid with that id. The open-full-screen
    * callback is rebuilt when urls or fileId change.
    */
   public static final void MediaItems(List urls, List imetaList, boolean fullGrid, String fileId, Modifier modifier, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(-1435306225);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(urls) : composer.changedInstance(urls)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= ((changed & 0x40) == 0 ? composer.changed(imetaList) : composer.changedInstance(imetaList)) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(fullGrid) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(fileId) ? 2048 : 1024;
      }
      // Bit 0x10 of defaults means the modifier was left out; inside the body it becomes
      // EmptyModifier.
      int modifierDefault = defaults & 0x10;
      Modifier usedModifier;
      if (modifierDefault != 0) {
         dirty |= 0x6000;
         usedModifier = modifier;
      } else if ((changed & 0x6000) == 0) {
         usedModifier = modifier;
         dirty |= composer.changed(modifier) ? 16384 : 8192;
      } else {
         usedModifier = modifier;
      }
      int one = 1;
      if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         if (modifierDefault != 0) {
            usedModifier = Modifier.Companion;
         }
         Object key = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (key == empty) {
            // Remembered with no key, so each MediaItems position takes a new value from the
            // shared counter once and keeps it across recompositions.
            key = GalleryIds.NEXT_ID.getAndIncrement();
            composer.updateRememberedValue(key);
         }
         long galleryId = ((Number) key).longValue();
         if (urls.size() == 1) {
            composer.startReplaceGroup(1486974480);
            String url = (String) CollectionsKt.first(urls);
            MediaKey mediaKey = new MediaKey(String.valueOf(galleryId), 0);
            // urls count as changed through its change bit, or through an identity check when the
            // caller flagged instance comparison. fileId counts as changed when its group reads
            // 2048.
            int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(urls)) ? 0 : 1) | ((dirty & 0x1c00) != 2048 ? 0 : one);
            Object callback = composer.rememberedValue();
            if (invalid != 0 || callback == empty) {
               callback = new OpenGalleryCallback(urls, galleryId, fileId, (byte) 0);
               composer.updateRememberedValue(callback);
            }
            kotlin.jvm.functions.Function1 onOpenFullScreen = (kotlin.jvm.functions.Function1) callback;
            // Shifting by 6 moves the fullGrid, fileId and modifier bit groups to RemoteImage's
            // positions: 0x180 becomes 0x6000, 0xc00 becomes 0x30000 and 0x6000 becomes 0x180000.
            // imetaList stays at 0x70, and url, mediaKey and callback get no bits, so RemoteImage
            // compares those itself.
            int shifted = dirty << 6;
            RemoteImage(url, imetaList, mediaKey, onOpenFullScreen, fullGrid, fileId, usedModifier, composer, dirty & 0x70 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1487331941);
            int urlBits = dirty & 0xe;
            int invalid = (urlBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(urls)) ? 0 : 1) | ((dirty & 0x1c00) != 2048 ? 0 : one);
            Object remembered = composer.rememberedValue();
            Object callback;
            long id;
            if (invalid == 0 && remembered != empty) {
               callback = remembered;
               id = galleryId;
            } else {
               callback = new OpenGalleryCallback(urls, id = galleryId, fileId, (byte) 1);
               composer.updateRememberedValue(callback);
            }
            kotlin.jvm.functions.Function1 onOpenFullScreen = (kotlin.jvm.functions.Function1) callback;
            int shifted = dirty << 6;
            // Uses the same shift as the single-image branch, so MediaGrid's fullGrid, fileId and
            // modifier groups line up with MediaItems's.
            MediaGridKt.MediaGrid(urls, imetaList, id, onOpenFullScreen, fullGrid, fileId, usedModifier, composer,
                  urlBits | 0x180 | dirty & 0x70 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new MediaItemsRestart(urls, imetaList, fullGrid, fileId, usedModifier, changed, defaults));
      }
   }
}
