/*
 * Hides a dialog and then runs two actions, in a fixed order: clear visibility, call callback.a(),
 * invoke onConfirm.
 */
package unnamed;

public final class DialogDismiss implements mv3 {
    public final byte mode;
    public final ob1 callback;
    public final mv3 onConfirm;
    public final an6 visibleState;

    public DialogDismiss(ob1 callback, mv3 onConfirm, an6 visibleState, byte mode) {
        this.mode = mode;
        this.callback = callback;
        this.onConfirm = onConfirm;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        j8a unit = j8a.a;
        ob1 callback = this.callback;
        mv3 onConfirm = this.onConfirm;
        an6 visibleState = this.visibleState;
        // Both branches run the same three steps in the same order, so the mode byte does not
        // change the outcome. Visibility is always set to false before either callback runs.
        switch (mode) {
            case 0:
                visibleState.setValue(Boolean.FALSE);
                callback.a();
                onConfirm.invoke();
                return unit;
            default:
                visibleState.setValue(Boolean.FALSE);
                callback.a();
                onConfirm.invoke();
                return unit;
        }
    }
}
