/*
 * Carries ten text field settings into a CoreTextFieldState node. createViewState copies every
 * field into a fresh node and installs a manager listener bound to it. bindViewState overwrites an
 * existing node, compares old and new settings to decide whether its scope must be disposed, and
 * replaces the listener only when the manager changes. equals and hashCode cover the same ten
 * fields, with state and manager compared by reference.
 */
package unnamed;

/**
 * Element that applies text field semantics to a CoreTextFieldState node.
 */
public final class CoreTextFieldElement extends AbstractViewStateBinder {
    public final TransformedTextInfo transformedText;
    public final Destination state;
    public final boolean readOnly;
    public final OffsetMapper offsetMapping;

    public final FieldSelectionController manager;
    public final ViewBinder2 imeOptions;

    public final FocusHandle focusRequester;
    public final TextFieldContent value;
    public final boolean enabled;
    public final boolean isPassword;

    public CoreTextFieldElement(TransformedTextInfo transformedText, TextFieldContent value, Destination state, boolean readOnly, boolean enabled, boolean isPassword, OffsetMapper offsetMapping, FieldSelectionController manager, ViewBinder2 imeOptions, FocusHandle focusRequester) {
        this.transformedText = transformedText;
        this.value = value;
        this.state = state;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.isPassword = isPassword;
        this.offsetMapping = offsetMapping;
        this.manager = manager;
        this.imeOptions = imeOptions;
        this.focusRequester = focusRequester;
    }

    @Override
    public DragStateBase createViewState() {
        CoreTextFieldState state1 = new CoreTextFieldState();
        state1.transformedText = transformedText;
        state1.value = value;
        state1.state = state;
        state1.readOnly = readOnly;
        state1.enabled = enabled;
        state1.isPassword = isPassword;
        state1.offsetMapping = offsetMapping;
        state1.manager = manager;
        state1.imeOptions = imeOptions;
        state1.focusRequester = focusRequester;
        // The manager's listener is set to a callback bound to state1, tying the manager to this
        // new node.
        state1.manager.listener = new CoreTextFieldCallback(state1, (byte) 4);
        return state1;
    }

    @Override
    public void bindViewState(DragStateBase field) {
        CoreTextFieldState node = (CoreTextFieldState) field;
        // Previous values are captured before the node is overwritten, because the dispose check
        // below compares old against new.
        boolean prevEnabled = node.enabled;
        boolean editable = node.enabled && !node.readOnly;
        boolean prevIsPassword = node.isPassword;
        ViewBinder2 prevImeOptions = node.imeOptions;
        FieldSelectionController prevManager = node.manager;

        // Editability combines both flags: enabled true and readOnly false gives true, and any
        // other combination gives false.
        boolean newEditable = enabled && !readOnly;

        node.transformedText = transformedText;
        node.value = value;
        node.state = state;
        node.readOnly = readOnly;
        node.enabled = enabled;

        node.offsetMapping = offsetMapping;
        FieldSelectionController newManager = manager;
        node.manager = newManager;
        node.imeOptions = imeOptions;
        node.focusRequester = focusRequester;

        // Disposes the node's scope when enabled, editability, IME options or password mode
        // changed, or whenever the new selection is not collapsed; for example, turning readOnly
        // on while enabled flips editable from true to false and disposes.
        if (enabled != prevEnabled || newEditable != editable || !StringUtils.equalsSafe(imeOptions, prevImeOptions) || isPassword != prevIsPassword || !TextRange2.isCollapsed(value.selection)) {
            VaultUiKt.disposeScope(node);
        }
        // A listener is installed only when the manager instance changes, so an unchanged manager
        // keeps the listener it already has.
        if (newManager != prevManager) {
            newManager.listener = new CoreTextFieldCallback(node, (byte) 0);
        }
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order, multiplying by 31 at each step, with the three
        // booleans mixed in through HashCodes.combine.
        int result = this.transformedText.hashCode() * 31;
        result = (this.value.hashCode() + result) * 31;
        int combined = HashCodes.combine(HashCodes.combine(HashCodes.combine((this.state.hashCode() + result) * 31, 31, this.readOnly), 31, this.enabled), 31, this.isPassword);
        result = (this.offsetMapping.hashCode() + combined) * 31;
        result = (this.manager.hashCode() + result) * 31;
        result = (this.imeOptions.hashCode() + result) * 31;
        return this.focusRequester.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CoreTextFieldSemanticsModifier(transformedText=");
        sb.append(this.transformedText);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", readOnly=");
        sb.append(this.readOnly);
        sb.append(", enabled=");
        StringUtils2.appendBooleans(sb, this.enabled, ", isPassword=", this.isPassword, ", offsetMapping=");
        sb.append(this.offsetMapping);
        sb.append(", manager=");
        sb.append(this.manager);
        sb.append(", imeOptions=");
        sb.append(this.imeOptions);
        sb.append(", focusRequester=");
        sb.append(this.focusRequester);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoreTextFieldElement)) {
            return false;
        }
        CoreTextFieldElement other = (CoreTextFieldElement) obj;

        if (!(this.transformedText.equals(other.transformedText)) || !(StringUtils.equalsSafe(this.value, other.value))) {
            return false;
        }

        // state and manager are compared by reference, while the other fields use equals or
        // equalsSafe.
        if (!(this.state == other.state)) {
            return false;
        }

        if (!(this.readOnly == other.readOnly && this.enabled == other.enabled && this.isPassword == other.isPassword && this.offsetMapping.equals(other.offsetMapping))) {
            return false;
        }

        if (!(this.manager == other.manager)) {
            return false;
        }

        return (StringUtils.equalsSafe(this.imeOptions, other.imeOptions) && StringUtils.equalsSafe(this.focusRequester, other.focusRequester));
    }
}
