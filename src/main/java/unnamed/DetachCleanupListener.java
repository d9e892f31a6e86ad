/*
 * Clears rendering helpers off a MarkwonTextView when a view is detached from the window, with
 * type choosing which helpers are cleared; attaching does nothing. After cleanup the listener
 * removes itself and clears the matching view tag, so each registration is handled on one detach
 * only.
 */
package unnamed;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.jaldafen.app.R;

public final class DetachCleanupListener implements View.OnAttachStateChangeListener {
    public final byte type;
    public final MarkwonTextView target;

    public DetachCleanupListener(MarkwonTextView markwonTextView, byte type) {
        this.type = type;
        this.target = markwonTextView;
    }

    private final void releaseDrawables(View view) {
    }

    private final void releaseTables(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        byte kind = this.type;
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        Object[] spans;
        byte kind = this.type;
        MarkwonTextView markwonTextView = this.target;
        // Type 0 releases the drawables scheduler, any other type the tables scheduler
        switch (kind) {
            case 0:
                AppHelpers2.unscheduleDrawables(markwonTextView);
                // The drawables branch unregisters from the view it is given and clears that
                // view's scheduler tag.
                view.removeOnAttachStateChangeListener(this);
                view.setTag(R.id.markwon_drawables_scheduler, null);
                return;
            default:
                CharSequence text = markwonTextView.getText();
                // Empty or non-Spanned text cannot hold table spans, so spans stays null and the
                // loop is skipped.
                if (!TextUtils.isEmpty(text) && (text instanceof Spanned)) {
                    spans = ((Spanned) text).getSpans(0, text.length(), TableSpan.class);
                } else {
                    spans = null;
                }
                if (spans != null && spans.length > 0) {
                    for (Object span : spans) {
                        ((TableSpan) span).invalidator = null;
                    }
                }
                // The tables branch unregisters from target rather than from the view it is given.
                markwonTextView.removeOnAttachStateChangeListener(this);
                markwonTextView.setTag(R.id.markwon_tables_scheduler, null);
                return;
        }
    }
}
