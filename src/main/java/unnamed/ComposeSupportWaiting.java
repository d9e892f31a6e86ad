/*
 * ComposeSupport's members that no file calls, kept out of the build with their lines unchanged until the names
 * they wait for are written. This file is in no build list; a member comes back into ComposeSupport when its
 * names are written.
 */
package unnamed;

import coil.request.ImageRequest;
import androidx.compose.material3.TextFieldColors;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.ui.text.android.TextLayout;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.ClipboardManager;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.reflect.KFunction;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import com.jaldafen.data.model.LiveStream;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

final class ComposeSupportWaiting {

    // ComposeSupport.collectValue: waits for CollectorState and UniqueKey, names no file holds. No file calls it.
    /**
     * Looks up key in the state's store and returns the stored object, or null when the key has no
     * entry.
     */
    public static final Object collectValue(CollectorState state, UniqueKey key) {
        Object value = state.store.get(key);
        return value == null ? null : value;
    }

    // ComposeSupport.readBooleanState(Composer): waits for SelectableStyle (its Companion's enabledFlow), a name no file holds.
    // No file calls it (JaldaFenHelpers2 calls its own readBooleanState(MutableState)).
    /**
     * Reads the current value of the default SelectableStyle's enabledFlow through
     * MathUtil.collectAsState and unboxes it to a boolean. The getClass call on the companion acts
     * only as a non-null check.
     */
    public static final boolean readBooleanState(Composer composer) {
        SelectableStyle.Companion.getClass();
        return (Boolean) SnapshotStateKt.collectAsState(SelectableStyle.defaultStyle.enabledFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
    }
}

