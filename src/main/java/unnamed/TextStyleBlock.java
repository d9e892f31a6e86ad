/*
 * Composable lambda that replays a call to TextBlocks.styledBlock with the captured content,
 * style, colours, alpha and shape.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextStyleBlock implements Function2 {
    public final ComposableLambda content;
    public final TextStyle style;
    public final long color;
    public final Function2 trailing;
    public final long background;
    public final long border;
    public final float alpha;
    public final Shape shape;

    /**
     * The trailing int parameter is not stored.
     */
    public TextStyleBlock(ComposableLambda content, TextStyle style, long color, Function2 trailing, long background, long border, float alpha, Shape shape, int i) {
        this.content = content;
        this.style = style;
        this.color = color;
        this.trailing = trailing;
        this.background = background;
        this.border = border;
        this.alpha = alpha;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = ComposeSupport.interleaveBits(24577);
        TextBlocks.styledBlock(this.content, this.style, this.color, this.trailing, this.background, this.border, this.alpha, this.shape, composer, i);
        return Unit.INSTANCE;
    }
}
