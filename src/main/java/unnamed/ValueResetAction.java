/*
 * Toggles a string state against one option: invoke stores option.id unless lr4.S reports the
 * current value matching it, in which case it stores null.
 */
package unnamed;

public final class ValueResetAction implements mv3 {
    public final byte switchId;

    public final SelectableOption option;
    public final an6 state;

    public ValueResetAction(SelectableOption option, an6 state, byte id) {
        this.switchId = id;
        this.option = option;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte id = this.switchId;
        j8a unit = j8a.a;
        String selected = null;
        an6 mutableState = this.state;
        SelectableOption option = this.option;
        // Both branches perform the same update, so every id behaves alike; choosing the option
        // that is already selected clears the state.
        switch (id) {
            case 0:
                if (!lr4.S((String) mutableState.getValue(), option.id)) {
                    selected = option.id;
                }
                mutableState.setValue(selected);
                return unit;
            default:
                String current = (String) mutableState.getValue();
                String optionId = option.id;
                if (!lr4.S(current, optionId)) {
                    selected = optionId;
                }
                mutableState.setValue(selected);
                return unit;
        }
    }
}
