/*
 * Applies a text style to a Markwon TextView and fills the view with rendered markdown. invoke
 * first maps color, size, line height, strike-through, alignment, italic, weight and font family
 * onto the view. It then parses the raw string line by line into a document, runs inline parsing
 * and post-processors, renders the tree into spans and sets the result. Plugins in the content's
 * list are called at fixed points: before rendering, after the visitor has run, and before and
 * after setText. A null raw string ends in a NullPointerException rather than a blank view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AnnotatedTextStyler extends ArityLambda implements Function1 {
    public final TextContent $annotatedText;
    public final String $rawText;
    public final int $maxLines;
    public final TextStyle2 $textStyle;
    public final long $defaultColor;

    public AnnotatedTextStyler(TextContent textContent, String str, int i2, TextStyle2 textStyle2, long j) {
        super(1);
        this.$annotatedText = textContent;
        this.$rawText = str;
        this.$maxLines = i2;
        this.$textStyle = textStyle2;
        this.$defaultColor = j;
    }

    @Override
    public final Object invoke(Object obj) {
        MarkwonTextView markwonTextView = (MarkwonTextView) obj;
        markwonTextView.getClass();
        TextStyle2 textStyle2 = this.$textStyle;
        long color = textStyle2.getColor();
        ParagraphStyle paragraphStyle = textStyle2.paragraphStyle;
        SpanStyle spanStyle = textStyle2.spanStyle;
        // An unspecified style color falls back to the default color passed to the constructor.
        if (color == Color2.UNSPECIFIED) {
            int unspecifiedCode = Color2.UNSPECIFIED_CODE;
            color = this.$defaultColor;
        }
        markwonTextView.setTextColor(Coroutines.toArgb(color));
        float fontSize = TextUnit.getValue(spanStyle.fontSize);
        int italicStyle = 2;
        // Unit 2 is scaled pixels, so the font size follows the user's text-scale setting.
        markwonTextView.setTextSize(2, fontSize);
        long lineHeight = paragraphStyle.lineHeight;
        // The packed line height is applied only when its unit-type bits match the tested value;
        // it is then converted from sp to whole pixels, and any other unit leaves the view's line
        // height unchanged.
        if ((0xff00000000L & lineHeight) == 4294967296L) {
            LineHeights.setLineHeight(markwonTextView,
                    (int) TypedValue.applyDimension(2, TextUnit.getValue(lineHeight), markwonTextView.getContext().getResources().getDisplayMetrics()));
        }
        if (StringUtils.areEqual(spanStyle.textDecoration, TextDecorations.LINE_THROUGH)) {
            // Paint flag 16 is strike-through; setPaintFlags sets the whole flag word to this
            // value.
            markwonTextView.setPaintFlags(16);
        }
        int textAlign = paragraphStyle.textAlign;
        int boldStyle = 1;
        int gravity = 8388611;
        // Alignment values 1 and 5, and any value not listed, keep start gravity; 2 and 6 give end
        // gravity; 3 centers horizontally.
        if (textAlign != 1 && textAlign != 5) {
            if (textAlign == 2 || textAlign == 6) {
                gravity = 8388613;
            } else if (textAlign == 3) {
                gravity = 1;
            }
        }
        markwonTextView.setGravity(gravity);
        int sdkInt = Build.VERSION.SDK_INT;
        // Value 4 keeps start gravity and, on API 29 or later, also turns on inter-word
        // justification; earlier versions show that text start-aligned.
        if (sdkInt >= 29 && textAlign == 4) {
            markwonTextView.setJustificationMode(1);
        }
        FontStyleValue fontStyle = spanStyle.fontStyle;
        int processorIndex = 0;
        if (fontStyle != null) {
            // A font style value of 1 selects italic (Typeface style 2); any other value selects
            // normal, keeping the current typeface family.
            int style = fontStyle.value != 1 ? 0 : italicStyle;
            markwonTextView.setTypeface(markwonTextView.getTypeface(), style);
        }
        TextStyles fontWeight = spanStyle.fontWeight;
        if (fontWeight != null) {
            // From API 28 the exact weight is applied; on earlier versions bold, extra-bold and
            // semi-bold all become plain bold, and every other weight becomes normal.
            if (sdkInt >= 28) {
                markwonTextView.setTypeface(Typefaces.create(markwonTextView.getTypeface(), fontWeight.weight));
            } else {
                int style = !(fontWeight.equals(TextStyles.EXTRA_BOLD) ? true : fontWeight.equals(TextStyles.BOLD)) ? fontWeight.equals(TextStyles.SEMI_BOLD) ? 1 : 0 : boldStyle;
                markwonTextView.setTypeface(markwonTextView.getTypeface(), style);
            }
        }
        FontFamilyValue fontFamily = spanStyle.fontFamily;
        if (fontFamily != null) {
            Context context = markwonTextView.getContext();
            // The family is resolved at normal weight and set as the view's typeface.
            markwonTextView.setTypeface((Typeface) FeedUiUtilsKt.createImageLoader(context).resolve(fontFamily, TextStyles.NORMAL, 0, 65535).value);
        }
        TextContent textContent = this.$annotatedText;
        List list = textContent.plugins;
        // Touching each plugin up front throws a NullPointerException before any parsing if the
        // list holds a null.
        for (MarkdownVisitor markdownVisitor : (List<MarkdownVisitor>) list) {
            markdownVisitor.getClass();
        }
        EventSink eventSink = textContent.parserConfig;
        String str = this.$rawText;
        if (str != null) {
            Object parserDefaults = DocumentParser.DEFAULTS;
            // The parser is built from the block parser lists and the factory in the content's
            // parser configuration.
            DocumentParser parser = new DocumentParser((ArrayList) eventSink.first, (GlanceWidgetUtils) eventSink.third, (ArrayList) eventSink.second);
            // Feed the parser line by line; "\r\n" counts as a single line break.
            int lineStart = 0;
            while (true) {
                int length = str.length();
                int lineEnd = lineStart;
                while (true) {
                    // Reaching the end of the string without finding a break returns -1, which
                    // means the rest of the string is the last line.
                    if (lineEnd >= length) {
                        lineEnd = -1;
                        break;
                    }
                    char charAt = str.charAt(lineEnd);
                    if (charAt == '\n' || charAt == '\r') {
                        break;
                    }
                    lineEnd++;
                }
                if (lineEnd == -1) {
                    // The remainder is parsed only when it is not empty, so text that ends in a
                    // line break adds no empty last line.
                    if (str.length() > 0 && (lineStart == 0 || lineStart < str.length())) {
                        parser.parseLine(str.substring(lineStart));
                    }
                    // Closing the still-open block first ensures that the definitions and
                    // references gathered during block parsing are complete when the reference
                    // data is built.
                    parser.finalizeBlock(parser.activeBlock);
                    ArrayList definitions = parser.definitions;
                    LinkedHashMap references = parser.references;
                    DatabaseCallback referenceData = new DatabaseCallback(definitions, references, (byte) 0);
                    parser.inlineParserFactory.getClass();
                    ParserContext parserContext = new ParserContext(referenceData);
                    Iterator it = parser.blockParsers.iterator();
                    while (it.hasNext()) {
                        ((BlockParser) it.next()).parseInlines(parserContext);
                    }
                    VisitableNode visitableNode = (VisitableNode) parser.documentBlock.node;
                    ArrayList postProcessors = (ArrayList) eventSink.fourth;
                    int size = postProcessors.size();
                    // Each post-processor entry runs one pass over the document node, in list
                    // order.
                    while (processorIndex < size) {
                        Object postProcessor = postProcessors.get(processorIndex);
                        processorIndex++;
                        ((PostProcessorSpec) postProcessor).getClass();
                        new PostProcessor().process(visitableNode);
                    }
                    for (MarkdownVisitor markdownVisitor : (List<MarkdownVisitor>) list) {
                        markdownVisitor.beforeRender();
                    }
                    DatabaseCallback renderConfig = textContent.renderConfig;
                    SpanRegistry spanRegistry = (SpanRegistry) renderConfig.first;
                    MarkdownTheme markdownTheme = (MarkdownTheme) renderConfig.second;
                    // The visitor gets the theme, a fresh registry, a new span builder and a
                    // read-only view of the span factories, then walks the tree, appending text
                    // and spans.
                    SpanRegistry visitorRegistry = new SpanRegistry((byte) 3);
                    new EmojisPaneAdapter((byte) 17);
                    Object sinkDefaults = EventSink.DEFAULT;
                    SpannableBuilder spannableBuilder = new SpannableBuilder();
                    Map mapUnmodifiableMap = Collections.unmodifiableMap(spanRegistry.factories);
                    EventSink eventSink2 = new EventSink();
                    eventSink2.first = markdownTheme;
                    eventSink2.second = visitorRegistry;
                    eventSink2.third = spannableBuilder;
                    eventSink2.fourth = mapUnmodifiableMap;
                    eventSink2.visit(visitableNode);
                    for (MarkdownVisitor markdownVisitor : (List<MarkdownVisitor>) list) {
                        markdownVisitor.configureVisitor(eventSink2);
                    }
                    SpannableBuilder builtText = (SpannableBuilder) eventSink2.third;
                    StringBuilder sb = builtText.text;
                    // Spans are copied onto a SpannableStringBuilder in the order they were
                    // recorded.
                    SpannableStringBuilder builder = new SpannableText(sb);
                    for (SpanEntry next : (ArrayDeque<SpanEntry>) builtText.spans) {
                        builder.setSpan(next.what, next.start, next.end, next.flags);
                    }
                    // If rendering produced nothing but the raw text is not empty, the raw text is
                    // shown unstyled so the view does not end up blank.
                    if (TextUtils.isEmpty(builder) && !TextUtils.isEmpty(str)) {
                        builder = new SpannableStringBuilder(str);
                    }
                    for (MarkdownVisitor markdownVisitor : (List<MarkdownVisitor>) list) {
                        markdownVisitor.beforeSetText(markwonTextView, builder);
                    }
                    // The SPANNABLE buffer type lets plugins change spans after the text is set.
                    markwonTextView.setText(builder, TextView.BufferType.SPANNABLE);
                    for (MarkdownVisitor markdownVisitor : (List<MarkdownVisitor>) list) {
                        markdownVisitor.afterSetText(markwonTextView);
                    }
                    // Max lines is applied last, after all plugins have run.
                    markwonTextView.setMaxLines(this.$maxLines);
                    return Unit.INSTANCE;
                }
                // Example: for "a\r\nb" this parses "a", sees '\r' followed by '\n', skips both so
                // the next line starts at index 3, and finally parses "b" as the tail.
                parser.parseLine(str.substring(lineStart, lineEnd));
                lineStart = lineEnd + 1;
                // Without this step, "\r\n" would produce an extra empty line between the two
                // lines.
                if (lineStart < str.length() && str.charAt(lineEnd) == '\r' && str.charAt(lineStart) == '\n') {
                    lineEnd += 2;
                    lineStart = lineEnd;
                }
            }
        }
        // Reached only when the raw text is null.
        MultiRoleAdapter.throwNullPointer("input must not be null");
        return null;
    }
}
