/*
 * The detail pane's open callbacks (ComposeLambda kind 18): each wraps the pane callback, which
 * takes the PaneTarget to show, and turns an id into that target. Kinds 9 and 11 (the note thread's
 * and the article's) open a note's thread in the pane, kinds 10 and 12 an article. Kind 16 (VaultUiKt2.VaultScreen's
 * messages entry, a Function0) wraps the screen's navigate callback and asks it for the "messages" route.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackLambda implements Function1, Function0 {
    public final Function1 onPane;
    public final byte kind;

    public CallbackLambda(Function1 onPane, byte kind) {
        this.onPane = onPane;
        this.kind = kind;
    }

    /** Kind 16: the vault screen's messages entry. */
    @Override
    public final Object invoke() {
        this.onPane.invoke("messages");
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object id) {
        String value = (String) id;
        value.getClass();
        switch (this.kind) {
            case 9:
            case 11:
                this.onPane.invoke(new NotePaneTarget(value));
                break;
            default:
                this.onPane.invoke(new ArticleRef(value));
                break;
        }
        return Unit.INSTANCE;
    }
}
