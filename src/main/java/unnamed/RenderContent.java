/*
 * The content of NoteTextKt.render's card mode, inside its selection container: the card text,
 * whose profile, url and hashtag runs carry clickable link annotations, drawn in the text colour
 * with the font size and line height that render's linkColor and hashtagColor slots carry, and
 * with the note's custom emoji as inline content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.Map;

public final class RenderContent implements Function2 {
    public final AnnotatedString text;
    public final long textColor;
    public final long fontSize;
    public final long lineHeight;
    public final Map inlineContent;

    public RenderContent(AnnotatedString text, long textColor, long fontSize, long lineHeight, Map inlineContent) {
        this.text = text;
        this.textColor = textColor;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.inlineContent = inlineContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MentionUtils.renderCardText(this.text, TextMeasuring.textStyleWithLineHeight(this.textColor, this.fontSize, this.lineHeight),
                    this.inlineContent, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
