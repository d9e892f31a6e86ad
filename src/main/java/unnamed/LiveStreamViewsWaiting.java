package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.FontWeight;
import dagger.hilt.android.EntryPointAccessors;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.LiveStream;
import java.util.Map;

/*
 * Parts of LiveStreamViews that nothing live calls, kept here with their lines unchanged until the names they use
 * are written. This file is listed in no build list; each part says where it came from.
 */
final class LiveStreamViewsWaiting {

    // LiveStreamViews.StreamFromNote (the method, as it stood): waits for TaskContinuation, a name no file holds. Nothing
    // live calls it: its only caller is its own restart ArgsContent (kind 0, its one tag), which only this method builds (a
    // closed loop; ArgsContent, a file of its own, is left as it stands).
    public static final void StreamFromNote(String noteId, String placeholderText, Composer composer, int changed) {
        // Throws NullPointerException for a null placeholderText before any composer call, and
        // noteId gets no such check.
        placeholderText.getClass();
        composer.startRestartGroup(-875482658);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(noteId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(placeholderText) ? 32 : 16;
        }
        Modifier.Companion dimens2 = Modifier.Companion;
        // Dimens2.n is handled as a third group with mask 384, filled with 256 or 128, so the skip
        // check covers it too.
        if ((changed & 384) == 0) {
            dirty |= composer.changed(dimens2) ? 256 : 128;
        }
        // 147 is 1+2+16+128, so the second argument is false only when the three groups read 2, 16
        // and 128 and bit 0 is clear.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            FeedRepository feedRepository = ((ServiceRegistry2) obtainEntryPoint(composer)).feedRepository();
            State notes = SnapshotStateKt.collectAsState(feedRepository.visibleNotes, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            // The stream is recomputed when composer.f reports a different note under noteId. A
            // missing note, or a note of another kind, yields null.
            boolean noteChanged = composer.changed((FeedNote) ((Map) notes.getValue()).get(noteId));
            Object rememberedStream = composer.rememberedValue();
            if (noteChanged || rememberedStream == Composer.Companion.getEmpty()) {
                FeedNote feedNote = (FeedNote) ((Map) notes.getValue()).get(noteId);
                rememberedStream = feedNote != null ? liveStreamFromNote(LiveStream.Companion, feedNote) : null;
                composer.updateRememberedValue(rememberedStream);
            }
            LiveStream liveStream = (LiveStream) rememberedStream;
            int noteIdBits = dirty & 14;
            // The flag holder is replaced by a new false one whenever noteId's bits read 4, so a
            // flag set for an earlier id does not carry over.
            boolean noteIdChanged = noteIdBits == 4;
            Object rememberedFlag = composer.rememberedValue();
            if (noteIdChanged || rememberedFlag == Composer.Companion.getEmpty()) {
                rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableState lookupFailed = (MutableState) rememberedFlag;
            boolean loaderChanged = composer.changedInstance(feedRepository) | (noteIdBits == 4) | composer.changed(lookupFailed);
            Object loader = composer.rememberedValue();
            if (loaderChanged || loader == Composer.Companion.getEmpty()) {
                // TaskContinuation receives the repository, noteId and the flag holder, and
                // EffectUtils.o runs it keyed by noteId.
                loader = new TaskContinuation(feedRepository, noteId, lookupFailed, null, (byte) 25);
                composer.updateRememberedValue(loader);
            }
            EffectsKt.LaunchedEffect(noteId, (Function2) loader, composer, 0);
            // There are three outcomes: a stream draws the card; a true flag draws NoteFallback
            // with placeholderText; otherwise a placeholder box sized with 230.0 and shaped with
            // Shapes.rounded(12.0f) is drawn.
            if (liveStream != null) {
                composer.startReplaceGroup(474779423);
                // (dirty >> 3) & 112 moves the Dimens2.n group from mask 896 into mask 112, which
                // is the slot LiveStreamItem reads for modifier4.
                LiveStreamItem(liveStream, dimens2, composer, ((dirty >> 3) & 112) | LiveStream.$stable);
                composer.endReplaceGroup();
            } else if (((Boolean) lookupFailed.getValue()).booleanValue()) {
                composer.startReplaceGroup(474781093);
                // (dirty >> 3) & 126 moves placeholderText's group from 112 to 14 and the
                // Dimens2.n group from 896 to 112.
                NoteFallbackViews.NoteFallback(placeholderText, composer, (dirty >> 3) & 126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(474783042);
                BoxKt.Box(Backgrounds.background(ClipKt.clip(SizeModifiers.height(SizeKt.fillMaxWidth(dimens2, 1.0f), 230.0f), Shapes.rounded(12.0f)), AppColors.surfaceVariant(), RectangleShapeKt.getRectangleShape()), composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ArgsContent((byte) 0, changed, noteId, placeholderText));
        }
    }
}
