/*
 * Suspension frame for ViewModelOwner.uploadUri. Its fields keep that call's locals and the
 * progress label between resumptions. On resume, invokeSuspend stores the outcome, sets the top
 * bit of label and calls uploadUri again, with null for the first two arguments and this frame
 * last.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class UriLoadContinuation extends ContinuationImpl {
    public Object result;
    public final ViewModelOwner owner;
    public Ref.ObjectRef source;
    public ContentResolver contentResolver;
    public Uri uri;
    public String fileName;
    public Boolean isImage;
    public Serializable state;
    public Boolean isVideo;
    public int label;

    public UriLoadContinuation(ViewModelOwner viewModelOwner, ContinuationImpl completion) {
        super(completion);
        this.owner = viewModelOwner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadUri(null, null, this);
    }
}
