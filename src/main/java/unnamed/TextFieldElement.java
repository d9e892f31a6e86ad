/*
 * Holds the eight settings of a text field and turns them into a ScrollTarget. createViewState
 * builds a new ScrollTarget from them, and bindViewState copies them onto an existing one and then
 * calls its update. Only a changed state holder or a changed readOnly flag makes update receive
 * true as its last argument; the other settings are reassigned either way. equals and hashCode
 * cover the same eight fields, so elements with equal settings compare equal.
 */
package unnamed;

public final class TextFieldElement extends AbstractViewStateBinder {

    /**
     * One shared instance, passed both when a ScrollTarget is created and on every update.
     */
    public static final Comparator2 DEFAULT_SPEC = new Comparator2((byte) 19);

    public final TextFieldStateHolder state;
    public final Orientation2 mode;
    public final boolean enabled;
    public final InteractionSourceRef interactionSource;
    public final boolean singleLine;
    public final SuspendFunction3 textStyle;
    public final SuspendFunction3 labelStyle;
    public final boolean readOnly;

    public TextFieldElement(TextFieldStateHolder textFieldStateHolder, Orientation2 orientation2, boolean z, InteractionSourceRef interactionSourceRef, boolean z2, TextStyleSource textStyleSource, SuspendFunction3 suspendFunction3, boolean z3) {
        this.state = textFieldStateHolder;
        this.mode = orientation2;
        this.enabled = z;
        this.interactionSource = interactionSourceRef;
        this.singleLine = z2;
        this.textStyle = textStyleSource;
        this.labelStyle = suspendFunction3;
        this.readOnly = z3;
    }

    @Override
    public final DragStateBase createViewState() {
        // enabled, interactionSource and mode go through the constructor; the other settings are
        // assigned as fields afterwards.
        ScrollTarget uiDragState = new ScrollTarget(DEFAULT_SPEC, this.enabled, this.interactionSource, this.mode);
        TextFieldStateHolder textFieldStateHolder = this.state;
        uiDragState.state = textFieldStateHolder;
        boolean z = this.singleLine;
        uiDragState.singleLine = z;
        SuspendFunction3 function3 = this.textStyle;
        uiDragState.textStyle = function3;
        uiDragState.labelStyle = this.labelStyle;
        boolean z2 = this.readOnly;
        uiDragState.readOnly = z2;
        return uiDragState;
    }

    @Override
    public final void bindViewState(DragStateBase uiDragState) {
        ScrollTarget scrollTarget = (ScrollTarget) uiDragState;
        boolean isRestartRequired = false;
        // The holder is replaced, and the restart flag set, only when StringUtils.areEqual reports
        // a difference.
        if (!StringUtils.areEqual(scrollTarget.state, this.state)) {
            scrollTarget.state = this.state;
            isRestartRequired = true;
        }
        boolean z = scrollTarget.readOnly;
        boolean z2 = this.readOnly;
        if (z != z2) {
            scrollTarget.readOnly = z2;
            isRestartRequired = true;
        }
        // The styles and singleLine are overwritten every time without setting the flag, so
        // changing only these passes false to update.
        SuspendFunction3 function3 = this.textStyle;
        scrollTarget.textStyle = function3;
        scrollTarget.labelStyle = this.labelStyle;
        boolean z3 = this.singleLine;
        scrollTarget.singleLine = z3;
        scrollTarget.update(DEFAULT_SPEC, this.enabled, this.interactionSource, this.mode, isRestartRequired);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TextFieldElement.class != obj.getClass()) {
            return false;
        }
        TextFieldElement textFieldElement = (TextFieldElement) obj;
        if (!StringUtils.areEqual(this.state, textFieldElement.state)) {
            return false;
        }
        // mode is compared by identity, not with equals.
        if (this.mode != textFieldElement.mode) {
            return false;
        }
        if (this.enabled != textFieldElement.enabled) {
            return false;
        }
        if (!StringUtils.areEqual(this.interactionSource, textFieldElement.interactionSource)) {
            return false;
        }
        if (this.singleLine != textFieldElement.singleLine) {
            return false;
        }
        if (!StringUtils.areEqual(this.textStyle, textFieldElement.textStyle) || !StringUtils.areEqual(this.labelStyle, textFieldElement.labelStyle)) {
            return false;
        }
        return this.readOnly == textFieldElement.readOnly;
    }

    @Override
    public final int hashCode() {
        // state, mode, textStyle and labelStyle are dereferenced directly, so they must be
        // non-null here, while a null interactionSource counts as 0.
        int hashCode = (this.mode.hashCode() + (this.state.hashCode() * 31)) * 31;
        boolean z = this.enabled;
        int i = Closer.mixBoolean(hashCode, 31, z);
        InteractionSourceRef interactionSource = this.interactionSource;
        return Boolean.hashCode(this.readOnly) + ((this.labelStyle.hashCode() + ((this.textStyle.hashCode() + Closer.mixBoolean((i + (interactionSource != null ? interactionSource.hashCode() : 0)) * 31, 31, this.singleLine)) * 31)) * 31);
    }
}
