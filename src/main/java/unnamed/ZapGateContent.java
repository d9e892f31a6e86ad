/*
 * Renders the body of a zap-gated article inside a composable content slot: a status message, an
 * optional full-width zap button, an optional row holding a text action, and an optional share
 * action. Every branch is chosen from the captured flags partiallyPaid and isUnlocked, the current
 * ZapGateState, and the receipts list read from zapReceipts. Click handlers and the unconfirmed-share
 * flag are cached in the composer's remembered slots. They are rebuilt only when their keyed
 * inputs change, so the same objects survive recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.ButtonColors;
import kotlin.collections.SetsKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.GatedArticle;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

// The class waits, unchanged, in ZapGateContentWaiting for ZapError.DEFAULT (no file builds a ZapGateContent; its one method, invoke, needs it).
