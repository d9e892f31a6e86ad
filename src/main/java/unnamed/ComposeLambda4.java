/*
 * Packs many small two-argument callbacks into one Function2 whose classId picks the body run by
 * invoke. Each case casts the captured first and second values and the two call arguments to the
 * types it needs. It then does one piece of work: a composable body, a layout measurement, or
 * forwarding to another callback. Most cases are composable bodies that get a Composer and an
 * Integer flag word, check that word to decide whether to skip, and keep click handlers in the
 * composer's remembered slots so they are rebuilt only when their inputs change. The instance's
 * own fields never change after construction. Case 3 does update the PendingEntry it captured, and
 * case 28 updates the node it captured.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import java.io.File;
import java.text.SimpleDateFormat;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.glance.BitmapImageProvider;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.text.TextKt;
import androidx.glance.text.TextStyle;
import com.jaldafen.widget.MediaViewsKt;
import com.jaldafen.widget.VaultSnapshot;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.jaldafen.data.music.WavlakeArtist;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda4 implements Function2 {
    /**
     * Chooses the switch case in invoke. Values 0 to 28 have their own bodies, and every other
     * value runs the default case, which expects a Function3 and an ItemKey.
     */
    public final byte classId;
    /**
     * The captured inputs' types depend on classId and are only checked by the casts inside
     * invoke. A mismatched pair therefore throws ClassCastException when the callback runs, not
     * when it is built.
     */
    public final Object first;
    public final Object second;

    public ComposeLambda4(Object first, Object second, byte classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0: {
                ((Integer) p2).intValue();
                // p2 is cast and unboxed, so a non-Integer argument throws ClassCastException and
                // null throws NullPointerException. Its value is then dropped, and the composable
                // gets the fixed word from interleaveBits(9) instead. Cases 6, 9, 11, 14, 15, 19,
                // 21, 23 and 26 follow the same pattern.
                ComposeUtils3.UrlBar((InAppBrowserController) this.first, (LayoutWeightElement) this.second, (Composer) p1, ComposeSupport.interleaveBits(9));
                return Unit.INSTANCE;
            }
            // A file and its hash go up through the Blossom upload (BlossomUploadViewModel.upload; ViewModelCallbackHolder is that view model).
            case 8: {
                BlossomUploadViewModel viewModelCallbackHolder = (BlossomUploadViewModel) this.first;
                Function1 callback = (Function1) this.second;
                File file = (File) p1;
                String hash = (String) p2;
                // The file is turned into a file-scheme Uri. The upload receives both the Uri and
                // the original File, plus the callback and the hash.
                Uri fromFile = Uri.fromFile(file);
                viewModelCallbackHolder.upload(fromFile, callback, hash, file);
                return Unit.INSTANCE;
            }
            case 10: {
                Function1 formatter = (Function1) this.first;
                Composer composer5 = (Composer) p1;
                int flags = (Integer) p2;
                if (!composer5.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // formatter is applied to the captured second value on every pass, and its result
                // is cast to String before being drawn with default text settings.
                String text = (String) formatter.invoke(this.second);
                Texts.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                return Unit.INSTANCE;
            }
            case 15: {
                TrackSheetLinks holder = (TrackSheetLinks) this.first;
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) this.second;
                ((Integer) p2).intValue();
                ComposeSupport.LiveStreamControls(holder, modifier2, (Composer) p1, ComposeSupport.interleaveBits(9));
                return Unit.INSTANCE;
            }
            case 17: {
                // The media filter bar's restart block.
                MediaViewsKt.MediaFilterBar((Context) this.first, (MediaFilter) this.second, (Composer) p1, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 18: {
                // A media tile's content in its box: the thumbnail, with a play glyph over videos.
                Bitmap thumb = (Bitmap) this.first;
                VaultSnapshot.MediaTile tile = (VaultSnapshot.MediaTile) this.second;
                Composer composer9 = (Composer) p1;
                int flags = (Integer) p2;
                if (!composer9.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer9.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The thumbnail fills the tile's box (cropped); the box clips its corners.
                GlanceViews.image(new BitmapImageProvider(thumb), SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), 0, composer9, 0, 0);
                // Only VIDEO tiles get an overlay glyph: white at 0.9 alpha, 14 sp, weight 700.
                // Other kinds open an empty group with a different key.
                if (tile.kind == MediaType.VIDEO) {
                    composer9.startReplaceGroup(755433338);
                    TextStyle textStyleSpec = GlanceModifiers.textStyle(Colors.withAlpha(0.9f, AppColors.onAccent()), 14.0f, 700);
                    TextKt.Text("\u25b6", null, textStyleSpec, 0, composer9, 6, 10);
                    composer9.endReplaceGroup();
                } else {
                    composer9.startReplaceGroup(755703379);
                    composer9.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ComposeSupport.BindViewModel((SaveableStateHolder) this.first, (Function2) this.second, (Composer) p1, ComposeSupport.interleaveBits(49));
                return Unit.INSTANCE;
            }
            // LogPanel.LogEntryItem's restart (its row redrawn with the same entry and formatter).
            case 9: {
                LogEntry entry = (LogEntry) this.first;
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) this.second;
                ((Integer) p2).intValue();
                LogPanel.LogEntryItem(entry, simpleDateFormat, (Composer) p1, ComposeSupport.interleaveBits(9));
                return Unit.INSTANCE;
            }
            case 20: {
                WavlakeArtist artist = (WavlakeArtist) this.first;
                CallbackHolder holder2 = (CallbackHolder) this.second;
                Composer composer10 = (Composer) p1;
                int flags = (Integer) p2;
                if (!composer10.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer10.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String npub = artist.npub;
                // A link exists only when the artist has an npub and the formatter returns
                // non-null for it. Either null hides the button.
                String profileLink = npub != null ? (String) holder2.formatter.invoke(npub) : null;
                if (profileLink == null) {
                    composer10.startReplaceGroup(-1202597158);
                    composer10.endReplaceGroup();
                } else {
                    composer10.startReplaceGroup(-1202597157);
                    ImageVector buildPersonIcon = JaldaFenHelpers2.buildPersonIcon();
                    // The DispatchAction is rebuilt when the holder instance or the link text
                    // changes.
                    boolean changed4 = composer10.changedInstance(holder2) | composer10.changed(profileLink);
                    Object rememberedValue5 = composer10.rememberedValue();
                    if (changed4 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new DispatchAction(holder2, profileLink, (byte) 21);
                        composer10.updateRememberedValue(rememberedValue5);
                    }
                    UiUtils.ActionButton("On Nostr", buildPersonIcon, false, false, (Function0) rememberedValue5, composer10, 390, 8);
                    composer10.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default:
                // Every other classId (1 to 7, 11 to 14, 16, 19, 21 to 25, 27, 28 and the default) waits in ComposeLambda4Waiting.java for the
                // names it uses that no file holds (no built file makes them).
                throw new IllegalStateException("classId " + this.classId + " waits in ComposeLambda4Waiting.java");
        }
    }

    /**
     * Builds the same instance as the three-argument constructor; the int argument is not stored.
     */
    public ComposeLambda4(Object first, Object second, int unused, byte classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }
}
