/*
 * Holds a drag-gesture modifier builder and two composable lambdas that are built once.
 * applyDragGesture appends one DragElement, carrying the drag state and three callbacks, to the
 * caller's modifier chain. The two lambdas are created when the class is first initialized. Each
 * wraps its own SelectionHandler, and the handlers differ only in the byte they are given. No
 * state is shared between the builder and the lambdas, and nothing here needs calls in any order.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import com.google.common.util.concurrent.AbstractFuture;
import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.material3.Typography;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.State;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlinx.serialization.json.internal.JsonNamesMapKt;
import kotlinx.serialization.descriptors.SerialKind;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlinx.serialization.json.Json;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.compose.DialogNavigator;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EdgeEffect;
import android.widget.TextView;
import com.jaldafen.data.model.FeedProfile;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Pair;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.runtime.snapshots.StateListIterator;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.animation.core.InfiniteTransitionKt;

/*
 * Parts of ComposeUtils2 that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class ComposeUtils2Waiting {

    // ComposeUtils2.applyDragGesture (no file calls it; its original lines, which stood commented out in ComposeUtils2); waits for SwipeDragState, DragEndHandler, DragElement
    public static final Modifier applyDragGesture(Modifier modifier, SwipeDragState state, Function1 onDrag, DragEndHandler endHandler,
            Function1 onDragEnd) {
        // Modifier.then keeps the receiver's elements ahead of the new element, so anything
        // already in the chain comes first. Called on Modifier.Companion, it returns a chain that
        // holds only the drag element. The state and the three callbacks go into DragElement in
        // the order given, with no null checks here.
        return modifier.then(new DragElement(state, onDrag, endHandler, onDragEnd));
    }

    // ComposeUtils2.AVATAR_SMALL and AVATAR_LARGE with their lines of ComposeUtils2's static initializer (no file
    // reads them; their original lines, which stood commented out in ComposeUtils2); wait for SelectionHandler
    public static final ComposableLambda AVATAR_SMALL;
    /**
     * Like AVATAR_SMALL, this field is assigned exactly once, in the static block below, when the
     * class is initialized. Because it is static final, the same lambda instance is shared by
     * every reader afterwards.
     */
    public static final ComposableLambda AVATAR_LARGE;

    static {
        // Each handler is built just before the lambda that wraps it. The byte given to
        // SelectionHandler is the only thing that differs between the two lambdas' blocks.
        SelectionHandler selection23 = new SelectionHandler((byte) 23);
        // ComposableLambdaImpl takes a group key, a tracked flag and the block. The key identifies
        // this lambda's group to the Compose runtime across recompositions, so it must stay
        // stable. With tracked set to false, the lambda is created untracked.
        AVATAR_SMALL = new ComposableLambdaImpl(-208328407, false, selection23);
        SelectionHandler selection24 = new SelectionHandler((byte) 24);
        // This follows the same pattern as AVATAR_SMALL, with its own key and a handler built from
        // a different byte, so the two lambdas' groups stay distinct.
        AVATAR_LARGE = new ComposableLambdaImpl(-420441933, false, selection24);
    }
}
