/*
 * Base visitor whose callbacks all do nothing, so a subclass overrides only the node kinds it
 * handles; appendSpans receives a block quote together with the SpannableStringBuilder being
 * built.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public abstract class MarkdownVisitor {
    public void visitHeading(EventSink heading) {
    }

    public void visitBlockQuote(MarkwonTextView blockQuote) {
    }

    public void visitLineBreak() {
    }

    public void appendSpans(MarkwonTextView blockQuote, SpannableStringBuilder spannable) {
    }

    public void visitList(Keyset list) {
    }

    public void visitImage(ImageNode image) {
    }

    public void visitStrong(EventSink strong) {
    }

    public void visitLink(TextNode link) {
    }

    public void visitTable(TableNode table) {
    }

    public void visitCodeBlock(TextNode codeBlock) {
    }
}
