/*
 * Each field holds one argument of a single NoteTextKt.render call and is set once by the
 * constructor. invoke reads them all back into that same call with the composer it is handed.
 * Nothing is copied or changed between calls, so every replay draws from the same content, sets,
 * callbacks and colours the first call had.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of NoteTextKt.render: when its scope is invalidated it runs render again with
 * the arguments it last ran with (the mode tells which of render's return points made it; each
 * reruns the same call), its own changed bit forced as compose does.
 */
public final class RenderRestart implements Function2 {
    private final String content;
    private final Map profiles;
    private final Set urls;
    private final Set hashtags;
    private final Function1 onVaultRefClick;
    private final Function0 onLongClick;
    private final long textColor;
    private final long linkColor;
    private final long hashtagColor;
    private final Modifier modifier;
    private final boolean renderAsCard;
    private final Map mentionNames;
    private final int changed;
    private final int changed1;
    private final int defaultsMask;
    private final byte mode;

    /**
     * The parameters follow render's own order without the composer, then the two flag words, the
     * defaults mask and the mode.
     */
    public RenderRestart(String content, Map profiles, Set urls, Set hashtags, Function1 onVaultRefClick, Function0 onLongClick,
            long textColor, long linkColor, long hashtagColor, Modifier modifier, boolean renderAsCard, Map mentionNames,
            int changed, int changed1, int defaultsMask, byte mode) {
        this.content = content;
        this.profiles = profiles;
        this.urls = urls;
        this.hashtags = hashtags;
        this.onVaultRefClick = onVaultRefClick;
        this.onLongClick = onLongClick;
        this.textColor = textColor;
        this.linkColor = linkColor;
        this.hashtagColor = hashtagColor;
        this.modifier = modifier;
        this.renderAsCard = renderAsCard;
        this.mentionNames = mentionNames;
        // changed and changed1 are render's two flag words, and defaultsMask is its defaults mask.
        // Only changed gets bit 1 OR-ed in before updateChangedFlags; for example, 4 becomes 5.
        // changed1 goes through updateChangedFlags as stored, and defaultsMask is passed as is, so
        // any parameter that took its default on the first call takes it again.
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultsMask = defaultsMask;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        NoteTextKt.render(content, profiles, urls, hashtags, onVaultRefClick, onLongClick, textColor, linkColor, hashtagColor,
                modifier, renderAsCard, mentionNames, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), defaultsMask);
        return Unit.INSTANCE;
    }
}
