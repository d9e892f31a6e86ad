/*
 * Draws the node's content, then fills its bounds with an animated color. An override state can
 * replace that color and remembers the last color it produced.
 */
package unnamed;

import androidx.compose.animation.ExitTransition;

import androidx.compose.animation.EnterTransition;

import androidx.glance.unit.FixedColorProvider;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

public final class AnimatedDrawable extends Modifier.Node implements DrawModifierNode {
    public CacheKey animationState;
    public ColorOverrideState sizeState;
    public EnterTransition colors;
    public ExitTransition shapes;

    @Override
    public final void draw(ContentDrawScope dScope) {
        // Content is drawn first so the color fill is painted on top of it.
        dScope.drawContent();
        CacheKey cacheKey = this.animationState;
        ColorLambda currentColor = new ColorLambda(this, (byte) 0);
        ColorOverrideState size = this.sizeState;
        Object initialColor;
        // When the override state already holds a color, the animation starts from it. Otherwise
        // no initial color is given.
        if (size.isSet()) {
            long lastValue = size.lastColor;
            initialColor = Colors.boxColor(lastValue);
        } else {
            initialColor = null;
        }
        ComputedValueBinding finalColor = cacheKey.animate(currentColor, initialColor, null, new ColorLambda(this, (byte) 1));
        ColorOverrideState overrideState = this.sizeState;
        long animatedColor = Colors.packed(finalColor.getValue());
        LoaderBuilder colorFn2 = overrideState.colorSource;
        // The override color is used only when the state is active and its enabled flag is true.
        // In every other case the animated color is drawn.
        long color = overrideState.isActive() && ((Boolean) ((MutableState) colorFn2.overrideEnabled).getValue()).booleanValue()
                ? Colors.packed(((MutableState) colorFn2.overrideColor).getValue())
                : animatedColor;
        // Recording the drawn color while active gives the next draw its starting color.
        if (overrideState.isActive()) {
            overrideState.lastColor = color;
        }
        // A fully transparent color skips the fill altogether.
        if (Colors.alphaOf(color) == 0.0f) {
            return;
        }
        FixedColorProvider colorSpec = this.colors.spec;
        FixedColorProvider shapeSpec = this.shapes.spec;
        DrawHelpers.drawRect(dScope, color);
    }
}
