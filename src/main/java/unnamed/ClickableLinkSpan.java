/*
 * Makes tapped text forward the holder's current response: its responder gets the request target
 * and id, and a tap with no current response does nothing.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Pair;

public final class ClickableLinkSpan extends ClickableSpan {
    public final RequestResult holder;

    public ClickableLinkSpan(RequestResult holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View widget) {
        Pair response = this.holder.current();
        if (response != null) {
            // The link router takes the link's type and value: the range's tag and item (a reading).
            ((Responder) response.getFirst()).invoke(((AnnotatedString.Range) response.getSecond()).getTag(), ((AnnotatedString.Range) response.getSecond()).getItem());
        }
    }
}
