package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of FeedFilterComponents.LanguageSection: when its scope is invalidated it runs
 * the section again with the languages and callback it last ran with, its own changed bit forced
 * as compose does. The mode is the tag the call site gives it (1); it reruns the same call.
 */
public final class LanguageSectionRestart implements Function2 {
    private final List languages;
    private final Function1 onLanguagesChange;
    private final int changed;
    private final byte mode;

    public LanguageSectionRestart(List languages, Function1 onLanguagesChange, int changed, byte mode) {
        this.languages = languages;
        this.onLanguagesChange = onLanguagesChange;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        FeedFilterComponents.LanguageSection(languages, onLanguagesChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
