package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class TextAccumulator extends x {
    public final Serializable buffer;
    public final MarkdownBlock target;
    public final byte kind;

    public TextAccumulator() {
        this.kind = (byte) 1;
        this.target = new LiteralBlock();
        this.buffer = new ArrayList();
    }

    @Override
    public final void addText(CharSequence charSequence) {
        switch (this.kind) {
            case 1:
                ((ArrayList) this.buffer).add(charSequence);
                return;
            default:
                return;
        }
    }

    @Override
    public final void finish() {
        switch (this.kind) {
            case 1: {
                ArrayList arrayList = (ArrayList) this.buffer;
                // Find the last line that is not blank; trailing blank lines are dropped.
                int lastLine = arrayList.size() - 1;
                int index;
                while (true) {
                    index = 0;
                    if (lastLine < 0) {
                        break;
                    }
                    CharSequence charSequence = (CharSequence) arrayList.get(lastLine);
                    int length = charSequence.length();
                    int firstNonSpace = 0;
                    scan:
                    while (true) {
                        if (firstNonSpace >= length) {
                            firstNonSpace = -1;
                            break;
                        }
                        char ch = charSequence.charAt(firstNonSpace);
                        if (ch != ' ') {
                            switch (ch) {
                                case '\t':
                                case '\n':
                                case '\u000b':
                                case '\f':
                                case '\r':
                                    break;
                                default:
                                    break scan;
                            }
                        }
                        firstNonSpace++;
                    }
                    if (firstNonSpace != -1) {
                        break;
                    }
                    lastLine--;
                }
                StringBuilder sb = new StringBuilder();
                while (index <= lastLine) {
                    sb.append((CharSequence) arrayList.get(index));
                    sb.append('\n');
                    index++;
                }
                String text = sb.toString();
                ((LiteralBlock) this.target).literal = text;
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final MarkdownBlock getBlock() {
        switch (this.kind) {
            case 0:
                return (HeadingBlock) this.target;
            default:
                return (LiteralBlock) this.target;
        }
    }

    @Override
    public final void visitChild(InlineContentParser parser) {
        switch (this.kind) {
            case 0:
                parser.parse((String) this.buffer, (HeadingBlock) this.target);
                break;
            default:
                break;
        }
    }

    @Override
    public final c21 tryBlockQuote(LineState lineState) {
        switch (this.kind) {
            case 0:
                break;
            default:
                if (lineState.indent >= 4) {
                    int column = lineState.column;
                    return new c21(-1, column + 4, false);
                } else if (lineState.blank) {
                    return c21.a(lineState.nextNonSpace);
                } else {
                    return null;
                }
        }
        return null;
    }

    public TextAccumulator(int level, String content) {
        this.kind = (byte) 0;
        this.target = new HeadingBlock();
        ((HeadingBlock) this.target).level = level;
        this.buffer = content;
    }
}
