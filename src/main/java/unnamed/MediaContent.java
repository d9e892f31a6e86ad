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

   // BlurhashImage waits in MediaContentWaiting.BlurhashImage for FlagEffect (only MediaPreviewContent, a file no list
   // builds, and its own restart block BlurhashImageRestart call it).

   // MediaList waits in MediaContentWaiting.MediaList with MediaItems and RemoteImage (only NoteCardContent, out-listed, and
   // its own restart block MediaListRestart call it; round 4's NoteItem calls MediaGallery.MediaList).

   // RemoteImage waits in MediaContentWaiting.RemoteImage for RemoteImageContent and ComposeHelpers.applyFileId (only MediaItems
   // and its own restart block RemoteImageRestart call it).

   // MediaItems waits in MediaContentWaiting.MediaItems for OpenGalleryCallback and MediaGridKt (only MediaList and its own
   // restart block MediaItemsRestart call it).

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
}
