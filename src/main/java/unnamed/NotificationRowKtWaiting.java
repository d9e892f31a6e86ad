/*
 * NotificationRowKt's parts that no live file builds or calls, kept out of the build with their lines unchanged.
 * Each method holds one part (self stands for the instance that "this" names in the moved lines)
 * and says which names it waits for. This file is in no build list; a part goes back into NotificationRowKt
 * when its names are written and a live file builds it.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.ChipKt;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionContext;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.core.widget.EdgeEffectCompat;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.foundation.shape.RoundedCornerShape;
import kotlin.text.MatchResult;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.json.internal.CharMappings;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.math.MathKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ButtonKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.text.StringsKt;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.widget.EdgeEffect;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.exoplayer.ExoPlayer;
import com.jaldafen.data.model.PostEngagement;
import com.jaldafen.service.BlobDescriptor;
import java.time.format.DateTimeFormatter;
import java.time.format.DecimalStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

final class NotificationRowKtWaiting {

    // NotificationRowKt.onDeactivated, kept out unchanged: no file calls it (nothing extends or implements through NotificationRowKt). It waits for CallbackTarget.
    /**
     * Does nothing when a target is deactivated.
     */
    public void onDeactivated(CallbackTarget target) {}

    // NotificationRowKt.onActivated, kept out unchanged: no file calls it. It waits for CallbackTarget.
    /**
     * Does nothing when a target is activated.
     */
    public void onActivated(CallbackTarget target) {}

    // NotificationRowKt.withDragCallback, kept out unchanged: no file calls it. It waits for CallbackModifierElement.
    /**
     * Appends a CallbackModifierElement holding the callback after the existing modifiers.
     */
    public static final Modifier withDragCallback(Modifier modifier, Function1 callback) {
        return modifier.then(new CallbackModifierElement(callback));
    }

    // The initializer of NotificationRowKt.bufferPool (from its static block), kept out unchanged with the field: no file reads the field. It waits for BufferPool.
        // Created once with 1022 as its constructor argument and shared through the public static
        // field.
        bufferPool = new BufferPool(1022);

    // NotificationRowKt.bufferPool, kept out unchanged: no file reads it. It waits for BufferPool.
    public static final BufferPool bufferPool;
}
