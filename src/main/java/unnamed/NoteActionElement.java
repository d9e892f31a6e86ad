/*
 * Describes a click-handling node through seven values. createViewState builds a new
 * ClickHandlingNode from them, and bindViewState pushes them into an existing node through
 * updateState, so that node is updated in place rather than replaced. equals and hashCode cover
 * all seven fields.
 */
package unnamed;

final class NoteActionElement extends AbstractViewStateBinder {
    public final InteractionSourceRef noteId;
    public final IndicationSource author;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final String label;
    public final ChipOptions shape;
    public final Callback0 style;

    public NoteActionElement(InteractionSourceRef interactionSourceRef, IndicationSource indicationSource, boolean z, boolean z2, String str, ChipOptions chipOptions, Callback0 callback) {
        this.noteId = interactionSourceRef;
        this.author = indicationSource;
        this.flagOne = z;
        this.flagTwo = z2;
        this.label = str;
        this.shape = chipOptions;
        this.style = callback;
    }

    @Override
    public final DragStateBase createViewState() {
        return new ClickHandlingNode(this.noteId, this.author, this.flagOne, this.flagTwo, this.label, this.shape, this.style);
    }

    @Override
    public final void bindViewState(DragStateBase node) {
        // The node passed in must be a ClickHandlingNode; any other type throws
        // ClassCastException.
        ClickHandlingNodeBase clickNode = (ClickHandlingNode) node;
        ChipOptions changeThemeCallback = this.shape;
        Callback0 wrappedDrawable = this.style;
        clickNode.updateState(this.noteId, this.author, this.flagOne, this.flagTwo, this.label, changeThemeCallback, wrappedDrawable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The exact-class check means an instance of a subclass never equals this one.
            if (obj == null || obj.getClass() != NoteActionElement.class) {
                return false;
            }
            NoteActionElement customSizeLabelElement = (NoteActionElement) obj;
            // style is compared by reference, so two distinct but equivalent callbacks make the
            // elements unequal; the other fields go through areEqual.
            if (!StringUtils.areEqual(this.noteId, customSizeLabelElement.noteId) || !StringUtils.areEqual(this.author, customSizeLabelElement.author) || this.flagOne != customSizeLabelElement.flagOne || this.flagTwo != customSizeLabelElement.flagTwo || !StringUtils.areEqual(this.label, customSizeLabelElement.label) || !StringUtils.areEqual(this.shape, customSizeLabelElement.shape) || this.style != customSizeLabelElement.style) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        InteractionSourceRef interactionSourceRef = this.noteId;
        int hashCode = 0;
        // Null noteId, author, label and shape hash as 0, but style is hashed directly, so a null
        // style throws here.
        int result = (interactionSourceRef != null ? interactionSourceRef.hashCode() : 0) * 31;
        IndicationSource indicationSource = this.author;
        if (indicationSource != null) {
            hashCode = indicationSource.hashCode();
        }
        int result2 = result + hashCode;
        int result3 = result2 * 31;
        int result4 = HashSteps.mix(HashSteps.mix(result3, 31, this.flagOne), 31, this.flagTwo);
        String str = this.label;
        int result5 = result4 + (str != null ? str.hashCode() : 0);
        ChipOptions chipOptions = this.shape;
        // shape contributes its int value field rather than its own hashCode.
        return this.style.hashCode() + ((result5 * 31) + (chipOptions != null ? Integer.hashCode(chipOptions.value) : 0)) * 31;
    }
}
