/*
 * Coroutine body that inserts an uploaded file's URL into the composer text at the position
 * recorded for its attachment. It looks up the pending position by attachment id and consumes that
 * entry. It then checks that the attachment is still in the draft. Finally it splices the URL into
 * textState with surrounding newlines and schedules an autosave.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ranges.RangesKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class LinkInsertSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteComposerViewModel viewModel;
    public final Attachment link;
    public final UploadSuccess fetchResult;

    public LinkInsertSuspendLambda(NoteComposerViewModel noteComposerViewModel, Attachment attachment, UploadSuccess uploadSuccess, Continuation continuation) {
        super(2, continuation);
        this.viewModel = noteComposerViewModel;
        this.link = attachment;
        this.fetchResult = uploadSuccess;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Attachment attachment = this.link;
        UploadSuccess uploadSuccess = this.fetchResult;
        return new LinkInsertSuspendLambda(this.viewModel, attachment, uploadSuccess, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LinkInsertSuspendLambda na = (LinkInsertSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit a = Unit.INSTANCE;
        na.invokeSuspend(a);
        return a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = this.link.attachmentId;
        String url = this.fetchResult.media.getUrl();
        NoteComposerViewModel noteComposerViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = noteComposerViewModel.textState;
        str.getClass();
        RelayHelpers.rebaseAttachmentPositions(noteComposerViewModel);
        MutableStateFlow mutableStateFlow2 = noteComposerViewModel.attachmentMetaState;
        Integer index = (Integer) ((Map) mutableStateFlow2.getValue()).get(str);
        // With no recorded position there is nothing to insert. A null URL also returns early, but
        // it leaves the pending entry in place.
        if (index == null) {
            return Unit.INSTANCE;
        }
        int intValue = index.intValue();
        if (url == null) {
            return Unit.INSTANCE;
        }
        // The pending position is removed before the attachment check, so it is used up even when
        // the attachment has since been dropped.
        mutableStateFlow2.setValue(MapsKt.minus((Map) mutableStateFlow2.getValue(), str));
        Iterable attachments = (Iterable) noteComposerViewModel.attachmentsState.getValue();
        if (attachments instanceof Collection && ((Collection) attachments).isEmpty()) {
            return Unit.INSTANCE;
        }
        // The link is only inserted while its attachment is still part of the draft
        Iterator it = attachments.iterator();
        while (true) {
            if (!it.hasNext()) {
                return Unit.INSTANCE;
            }
            if (Intrinsics.areEqual(((Attachment) it.next()).attachmentId, str)) {
                break;
            }
        }
        ComposeNoteDraftCompanion composeNoteDraft = ComposeNoteDraft.Companion;
        String str2 = (String) mutableStateFlow.getValue();
        composeNoteDraft.getClass();
        str2.getClass();
        // The stored index may be out of date after edits, so it is clamped to the current text
        // length.
        int s = RangesKt.coerceIn(intValue, 0, str2.length());
        boolean z = s != 0 && str2.charAt(s - 1) != '\n';
        boolean z2 = s != str2.length() && str2.charAt(s) != '\n';
        // A newline is added only where the neighbour is not already a line break. Inserting U
        // into ab at 1 gives a\nU\nb, at 0 gives U\nab, and at 2 gives ab\nU.
        String m = HashUtils.concat(z ? "\n" : "", url, z2 ? "\n" : "");
        String substring = str2.substring(0, s);
        String substring2 = str2.substring(s);
        mutableStateFlow.setValue(new StringBuilder(substring).append(m).append(substring2).toString());
        RelayHelpers.rebaseAttachmentPositions(noteComposerViewModel);
        // Attachment positions are rebased again after the text change, and then an autosave is queued.
        noteComposerViewModel.scheduleAutosave();
        return Unit.INSTANCE;
    }
}
