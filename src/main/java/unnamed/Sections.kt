/*
 * The profile editor's sections (ProfileEditorContent's editor form): each has a title, whether the
 * photo box heads it, and its fields, whose keys are the kind-0 keys that the editor maps to the
 * view model's values and setters.
 */
package unnamed

object Sections {
    @JvmField val items: List<SectionItem> = listOf(
        SectionItem("Profile", true, listOf(
            FieldItem("display_name", "Display name"),
            FieldItem("name", "Username"),
            FieldItem("about", "About"),
        )),
        SectionItem("Pictures", false, listOf(
            FieldItem("picture", "Avatar URL"),
            FieldItem("banner", "Banner URL"),
        )),
        SectionItem("Identity and payments", false, listOf(
            FieldItem("nip05", "NIP-05 address"),
            FieldItem("lud16", "Lightning address"),
            FieldItem("website", "Website"),
        )),
    )
}

/** One section of the editor: its title, whether the photo box heads it, and its fields. */
class SectionItem(@JvmField val title: String, @JvmField val showPhoto: Boolean, @JvmField val fields: List<FieldItem>)

/** One editable field: its kind-0 key and the label its row shows. */
class FieldItem(@JvmField val key: String, @JvmField val label: String) {
    /** The label again, as a form's field label reads it (ComposeLambdaDispatcher kind 18). */
    @JvmField val b: String = label
}
