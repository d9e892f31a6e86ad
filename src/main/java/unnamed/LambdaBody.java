/*
 * Dispatches invoke on a stored case number to one of many unrelated callback bodies, each reading
 * up to three captured values from arg1, arg2 and arg3. The bodies cover animated layer transforms
 * and clipping, URL normalization before navigation, observer and listener registration, widget
 * action serialization, text selection drawing, list and menu building, drag-and-drop target
 * discovery, anchored placement and focus search. The constructors fix caseId and place the
 * captures, and invoke casts them back to the types that case expects, so the constructor used and
 * the caseId must agree or a ClassCastException follows. Most cases return Unit.INSTANCE; others
 * return a registration wrapper, a traversal result, a list or a Boolean.
 */
package unnamed;

import androidx.compose.ui.node.Owner;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.ui.graphics.TransformOriginKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.text.TextLayoutResult;

import androidx.compose.foundation.gestures.ScrollableNode;

import androidx.compose.ui.text.input.OffsetMapping;

import androidx.compose.ui.layout.MeasureScope;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.ui.draganddrop.DragAndDropTarget;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.gestures.ScrollingLogic;

import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.material3.SliderState;

import kotlin.math.MathKt;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.ui.geometry.Offset;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.textclassifier.TextClassification;

import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver;
import androidx.media3.exoplayer.ExoPlayer;

import com.jaldafen.data.model.ArticleHighlight;
import com.jaldafen.data.model.FeedMode;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedThread;
import com.jaldafen.data.model.FeedThreadEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.jaldafen.data.model.VaultContentFilter;
import com.jaldafen.data.model.AccountUnread;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.Easing;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.util.MathHelpersKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.ranges.RangesKt;
import androidx.core.os.BundleKt;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

public final class LambdaBody implements Function1 {
  /**
   * Selects the branch in invoke; cases 0 through 28 are matched explicitly and any other value
   * runs the default branch.
   */
  public final byte caseId;
  /**
   * What each capture holds depends entirely on caseId; each case casts these fields to its own
   * types on every call.
   */
  public final Object arg1;
  public final Object arg2;
  public final Object arg3;

  /**
   * Always builds a case 9 instance, storing the controller, the fling job and the scope in the
   * slots that case reads.
   */
  // compose-foundation's ScrollingLogic fling (the case 9 copy below) stands in the library itself;
  // no file builds this kind, so its constructor is kept here as comments.
  // public LambdaBody(
  //     FlingAnimationController controller,
  //     ScrollSettings settings,
  //     Job flingAnimJob,
  //     CoroutineScope coroutineScope) {
  //   caseId = 9;
  //   this.arg1 = controller;
  //   this.arg2 = flingAnimJob;
  //   this.arg3 = coroutineScope;
  // }

  /**
   * Builds case 4; the navigation callback goes to arg2 and the view model to arg1, matching the
   * order case 4 casts them.
   */
  public LambdaBody(Function1 onNavigateToEngagement, ArticleEngagementViewModel viewModel, MutableState passedContext) {
    caseId = 4;
    arg2 = onNavigateToEngagement;
    arg1 = viewModel;
    arg3 = passedContext;
  }

  // compose-foundation's default fling step (the case 12 copy below) stands in the library itself;
  // no file builds this kind, so its constructor is kept here as comments.
  // /**
  //  * Builds case 12 with the previous-value holder, the easing and the velocity holder in the order
  //  * that case reads them.
  //  */
  // public LambdaBody(
  //     Ref.FloatRef previousValue,
  //     Easing animationSpec,
  //     Ref.FloatRef animVel,
  //     SplitHolder props) {
  //   caseId = 12;
  //   this.arg1 = previousValue;
  //   this.arg2 = animationSpec;
  //   this.arg3 = animVel;
  // }

  /**
   * Generic constructor taking a caller-chosen case; the Function1 passed third is stored in arg2
   * and the value passed second in arg3.
   */
  public LambdaBody(Object first, Object third, Function1 callback, byte b) {
    caseId = b;
    this.arg1 = first;
    this.arg3 = third;
    this.arg2 = callback;
  }

  /**
   * Generic constructor that stores its three values in order under the caller-chosen case number.
   */
  public LambdaBody(Object first, Object second, Object third, byte b) {
    caseId = b;
    this.arg1 = first;
    this.arg2 = second;
    this.arg3 = third;
  }

