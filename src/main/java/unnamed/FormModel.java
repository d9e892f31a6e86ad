/*
 * A UiState holding a single PaymentKind. Two models are equal only when they hold the same
 * PaymentKind instance, the hash delegates to it, and toString prints it as Form(action=...).
 */
package unnamed;

public final class FormModel implements UiState {
    public final PaymentKind action;

    public FormModel(PaymentKind paymentKind) {
        this.action = paymentKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FormModel) {
                FormModel formModel = (FormModel) obj;
                if (this.action == formModel.action) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }

    @Override
    public final String toString() {
        return "Form(action=" + this.action + ')';
    }
}
