/*
 * MediaContent.MediaList, MediaItems and RemoteImage, lines unchanged: only the out-listed NoteCardContent and their
 * own restart blocks build them (BlurhashImage is built in MediaContent). This file is in no build list.
 */
package unnamed;



import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import coil.request.ImageRequest;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.AspectRatioKt;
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
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.util.LruCache;
import com.jaldafen.data.model.BlossomUri;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class MediaContentWaiting {
   // MediaContent.BlurhashImage is built in MediaContent (its FlagEffect written as PlaceholderHideEffect).

   // MediaContent.MediaList: kept out with MediaItems and RemoteImage when the note card (NoteCardContent, its only caller
   // besides its restart block MediaListRestart) was out-listed; waits for AudioPlayerKt (and a live caller).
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

   // MediaContent.RemoteImage: built only by MediaItems and its restart block RemoteImageRestart; waits for RemoteImageContent
   // and ComposeHelpers.applyFileId.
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
               ComposableLambdaKt.rememberComposableLambda(-1193765571, true, new RemoteImageContent(finalAspectRatio, isVideo, screenHeightDp, showError, mediaKey, loaded, onOpenFullScreen, url, imetaList, painter, fullGrid, isPosterLoadedState), composer, 54), composer, 3072,
               6);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RemoteImageRestart(url, imetaList, mediaKey, onOpenFullScreen, fullGrid, fileId, modifier, changed));
      }
   }

   // MediaContent.MediaItems: built only by MediaList and its restart block MediaItemsRestart; waits for OpenGalleryCallback
   // and MediaGridKt.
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
