/*
 * The fixed labels of FeedUtils.sendPrivatelyPanel as composable lambdas: MESSAGE_LABEL, the text
 * field's label (content of a label slot: Composer, changed), and SEND_LABEL and CANCEL_LABEL, the
 * buttons' texts (content of a button's row: RowScope, Composer, changed). No file held them; they
 * are written from their caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSlots {
    private ComposableSlots() {
    }

    public static final Function2 MESSAGE_LABEL = ComposableLambdaKt.composableLambdaInstance(-1508316610, false,
            new Label("Message"));

    public static final Function3 SEND_LABEL = ComposableLambdaKt.composableLambdaInstance(1650624511, false,
            new Label("Send"));

    public static final Function3 CANCEL_LABEL = ComposableLambdaKt.composableLambdaInstance(-402311872, false,
            new Label("Cancel"));

    /** One plain text; invoked as a slot (Composer, changed) or as a row's content (scope, Composer, changed). */
    static final class Label implements Function2<Composer, Integer, Unit>, Function3<Object, Composer, Integer, Unit> {
        private final String text;

        Label(String text) {
            this.text = text;
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                draw(composer);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }

        @Override
        public Unit invoke(Object scope, Composer composer, Integer changed) {
            // The scope is not read, so only the force bit and the lambda's own "same" bit count.
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                draw(composer);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }

        private void draw(Composer composer) {
            Texts.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                    131070);
        }
    }
}
