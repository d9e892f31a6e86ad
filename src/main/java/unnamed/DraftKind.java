/*
 * Kinds of composer draft, each carrying a display label.
 */
package unnamed;

import com.jaldafen.ui.screens.ComposerDraft$Kind$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumSerializer;

public enum DraftKind {
    ARTICLE("Article drafts"),
    RECIPE("Recipe drafts"),
    POLL("Poll drafts");

    public static final ComposerDraft$Kind$Companion Companion = new ComposerDraft$Kind$Companion();
    public static final Lazy typeInfo;
    public final String label;

    static {
        // typeInfo is a lazy value created in publication mode, set up once when the enum class
        // initialises.
        DefaultProvider provider = new DefaultProvider((byte) 14);
        typeInfo = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, provider);
    }

    private DraftKind(String label) {
        this.label = label;
    }

}
