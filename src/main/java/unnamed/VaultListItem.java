/*
 * Adds nothing to ActionBuilder; it only passes the parent item control up.
 */
package unnamed;

public final class VaultListItem extends ActionBuilder {
    public VaultListItem(ItemControl reverseBuilderParent) {
        super(reverseBuilderParent);
    }
}