  @Override
  public final Object invoke(Object arg1) {
    // The parameter arg1 shadows the field, so inside the cases this.arg1 is the capture and bare
    // arg1 is the per-call input.
    switch (this.caseId) {
      // Transforms a graphics layer from its natural size and position toward the stored target
      // bounds as the animation progresses.
      case 23: {
        Animatable progress = (Animatable) this.arg1;
        State targetBounds = (MutableState) this.arg2;
        State travelHeightPx = (State) this.arg3;
        GraphicsLayerScope layerScope = (GraphicsLayerScope) arg1;
        // Calling getClass throws NullPointerException on a null argument, acting as a non-null
        // check; later cases use the same idiom.
        layerScope.getClass();
        RectValue bounds = (RectValue) targetBounds.getValue();
        // Without target bounds the layer only receives the travel height; scale and translation
        // are left untouched.
        if (bounds == null) {
          layerScope.setTranslationY(((Number) travelHeightPx.getValue()).floatValue());
        } else {
          float t = ((Number) progress.getValue()).floatValue();
          float fromWidth = 1.0f;
          // Passes the start scale 1, the target bounds.scale and the current progress t; the same
          // result feeds both axes, so the aspect ratio is kept.
          float width = MathHelpersKt.lerp(fromWidth, bounds.scale, t);
          float fromX = 0.0f;
          float x = MathHelpersKt.lerp(fromX, bounds.x, t);
          float fromY = 0.0f;
          float y = MathHelpersKt.lerp(fromY, bounds.y, t);
          // A (0, 0) origin makes the scale and the translation refer to the layer's top-left
          // corner.
          ColorSchemeTokens.setPivot(layerScope, 0f, 0f);
          layerScope.setScaleX(width);
          layerScope.setScaleY(width);
          layerScope.setTranslationX(x);
          layerScope.setTranslationY(y);
        }
        return Unit.INSTANCE;
      }
      // Clips the drawn content to a rectangle derived from the start and target bounds while the
      // animation is still running.
      case 24: {
        Animatable progress = (Animatable) this.arg1;
        State targetBounds = (MutableState) this.arg2;
        State startBounds = (MutableState) this.arg3;
        ContentDrawScope contentScope = (ContentDrawScope) arg1;
        contentScope.getClass();
        ContentDrawScope layer = contentScope;
        RectValue from = (RectValue) targetBounds.getValue();
        RectBounds to = (RectBounds) startBounds.getValue();
        // Any missing bounds, or progress at 1 or above, draws the content unclipped and skips all
        // the clip arithmetic.
        if (from == null || to == null || ((Number) progress.getValue()).floatValue() >= 1.0f) {
          contentScope.drawContent();
          return Unit.INSTANCE;
        }
        float fromLeft = to.left - from.x;
        float fromWidth = from.scale;
        // Offsets are the start position minus the target origin, divided by the target scale; for
        // example left 200, x 100 and scale 2 give 50.
        float scaleX = fromLeft / fromWidth;
        float scaleY = (to.top - from.y) / fromWidth;
        // The layer size is packed into a long, width float bits in the high 32 bits and height in
        // the low 32 bits, so shifting and masking recover each float.
        float toWidth = Float.intBitsToFloat((int) (DrawingScope.sizeOf(layer) >> 32));
        float fromLeft0 = (to.width) / fromWidth;
        float toTop = to.height / fromWidth;
        float anchorX = toWidth;
        float anchorY = Float.intBitsToFloat((int) (DrawingScope.sizeOf(layer) & 0xffffffffL));
        float t = ((Number) progress.getValue()).floatValue();
        // Clamping keeps t in 0 to 1, so the interpolations below never overshoot their end
        // values.
        t = RangesKt.coerceIn(t, 0.0f, 1.0f);
        float fromX = 0.0f;
        float tx = MathHelpersKt.lerp(fromX, scaleX, t);
        float fromY = 0.0f;
        float ty = MathHelpersKt.lerp(fromY, scaleY, t);
        // The clip size starts from the full layer width and height and moves toward the start
        // size divided by the target scale.
        float scaleFromLeft = MathHelpersKt.lerp(anchorX, fromLeft0, t);
        float scaleFromTop = MathHelpersKt.lerp(anchorY, toTop, t);
        float leftOutcome = tx + scaleFromLeft;
        float topOutcome = ty + scaleFromTop;
        DrawContext p = layer.getDrawContext();
        long sizeBeforeDraw = DrawHelpers.contextSize(p);
        // Saving before the clip and restoring in finally keeps the clip from affecting later
        // drawing, even if drawContent throws.
        p.getCanvas().save();
        try {
          DrawTransform d = (DrawTransform) p.getTransform();
          DrawHelpers.clipRect(d, tx, ty, leftOutcome, topOutcome, 1);
          contentScope.drawContent();
        } finally {
          DrawHelpers.restoreCanvas(p, sizeBeforeDraw);
        }
        return Unit.INSTANCE;
      }
      // Kind 25 waits in LambdaBodyWaiting.case25 for IconAccentManager (no file builds this kind).
      // Normalizes the typed URL, falling back to the current page URL, and navigates only when a
      // usable http or https address results.
      case 26: {
        NavigationState nav = (NavigationState) this.arg1;
        androidx.compose.ui.platform.SoftwareKeyboardController tv = (androidx.compose.ui.platform.SoftwareKeyboardController) this.arg2;
        MutableState urlInput = (MutableState) this.arg3;
        KeyboardActionScope moreUrl = (KeyboardActionScope) arg1;
        moreUrl.getClass();
        String url = (String) urlInput.getValue();
        if (url == null) {
          url = (String) nav.currentUrl.getValue();
        }
        // If both the input and the current URL are null this throws, so one of them must be set.
        url.getClass();
        java.util.regex.Pattern webUrl = android.util.Patterns.WEB_URL;
        url = StringsKt.trim((CharSequence) url).toString();
        // Empty input or input containing a space is rejected outright by setting url to null.
        if (url.length() == 0 || StringsKt.contains(url, ' ', false)) {
          url = null;
        } else {
          String scheme = UrlUtils.getScheme(url);
          String existingHost;
          // A scheme is prepended when the scheme is not http or https, when "://" is missing, or
          // when no host can be parsed from the input.
          if (!scheme.equals("http") && !scheme.equals("https")
              || !StringsKt.contains(url, "://", false)
              || (existingHost = UrlUtils.hostOf(url)) == null || existingHost.length() == 0) {
            // Prepend a scheme when the input has no usable http(s) one.
            String hostAndPort = StringsKt.substringBefore(url, '/', url);
            if (HostChecks.isLocalHost(StringsKt.substringBefore(hostAndPort, ':', hostAndPort))) {
              url = "http://".concat(url);
            } else {
              url = "https://".concat(url);
            }
            // Drop input that still has no host.
            String host = UrlUtils.hostOf(url);
            if (host == null || host.length() == 0) {
              url = null;
            }
          }
        }
        String normalized = url;
        // Only a successful normalization loads the page, clears the input and dismisses the
        // opener; rejected input is left in the field unchanged.
        if (normalized != null) {
          nav.loadUrl(normalized);
          urlInput.setValue(null);
          if (tv != null) tv.hide();
        }
        return Unit.INSTANCE;
      }
      // Kind 27 waits in LambdaBodyWaiting.case27 for PackageItemsHolder, ListItemData, SuspendAction and HoverListener (no file builds this kind).
      // Kind 28: lifecycle-runtime-compose's LifecycleEventEffect DisposableEffect block (an observer of the
      // owner's lifecycle that runs the current onEvent when the given Lifecycle.Event arrives; LifecycleCallback
      // stood for the event, StateObserver for its LifecycleEventObserver), which stands in the library itself;
      // no file builds this kind, so its copy is kept here as comments.
      // // Adds a state observer to the provider and returns a registration holding both the provider
      // // and that observer.
      // case 28: {
      //   androidx.lifecycle.LifecycleOwner contextProvider = (androidx.lifecycle.LifecycleOwner) this.arg1;
      //   LifecycleCallback callback = (LifecycleCallback) this.arg2;
      //   MutableState state = (MutableState) this.arg3;
      //   androidx.compose.runtime.DisposableEffectScope it = (androidx.compose.runtime.DisposableEffectScope) arg1;
      //   StateObserver observer = new StateObserver(callback, state, (byte) 1);
      //   contextProvider.getLifecycle().addObserver(observer);
      //   return new ListenerRegistration(contextProvider, observer, (byte) 8);
      // }
      // Kind 0 waits in LambdaBodyWaiting.case0 for MutableLifecycleListener and ContinuationWrapper3 (no file builds this kind).
      // Returns the Boolean from isOutside for the given content, passing the rule's recipient and
      // both selection sets.
      case 1: {
        AccountUnread.Marker rule = (AccountUnread.Marker) this.arg1;
        Set selectedItems = (Set) this.arg2;
        Set selectedLabels = (Set) this.arg3;
        String content = (String) arg1;
        content.getClass();
        return VaultContentFilter.Companion.isOutside(content, rule.getRecipient(), selectedItems, selectedLabels);
      }
      // Kind 2: glance-appwidget's click-action encoding (ActionCallbackBroadcastReceiver's parameters Bundle in the action proto), which stands in the library itself;
      // no file builds this kind, so its copy is kept here as comments.
      // // Builds an action message carrying a name, an index and the parameters serialized as a
      // // parcelled Bundle, then sets it on the incoming builder.
      // case 2: {
      //   String actionType = (String) this.arg1;
      //   ActionConfig androidConfigTarget = (ActionConfig) this.arg2;
      //   TagMap metadataOld = (TagMap) this.arg3;
      //   ActionBuilder builder = (ForwardingWrapper) arg1;
      //   int receiverConstant = ActionCallbackBroadcastReceiver.a;
      //   ActionBuilder clickableAction = ActionProto.newBuilder();
      //   // copyOnWrite is called before every direct write to the builder's instance, following the
      //   // builder's copy-on-write pattern so messages already built are not altered.
      //   clickableAction.copyOnWrite();
      //   ((ActionProto) clickableAction.instance).setName(actionType);
      //   int targetIndex = androidConfigTarget.index;
      //   clickableAction.copyOnWrite();
      //   ((ActionProto) clickableAction.instance).setIndex(targetIndex);
      //   // The parameters are read through an unmodifiable view, so this loop cannot change the
      //   // metadata map.
      //   Map parameters = Collections.unmodifiableMap(metadataOld.map);
      //   // Collect the parameters as key/value pairs for a bundle.
      //   ArrayList bundleList = new ArrayList<>(parameters.size());
      //   for (Map.Entry entry : (Set<Map.Entry>) parameters.entrySet()) {
      //     ParamKey key = (ParamKey) entry.getKey();
      //     Object value = entry.getValue();
      //     // Each entry becomes a pair of the key's name and its raw value; an empty map yields an
      //     // empty inner Bundle.
      //     bundleList.add(new Pair(key.name, value));
      //   }
      //   Pair[] wrapped = new Pair[1];
      //   Pair[] pairs = (Pair[]) bundleList.toArray(new Pair[0]);
      //   Bundle innerBundle = BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
      //   // The parameter Bundle is nested under one fixed key inside an outer Bundle, and the outer
      //   // Bundle is what gets serialized.
      //   wrapped[0] = new Pair("ActionCallbackBroadcastReceiver:parameters", innerBundle);
      //   // Serialize the parameter bundle into a byte string.
      //   Bundle parameterBundle = BundleKt.bundleOf(wrapped);
      //   // The parcel is recycled right after marshall has produced the byte array, so only the
      //   // copied bytes outlive it.
      //   Parcel parcel = Parcel.obtain();
      //   parameterBundle.writeToParcel(parcel, 0);
      //   byte[] marshalled = parcel.marshall();
      //   parcel.recycle();
      //   ByteArrayData parameterBytes = ByteArrayFactory.copyFrom(marshalled, 0, marshalled.length);
      //   clickableAction.copyOnWrite();
      //   ((ActionProto) clickableAction.instance).setParameters(parameterBytes);
      //   ActionProto action = (ActionProto) clickableAction.build();
      //   builder.copyOnWrite();
      //   ((ActionChannel) builder.instance).setAction(action);
      //   return Unit.INSTANCE;
      // }
      // Kind 3: compose-ui's AndroidViewHolder draw block (the hosted view drawn on AndroidComposeView's canvas), which stands in the library itself;
      // no file builds this kind, so its copy is kept here as comments.
      // // Draws a hosted Android view into the Compose canvas unless the view's visibility is 8,
      // // which is View.GONE.
      // case 3: {
      //   ViewNode holder = (AndroidViewHolder) this.arg1;
      //   LayoutNode box = (LayoutNode) this.arg2;
      //   View view = (AndroidViewHolder) this.arg3;
      //   androidx.compose.ui.graphics.Canvas canvas = ((DrawScope) arg1).getDrawContext().getCanvas();
      //   if (holder.view.getVisibility() != 8) {
      //     // isDrawing is true only around the draw call, letting other code tell that a draw is in
      //     // progress.
      //     holder.isDrawing = true;
      //     Owner modifierNode = box.getOwner$ui_release();
      //     AndroidComposeView ownerView;
      //     if (modifierNode instanceof AndroidComposeView) {
      //       ownerView = (AndroidComposeView) modifierNode;
      //     } else {
      //       ownerView = null;
      //     }
      //     // The view is drawn only when the owner is a ComposeOwnerView; any other owner leaves
      //     // the canvas untouched.
      //     if (ownerView != null) {
      //       Canvas r = androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(canvas);
      //       ownerView.getAndroidViewsHandler$ui().getClass();
      //       view.draw(r);
      //     }
      //     holder.isDrawing = false;
      //   }
      //   return Unit.INSTANCE;
      // }
      // The highlight's note is added (to the store, FeedRepository.cacheNote) before navigating, so it is already in noteState when the
      // target opens.
      case 4: {
        // Select the highlight's note and open it.
        Function1 onNavigateToEngagement = (Function1) this.arg2;
        ArticleEngagementViewModel viewModel = (ArticleEngagementViewModel) this.arg1;
        MutableState passedContext = (MutableState) this.arg3;
        ArticleHighlight highlight = (ArticleHighlight) arg1;
        highlight.getClass();
        passedContext.setValue(null);
        viewModel.store.cacheNote(highlight.toNote());
        onNavigateToEngagement.invoke(highlight.getId());
        return Unit.INSTANCE;
      }
      case 5: {
        // Attach a player listener and hand back its registration.
        ExoPlayer eventsHandler = (ExoPlayer) this.arg1;
        MutableState surfaceIdMap = (MutableState) this.arg2;
        MutableLongState mediaItemTransition = (MutableLongState) this.arg3;
        androidx.compose.runtime.DisposableEffectScope it = (androidx.compose.runtime.DisposableEffectScope) arg1;
        PlayerListener listener = new PlayerListener(surfaceIdMap, eventsHandler, mediaItemTransition);
        // ExoPlayer.addListener (the player's listener set, which ExoPlayerImpl keeps).
        eventsHandler.addListener(listener);
        // The returned registration holds the player and the listener that was added.
        return new ListenerRegistration(eventsHandler, listener, (byte) 1);
      }
      // Binds a labeled action on the event sink, dispatching to a lambda that captures history
      // and historyState.
      case 6: {
        String label = (String) this.arg1;
        CoroutineScope history = (CoroutineScope) this.arg2;
        TooltipState historyState = (TooltipState) this.arg3;
        SemanticsPropertyReceiver boundEvents = (SemanticsPropertyReceiver) arg1;
        SemanticsPropertiesKt.onLongClick(boundEvents, label, new DispatchingLambda(history,
            historyState,
            (byte) 14));
        return Unit.INSTANCE;
      }
      // Kind 7 waits in LambdaBodyWaiting.case7 for a wrap(Thunk) that turns the history state into custom actions (no file builds this kind).
      // Replaces one value on the matching attachment with the call argument and publishes a new
      // list, then clears the editing state.
      case 8: {
        NoteComposerViewModel viewModel = (NoteComposerViewModel) this.arg1;
        Attachment alt = (Attachment) this.arg2;
        MutableState alt0 = (MutableState) this.arg3;
        String arg = (String) arg1;
        arg.getClass();
        String attachmentId = alt.attachmentId;
        attachmentId.getClass();
        MutableStateFlow attachments = viewModel.attachmentsState;
        Iterable iter = (Iterable) attachments.getValue();
        // Capacity comes from the iterable's size when known, otherwise 10.
        ArrayList updatedAttachments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iter, 10));
        for (Object item : iter) {
          Attachment att = (Attachment) item;
          // Every entry with the matching id is rebuilt, so duplicate ids are all updated; other
          // entries are kept in order and unchanged.
          if (Intrinsics.areEqual(att.attachmentId, attachmentId)) {
            // Attachment is rebuilt rather than mutated, with the call argument placed between
            // progress and hash and every other field copied.
            att = new Attachment(att.attachmentId, att.uri, att.mimeType, att.isVideo, att.uploadedUrl,
                att.isUploading, att.uploadProgress, arg,
                att.hostedUrl, att.sha256, att.localFile, att.byteCount);
          }
          updatedAttachments.add(att);
        }
        attachments.setValue(updatedAttachments);
        alt0.setValue(null);
        return Unit.INSTANCE;
      }
      // Kind 9: compose-foundation's fling cancel when the dispatched scroll is not consumed (ScrollingLogic with
      // ContentInViewNode's fling job), which stands in the library itself; no file builds this kind, so its copy is kept here as comments.
      // case 9: {
      //   // Cancel the fling when the dispatched scroll was not fully consumed.
      //   FlingAnimationController controller = (FlingAnimationController) this.arg1;
      //   Job flingAnimJob = (Job) this.arg2;
      //   CoroutineScope scrollActionCoroutineScope = (CoroutineScope) this.arg3;
      //   float velocity = (Float) arg1;
      //   // The sign flips velocity into scroll direction: -1 normally, 1 when reverseDirection is
      //   // set.
      //   float sign = controller.reverseDirection ? 1f : -1f;
      //   float v = sign * velocity;
      //   ScrollingLogic dsf = controller.draggableState;
      //   long toConsume = dsf.toPacked(dsf.toPixels(v));
      //   ScrollingLogic bcg = scrollActionCoroutineScope.logic;
      //   long nestedScrollDispatcher = bcg.dispatchScroll(
      //       bcg.scrollScope,
      //       toConsume,
      //       1
      //   );
      //   // Multiplying by the sign again maps the consumed amount back to velocity direction; with
      //   // velocity 100, v is -100, and if -60 is consumed, consumed becomes 60, which is below
      //   // 100, so the fling is cancelled.
      //   float consumed = dsf.toFloat(dsf.toPacked(nestedScrollDispatcher)) * sign;
      //   if (Math.abs(consumed) < Math.abs(velocity)) {
      //     String message =
      //         "Scroll animation cancelled because scroll was not consumed ("
      //         + consumed
      //         + " < "
      //         + velocity
      //         + ")";
      //     flingAnimJob.cancel(ErrorUtils.cancellationException(message, null));
      //   }
      //   return Unit.INSTANCE;
      // }
      // Kind 10: compose-foundation's CoreTextField draw (selection, then deletion-preview highlight, then selection background; TextPainter.paint), which stands in the library itself;
      // no file builds this kind, so its copy is kept here as comments.
      // // Draws at most one selection background, chosen in priority order, and then paints the text
      // // over it.
      // case 10: {
      //   // Draw the selection background, then the text.
      //   OffsetMapping selectionController = (OffsetMapping) this.arg3;
      //   Destination destination = (Destination) this.arg1;
      //   JsonPayloadHolder snapshot = (JsonPayloadHolder) this.arg2;
      //   DrawScope it = (DrawScope) arg1;
      //   TextLayoutResult layoutResult = destination.getLayoutResult();
      //   // With no layout yet nothing is drawn, not even the text.
      //   if (layoutResult == null) {
      //     return Unit.INSTANCE;
      //   }
      //   androidx.compose.ui.graphics.Canvas canvas = it.getDrawContext().getCanvas();
      //   long anchor = ((TextRange) destination.selectionState.getValue()).packedValue;
      //   long focus = ((TextRange) destination.highlightState.getValue()).packedValue;
      //   TextLayout multiParagraph = layoutResult.layout;
      //   DrawScope3Holder coreSelectionPaint = destination.selectionPaint;
      //   long backgroundSelectionColor = destination.selectionColor;
      //   // The selection state wins over the highlight, which wins over the snapshot selection;
      //   // only the first non-collapsed range is drawn.
      //   if (!TextRanges.isCollapsed(anchor)) {
      //     coreSelectionPaint.setColor(backgroundSelectionColor);
      //     // Offsets are mapped from original to transformed text, and a range that maps to equal
      //     // offsets draws nothing.
      //     int startOffset = selectionController.originalToTransformed(TextRanges.getMin(anchor));
      //     int endOffset = selectionController.originalToTransformed(TextRanges.getMax(anchor));
      //     if (startOffset != endOffset) {
      //       canvas.drawPath(multiParagraph.getPathForRange(startOffset, endOffset), coreSelectionPaint);
      //     }
      //   } else if (!TextRanges.isCollapsed(focus)) {
      //     // Highlight with the text colour at 20% alpha; 16 marks an unspecified colour.
      //     long textColor = multiParagraph.input.style.getColor();
      //     long color = textColor != 16L ? textColor : DrawHelpers.BLACK;
      //     long selectionBackgroundColor = color;
      //     // An opaque text colour with alpha 1 gives a background alpha of 0.2.
      //     long selectionBgColor = Colors.withAlpha(Colors.alphaOf(selectionBackgroundColor) * 0.2f, selectionBackgroundColor);
      //     coreSelectionPaint.setColor(selectionBgColor);
      //     int startOffset = selectionController.originalToTransformed(TextRanges.getMin(focus));
      //     int endOffset = selectionController.originalToTransformed(TextRanges.getMax(focus));
      //     if (startOffset != endOffset) {
      //       canvas.drawPath(multiParagraph.getPathForRange(startOffset, endOffset), coreSelectionPaint);
      //     }
      //   } else if (!TextRanges.isCollapsed(snapshot.selection)) {
      //     // Handle selected text when non-empty.
      //     coreSelectionPaint.setColor(backgroundSelectionColor);
      //     long selection = snapshot.selection;
      //     int startOffset = selectionController.originalToTransformed(TextRanges.getMin(selection));
      //     int endOffset = selectionController.originalToTransformed(TextRanges.getMax(selection));
      //     if (startOffset != endOffset) {
      //       canvas.drawPath(multiParagraph.getPathForRange(startOffset, endOffset), coreSelectionPaint);
      //     }
      //   }
      //   // Text is painted after the background so the glyphs sit above the selection fill.
      //   TextPainterUtils.paint(canvas, multiParagraph);
      //   return Unit.INSTANCE;
      // }
      case 11: {
        // Add each item to the lazy list.
        MutableState items = (MutableState) this.arg1;
        LazyListRef present = (LazyListRef) this.arg2;
        State errors = (State) this.arg3;
        LazyListScope scope = (LazyListScope) arg1;
        scope.getClass();
        // The list is read once, so the count and every item lambda share the same list instance
        // and cannot disagree.
        List feedItems = (List) items.getValue();
        DispatchFunction itemKey = new DispatchFunction((byte) 23);
        int count = feedItems.size();
        SwitchedCallback item0 = new SwitchedCallback(itemKey, feedItems, (byte) 14);
        ItemKeyLambda item = new ItemKeyLambda(feedItems, (byte) 8);
        ListItemContent2 itemContent = new ListItemContent2(feedItems, present, errors, (byte) 0);
        ComposableLambdaImpl lambda = new ComposableLambdaImpl(
            802480018,
            true,
            itemContent);
        // Registers count items with the key lambda, the second item lambda and the composable
        // content built from the list, present and errors.
        scope.items(count, item0, item, (kotlin.jvm.functions.Function4) lambda);
        return Unit.INSTANCE;
      }
      // Kind 12: compose-foundation's DefaultFlingBehavior step (scrollBy the decay delta, keep the last value and
      // velocity, cancel when more than 0.5 is left unconsumed; the Easing stood for its ScrollScope), which stands
      // in the library itself; no file builds this kind, so its copy is kept here as comments.
      // case 12:
      //   {
      //     // Stop the animation once the eased delta drifts too far from the raw delta.
      //     Ref.FloatRef previousValue = (Ref.FloatRef) this.arg1;
      //     Easing animationSpec = (Easing) this.arg2;
      //     Ref.FloatRef animVel = (Ref.FloatRef) this.arg3;
      //     AnimationScope state = (AnimationScope) arg1;
      //     // The raw change is the new value minus the last recorded one; for example 12 after 10
      //     // gives 2.
      //     float velocityDiff = ((Number) state.getValue()).floatValue() - previousValue.element;
      //     float reflectedVal = animationSpec.transform(velocityDiff);
      //     // The previous value and velocity are stored before the check, so the next frame
      //     // measures from this frame even after a cancel.
      //     previousValue.element = ((Number) state.getValue()).floatValue();
      //     animVel.element = ((Number) state.getVelocity()).floatValue();
      //     // For example a change of 2 eased to 1.2 differs by 0.8, which exceeds 0.5 and cancels.
      //     if (Math.abs(velocityDiff - reflectedVal) > 0.5f) {
      //       state.cancelAnimation();
      //     }
      //     return Unit.INSTANCE;
      //   }
      // Kind 13: compose-foundation's DefaultTextContextMenuDropdownProvider.android.kt (the dropdown's items built from the
      // TextContextMenuData: TextContextMenuItem, the API 28 text-classification items and separators), which stands in the
      // library itself (ComposeHelpers2, its only caller, is that library copy); no file builds this kind, so its copy is kept here as comments.
      // // Builds menu entries from the package items: activities, text-classification shortcuts and
      // // separators, ignoring any other kind.
      // case 13: {
      //   TextContextMenuData packageItems = (TextContextMenuData) this.arg1;
      //   Context context = (Context) this.arg2;
      //   TextContextMenuSession clickActionHandler = (TextContextMenuSession) this.arg3;
      //   ContextMenuScope contentList = (ContextMenuScope) arg1;
      //   List entries = packageItems.getComponents();
      //   int size = entries.size();
      //   for (int i = 0; i < size; i++) {
      //     TextContextMenuComponent packageItem = (TextContextMenuComponent) entries.get(i);
      //     if (packageItem instanceof TextContextMenuItem) {
      //       TextContextMenuItem activityItem = (TextContextMenuItem) packageItem;
      //       ActivityIntentRef receiver = new ActivityIntentRef(activityItem, (byte) 16);
      //       ComposableLambdaImpl lambda1 = null;
      //       // An icon lambda exists only when leadingIcon is non-zero; otherwise the entry is added
      //       // with a null icon.
      //       if (activityItem.getLeadingIcon() != 0) {
      //         ActivityFactory factory = new ActivityFactory(activityItem, (byte) 0);
      //         lambda1 = new ComposableLambdaImpl(
      //             -1930700965,
      //             true,
      //             factory);
      //       }
      //       DispatchingLambda right = new DispatchingLambda(activityItem, clickActionHandler, (byte) 28);
      //       ContextMenuScope.addItem(
      //           contentList,
      //           receiver,
      //           lambda1,
      //           right,
      //           6);
      //     } else if (packageItem instanceof ShortcutItem) {
      //       // Shortcut items are skipped entirely below API 28 or when context is null.
      //       if (Build.VERSION.SDK_INT >= 28) {
      //         ShortcutItem shortcutKey = (ShortcutItem) packageItem;
      //         if (context != null) {
      //           int actionIndex = shortcutKey.actionIndex;
      //           TextClassification classification = shortcutKey.classification;
      //           Drawable iconDrawable = shortcutKey.icon;
      //           ShortcutHolder shortcutHolder;
      //           ComposableLambdaImpl icon;
      //           // A negative actionIndex makes the classification itself the entry; otherwise it
      //           // selects one RemoteAction from it.
      //           if (actionIndex < 0) {
      //             shortcutHolder = new ShortcutHolder(
      //                 classification,
      //                 (byte) 19);
      //             ComposableLambdaImpl lambda2 = null;
      //             if (iconDrawable != null) {
      //               IconLoader factory = new IconLoader(
      //                   iconDrawable,
      //                   (byte) 0);
      //               lambda2 = new ComposableLambdaImpl(
      //                   -1123224187,
      //                   true,
      //                   factory);
      //             }
      //             icon = lambda2;
      //             ActionDispatch trailing = new ActionDispatch(
      //                 context,
      //                 classification,
      //                 (byte) 10);
      //             ContextMenuScope.addItem(
      //                 contentList,
      //                 shortcutHolder,
      //                 icon,
      //                 trailing,
      //                 6);
      //           } else {
      //             // Add an action-based item.
      //             RemoteAction shortcutServiceState = (RemoteAction) classification.getActions().get(actionIndex);
      //             shortcutHolder = new ShortcutHolder(shortcutServiceState, (byte) 20);
      //             ComposableLambdaImpl lambda3 = null;
      //             if (iconDrawable != null) {
      //               IconLoader factory0 = new IconLoader(
      //                   iconDrawable,
      //                   (byte) 1);
      //               lambda3 = new ComposableLambdaImpl(
      //                   1106162332,
      //                   true,
      //                   factory0);
      //             }
      //             icon = lambda3;
      //             ActionFactory actionFactory = new ActionFactory(
      //                 shortcutServiceState,
      //                 (byte) 25);
      //             ContextMenuScope.addItem(
      //                 contentList,
      //                 shortcutHolder,
      //                 icon,
      //                 actionFactory,
      //                 6);
      //           }
      //         }
      //       }
      //     } else if (packageItem instanceof SeparatorItem) {
      //       // Every separator adds the same shared value to the entries.
      //       contentList.entries.add(VaultUiHelpers.tweenSpecShort);
      //     }
      //   }
      //   return Unit.INSTANCE;
      // }
      // Kind 14: navigation-compose's DialogHost DisposableEffect (the popped dialog entry put back on the stack; DialogBridgeState
      // stood for its DialogNavigator), which stands in the library itself; its only caller, ComposeLambda's kind 7, is kept as
      // comments, so no file builds this kind and its copy is kept here as comments.
      // case 14: {
      //   SnapshotStateList destinationBackStack = (SnapshotStateList) this.arg1;
      //   NavBackStackEntry removedEntry = (NavBackStackEntry) this.arg2;
      //   DialogBridgeState transition = (DialogBridgeState) this.arg3;
      //   androidx.compose.runtime.DisposableEffectScope it = (androidx.compose.runtime.DisposableEffectScope) arg1;
      //   // The removed entry is pushed back onto the stack before the returned wrapper, which holds
      //   // the transition, the entry and the stack, is created.
      //   destinationBackStack.add(removedEntry);
      //   return new ContinuationWrapper3(transition, removedEntry, destinationBackStack, (byte) 3);
      // }
      // Kind 15: compose-ui's DragAndDropNode traversal (acceptDragAndDropTransfer's interested-node search), which stands in the library itself;
      // no file builds this kind, so its copy is kept here as comments.
      // case 15: {
      //   DragAndDropEvent event = (DragAndDropEvent) this.arg1;
      //   final LinkedNode currentRef = (LinkedNode) this.arg2;
      //   Ref.BooleanRef containedDropTarget = (Ref.BooleanRef) this.arg3;
      //   LinkedNode it = (LinkedNode) arg1;
      //   // Detached nodes and their whole subtrees are skipped.
      //   if (!it.isAttached) {
      //     return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
      //   }
      //   // A leftover active target means an earlier session did not clear it, and StateChecks.fail
      //   // is called with that message.
      //   if (it.activeTarget != null) {
      //     androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException("DragAndDropTarget self reference must be null at the start of a drag and drop session");
      //   }
// 
      //   DragAndDropTarget drag = null;
      //   Function1 targetProvider = it.targetProvider;
      //   if (targetProvider != null) {
      //     drag = (DragAndDropTarget) targetProvider.invoke(event);
      //   }
      //   // The provider's result is stored even when null, so nodes without a target end the check
      //   // with no active target.
      //   it.activeTarget = drag;
      //   boolean found = drag != null;
      //   if (found) {
      //     // Track the node as a drop target for this session.
      //     DelegatingNode ddm = (DelegatingNode) ((AndroidComposeView) DelegatableNodeKt.requireOwner(currentRef)).getDragAndDropManager();
      //     // Accepting nodes are added to the owner's drag-and-drop manager for the rest of the
      //     // session.
      //     ddm.interestedNodes.add(it);
      //   }
      //   // The flag only ever turns on, so it records whether any visited node accepted the drag.
      //   containedDropTarget.element = containedDropTarget.element || found;
      //   return TraverseDescendantsAction.ContinueTraversal;
      // }
      // Kind 16: material3's anchored-draggable node placement (DraggableAnchorsNode measure's place block), which stands in the library itself;
      // no file builds this kind, so its copy is kept here as comments.
      // case 16: {
      //   MeasureScope measure0 = (MeasureScope) this.arg1;
      //   ScrollableNode node = (ScrollableNode) this.arg2;
      //   Placeable placeable = (Placeable) this.arg3;
      //   Placeable.PlacementScope drawModifierNode = (Placeable.PlacementScope) arg1;
      //   // Look-ahead measurement places at the target anchor's position, while the real pass uses
      //   // the current offset.
      //   boolean isLookingAhead = measure0.isLookingAhead();
      //   OffsetNode offset = node.offsetNode;
      //   float currentValue;
      //   if (isLookingAhead) {
      //     // While looking ahead, place at the target position.
      //     currentValue = offset.getAnchors()
      //         .positionOf(node.offsetNode.targetValueState.getValue());
      //   } else {
      //     currentValue = offset.requireOffset();
      //   }
      //   // The offset goes to the axis of the orientation only; the other axis stays 0, and both
      //   // are rounded to whole pixels.
      //   float xOffset = node.orientation == Orientation.Horizontal ? currentValue : 0f;
      //   float yOffset = node.orientation == Orientation.Vertical ? currentValue : 0f;
      //   // isPlacing is true only for the duration of this place call.
      //   drawModifierNode.isPlacing = true;
      //   drawModifierNode.place(placeable,
      //       MathKt.roundToInt(xOffset),
      //       MathKt.roundToInt(yOffset), 0.0f);
      //   drawModifierNode.isPlacing = false;
      //   return Unit.INSTANCE;
      // }
      // Kind 17: compose-foundation's DraggableAnchorsNode measure's place block (RTL-mirrored anchored offset), which stands in the library itself;
      // no file builds this kind, so its copy is kept here as comments.
      // case 17: {
      //   MeasureScope measure0 = (MeasureScope) this.arg1;
      //   ScrollSpec node = (ScrollSpec) this.arg2;
      //   Placeable placeable = (Placeable) this.arg3;
      //   Placeable.PlacementScope placementScope = (Placeable.PlacementScope) arg1;
      //   boolean isLookingAhead = measure0.isLookingAhead();
      //   AnchoredDraggableState draggableState = node.draggableState;
      //   float currentValue;
      //   if (isLookingAhead) {
      //     // When looking ahead, use the position of the target value.
      //     currentValue = draggableState.getAnchors().positionFor(node.draggableState.targetValueState.getValue());
      //   } else {
      //     currentValue = draggableState.requireOffset();
      //   }
      //   // Horizontal offsets are mirrored in right-to-left layouts.
      //   float xSign = (DelegatableNodeKt.requireLayoutNode(node).getLayoutDirection() == LayoutDirection.Rtl &&
      //       node.orientation == Orientation.Horizontal) ? -1f : 1f;
      //   float xOffset = node.orientation == Orientation.Horizontal ? currentValue * xSign : 0f;
      //   float yOffset = node.orientation == Orientation.Vertical ? currentValue : 0f;
      //   placementScope.isPlacing = true;
      //   placementScope.place(placeable,
      //       MathKt.roundToInt(xOffset),
      //       MathKt.roundToInt(yOffset), 0.0f);
      //   placementScope.isPlacing = false;
      //   return Unit.INSTANCE;
      // }
      // Kind 18: compose-foundation's drag-delta dispatch of the anchored draggable and slider states, which stands in the library itself;
      // no file builds this kind, so its copy is kept here as comments.
      // case 18: {
      //   // Deliver the delta along the orientation's axis to the target.
      //   ImSumStructure pair = (ImSumStructure) this.arg1;
      //   ScrollTarget target = (ScrollTarget) this.arg2;
      //   Orientation orientation = (Orientation) this.arg3;
      //   // The packed velocity holds x float bits in the high 32 bits and y in the low 32 bits;
      //   // reverseDirection negates both before the axis is picked.
      //   long rawValue = ((VelocityValue) arg1).packed;
      //   long maxVelocity;
      //   if (target.reverseDirection) {
      //     maxVelocity = OffsetMath.times(-1f, rawValue);
      //   } else {
      //     maxVelocity = OffsetMath.times(1f, rawValue);
      //   }
      //   DefaultModifier defaultModifier = ScrollDefaults.DEFAULT_MODIFIER;
      //   // Vertical takes the low half and horizontal the high half, decoded below into one float.
      //   long scaledVelocity = orientation == Orientation.Vertical ? maxVelocity & 0xffffffffL : maxVelocity >> 32;
      //   float min = Float.intBitsToFloat((int) (scaledVelocity));
      //   // Type 0 writes a new offset computed from the delta, type 1 invokes a float callback, and
      //   // any other type dispatches through the wrapper.
      //   switch (pair.type) {
      //     case 0: {
      //       OffsetNode offsetNode = (OffsetNode) pair.target;
      //       ProgressBinder.set(offsetNode.offsetState, offsetNode.newOffsetForDelta(min));
      //       return Unit.INSTANCE;
      //     }
      //     case 1:
      //       ((FloatConsumer) pair.target)
      //           .callback.invoke(min);
      //       return Unit.INSTANCE;
      //     default:
      //       ((SliderState) pair.target).dispatchRawDelta(min);
      //       return Unit.INSTANCE;
      //   }
      // }
      // The offset is reset to 0 each time a mode is chosen, even if it is the same mode.
      case 19: {
        // Switch the feed mode and reset the offset.
        FeedMode mode = (FeedMode) this.arg1;
        MutableState currentMode = (MutableState) this.arg2;
        MutableFloatState currentOutcome = (MutableFloatState) this.arg3;
        Offset location = (Offset) arg1;
        currentMode.setValue(mode);
        currentOutcome.setFloatValue(0f);
        return Unit.INSTANCE;
      }
      // Returns the notes for an index, from thread entries in thread mode or from the popup list
      // otherwise.
      case 20: {
        // Notes shown for the item at the given index.
        State isThread = (MutableState) this.arg1;
        State threads = (State) this.arg2;
        State popupsState = (MutableState) this.arg3;
        int peer = (Integer) arg1;
        Object result = null;
        if ((Boolean) isThread.getValue()) {
          // An out-of-range index yields null here, and a missing thread or null entry list ends
          // as the empty list.
          FeedThread bookmarkItem = (FeedThread) CollectionsKt.getOrNull((List) threads.getValue(), peer);
          if (bookmarkItem != null) {
            Iterable threadEntries = bookmarkItem.getEntries();
            if (threadEntries != null) {
              ArrayList peerEventList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(threadEntries, 10));
              result = peerEventList;
              for (Object rawThread : threadEntries) {
                peerEventList.add(((FeedThreadEntry) rawThread).getNote());
              }
            }
          }
          if (result == null) {
            result = CollectionsKt.emptyList();
          }
        } else {
          // Outside thread mode the result has one note, or none when the index is out of range;
          // for example index 5 of 3 items gives an empty list.
          result = CollectionsKt.listOfNotNull(CollectionsKt.getOrNull((List) popupsState.getValue(), peer));
        }
        return result;
      }
      case 21: {
        FeedController2 viewModel = (FeedController2) this.arg1;
        Function1 onNavigateToPost = (Function1) this.arg2;
        Function0 nav = (Function0) this.arg3;
        // The note is added to feedState before navigation; the id callback is used when present,
        // otherwise the plain nav callback runs.
        FeedNote note = (FeedNote) arg1;
        note.getClass();
        viewModel.feedState.cacheNote(note);
        if (onNavigateToPost != null) {
          onNavigateToPost.invoke(note.getId());
        } else {
          nav.invoke();
        }
        return Unit.INSTANCE;
      }
      // Kind 22: compose-ui's focus search step (FocusTraversal: 'Focus search landed at the root.'), which stands in the library itself;
      // no file builds this kind, so its copy is kept here as comments.
      // // Focus search step: returns false for the starting node itself and otherwise the callback's
      // // answer for the next node.
      // case 22: {
      //   FocusTargetNode node = (FocusTargetNode) this.arg1;
      //   CompatibilityFilter id = (CompatibilityFilter) this.arg3;
      //   Function1 onFound = (Function1) this.arg2;
      //   FocusTargetNode nextNode = (FocusTargetNode) arg1;
      //   boolean found = false;
      //   if (!Intrinsics.areEqual(nextNode, node)) {
      //     // Reaching the root reports an error and returns null instead of a Boolean, so callers
      //     // must handle a null result.
      //     if (Intrinsics.areEqual(nextNode, id.rootNode)) {
      //       Diagnostics.reportError("Focus search landed at the root.");
      //       return null;
      //     }
      //     found = (Boolean) onFound.invoke(nextNode);
      //   }
      //   return found;
      // }
      default: {
        // The default body (the lifecycle event observer) waits in LambdaBodyWaiting.caseDefault for EventObserver and ContinuationWrapper3 (no file builds a kind that reaches it); what is left returns null.
        return null;
      }
    }
  }
}
