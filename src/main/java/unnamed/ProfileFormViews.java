/*
 * The profile editor's form pieces as ProfileEditorContent calls them: the gap and title that open a
 * section, the divider between fields and a field's row (ProfileEditorViews draws them).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class ProfileFormViews {
    private ProfileFormViews() {
    }

    public static void SectionSpacer(int changed, Composer composer) {
        ProfileEditorViews.SectionSpacer(composer, changed);
    }

    public static void SectionTitle(String title, Composer composer, int changed) {
        ProfileEditorViews.SectionTitle(title, composer, changed);
    }

    public static void FieldDivider(int changed, Composer composer) {
        ProfileEditorViews.FieldDivider(composer, changed);
    }

    public static void FieldRow(FieldItem field, String value, Function1 onChange, Composer composer, int changed) {
        ProfileEditorViews.FieldRow(field, value, onChange, composer, changed);
    }
}
