/*
 * The restart block of NwcSettingsScreens.SectionHeader (kind 2, the only one built): it keeps the
 * title, the help topic and both flag words, so the recompose scope can draw the header again by itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringTopicRestart implements Function2 {
    public final String title;
    public final HelpTopic topic;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public StringTopicRestart(String title, HelpTopic topic, int changed, int defaults, byte kind) {
        this.title = title;
        this.topic = topic;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        NwcSettingsScreens.SectionHeader(this.title, this.topic, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
