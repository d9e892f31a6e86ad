/*
 * List-building callback over a mutable tag list and a text input, with mode choosing the job.
 * Mode 0 and the default mode add one lazy item per tag to a Column, each drawn by a TagRowContent
 * variant. Mode 1 commits the typed text as a new tag.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.KeyboardActionScope;

public final class TagEditorContent implements Function1 {
    public final List tags;
    public final MutableState input;
    public final byte mode;

    public TagEditorContent(List tags, MutableState input, byte mode) {
        this.mode = mode;
        this.tags = tags;
        this.input = input;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                LazyListScope scope = (LazyListScope) obj;
                scope.getClass();

                DispatchFunction dispatch = new DispatchFunction((byte) 11);
                int itemSize = this.tags.size();

                SwitchedCallback costume = new SwitchedCallback(dispatch, this.tags, (byte) 11);
                ContentTypeFunction key = new ContentTypeFunction(this.tags, (byte) 6);

                TagRowContent row = new TagRowContent(this.tags, this.input, (byte) 0);
                ComposableLambdaImpl wrapped = new ComposableLambdaImpl(802480018, true, row);
                // Passes the current tags.size() as the item count, two per-item callbacks built
                // over tags, and the row content wrapped in a ComposableLambda4 with a fixed
                // numeric key.
                scope.items(itemSize, costume, key, (kotlin.jvm.functions.Function4) wrapped);

                return Unit.INSTANCE;

            case 1:
                ((KeyboardActionScope) obj).getClass();

                // adds the parsed input once, then clears the field
                String input = (String) this.input.getValue();
                List parsed = UrlExtractor.values;
                // When extract returns null, both the tag list and the field stay as they are, so
                // the typed text is kept.
                String extracted = UrlExtractor.extract(input);

                if (extracted != null) {
                    // A value already present is not added again, but the field is still cleared:
                    // tags ["a"] with extracted "a" stay ["a"].
                    boolean exists = this.tags.contains(extracted);

                    if (!exists) {
                        this.tags.add(extracted);
                    }

                    this.input.setValue("");
                }
                return Unit.INSTANCE;

            default:
                LazyListScope scope2 = (LazyListScope) obj;
                scope2.getClass();

                int itemSize2 = this.tags.size();

                ContentTypeFunction progress = new ContentTypeFunction(this.tags, (byte) 29);
                TagRowContent row2 = new TagRowContent(this.tags, this.input, (byte) 1);

                ComposableLambdaImpl costume2 = new ComposableLambdaImpl(2039820996, true, row2);
                // Unlike mode 0, nothing is passed in the second slot; only a GridItemSpan and the
                // mode 1 row content are given.
                scope2.items(itemSize2, null, progress, (kotlin.jvm.functions.Function4) costume2);

                return Unit.INSTANCE;
        }
    }
}
