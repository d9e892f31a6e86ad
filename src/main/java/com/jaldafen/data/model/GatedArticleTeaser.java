package com.jaldafen.data.model;

import java.util.List;
import java.util.ListIterator;

import kotlin.text.StringsKt;

// The public teaser of a gated article: the readable content published beside the encrypted body.
public final class GatedArticleTeaser {
    public static final int $stable = 0;
    public static final GatedArticleTeaser INSTANCE = new GatedArticleTeaser();

    private GatedArticleTeaser() {
    }

    /**
     * The teaser lines of a gated article with trailing blank lines dropped, or null when the note
     * is not a gated article or its content holds no text.
     */
    public static final String previewBody(FeedNote note) {
        note.getClass();
        if (GatedArticle.Companion.from(note) == null) {
            return null;
        }
        List<String> lines = StringsKt.lines(note.getContent());
        ListIterator<String> iterator = lines.listIterator(lines.size());
        while (iterator.hasPrevious()) {
            if (!StringsKt.isBlank(iterator.previous())) {
                return String.join("\n", lines.subList(0, iterator.nextIndex() + 1));
            }
        }
        return null;
    }
}
