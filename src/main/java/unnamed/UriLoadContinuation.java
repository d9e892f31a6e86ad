/*
 * Suspension frame for ViewModelOwner.loadFromUri. Its fields keep that call's locals and the
 * progress label between resumptions. On resume, invokeSuspend stores the outcome, sets the top
 * bit of label and calls loadFromUri again, with null for the first two arguments and this frame
 * last.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.Serializable;

public final class UriLoadContinuation extends ContinuationImpl2 {
    public Object result;
    public final ViewModelOwner owner;
    public Accumulator source;
    public ContentResolver contentResolver;
    public Uri uri;
    public String fileName;
    public Boolean isImage;
    public Serializable state;
    public Boolean isVideo;
    public int label;

    public UriLoadContinuation(ViewModelOwner viewModelOwner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = viewModelOwner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadFromUri(null, null, this);
    }
}
