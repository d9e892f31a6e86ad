/*
 * Implements a single-argument function whose behavior is chosen by a byte id fixed at
 * construction. Each branch casts the captured receiver to the type it needs. invoke switches on
 * the id and casts both the receiver and the argument, so a receiver or argument of the wrong type
 * throws ClassCastException. The branches build relay lists, clamp scroll and drag offsets, update
 * graphics-layer properties, track watched objects, decide drop acceptance and send short
 * announcement texts. Most branches return Unit.INSTANCE; others return booleans, floats, sets or
 * rebuilt state objects.
 */
package unnamed;

import kotlin.text.Regex;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.runtime.snapshots.StateRecord;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.foundation.gestures.ScrollingLogic;
import kotlinx.coroutines.JobSupport;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.SendChannel;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.graphics.Canvas;

import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.ClipDescription;
import android.graphics.drawable.Drawable;

import com.jaldafen.data.model.AccountUnread;
import com.jaldafen.data.model.ReturnSummary;
import com.jaldafen.data.model.SuggestedMediaServer;
import com.jaldafen.data.model.GlobalSearchKt;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.relay.RelayForegroundService;
import com.jaldafen.relay.RelayLauncher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;

// One lambda body per id; the id picks how the captured receiver and the argument are used.
public final class DispatchFunction6 implements Function1 {
  /**
   * Selects the branch of invoke. It is assigned once in a constructor and read on every call.
   */
  public final byte $id;
  /**
   * Receiver captured at construction. Each branch casts it to its own type, so it must match the
   * id it is paired with.
   */
  public final Object $this;

  
   /**
    * Fixes the id at 25, so invoke treats the given function as the receiver and forwards a
    * context menu node's state to it.
    */
   public DispatchFunction6(DispatchFunction6 dispatchFunction6, CallableDispatcher callableDispatcher){
    this.$id = 25;
    this.$this =  dispatchFunction6;
   }

 @Override
 public final Object invoke(Object var) {
    byte $id = this.$id;
    Object result = null;
    // Constant true, returned as the boolean result by the registration and drop-acceptance
    // branches.
    boolean require = true;
    Object received = this.$this;
    switch ($id) {
      case 0:
        return ((Regex) received).matches((String) var);
      case 1:
        // Sends the sink a text made of a fixed prefix and the event's kind. Cases 4, 20 and 21
        // follow the same pattern with other prefixes and fields.
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) var, "Relay status: ".concat(((RelayStatusEvent) received).kind));
        return Unit.INSTANCE;
      // Kind 2 waits in DispatchFunction6Waiting.case2 for ProfileCache.holder, ownAccountOnlyKinds (no file builds this kind).

      case 3: {
        RelayListState rc = (RelayListState) var;
        RelayViewModel viewModel = (RelayViewModel) received;
        rc.getClass();
        List<String> searchRelays = GlobalSearchKt.getDEFAULT_SEARCH_RELAYS();
        HavenConfig config = (HavenConfig) viewModel.relayConfigFlow.getValue();
        config.getClass();
        // Configured relays are read from the current config state value at the moment of the
        // call.
        Iterable configured = Nip65RelayListKt.getHavenRelays(config);
        searchRelays.getClass();
        // Copies the list state with the default search relays supplied as one of the replaced
        // fields.
        ListsState lists = ListsState.copyWith(rc.edited, (ArrayList) null, null, null, searchRelays, null, 23);
        List entries = rc.entries;
        ArrayList keys = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
          keys.add(((FeedEntry2) iterator.next()).key);
        }
        // Keys already in the list, so existing entries are never appended a second time.
        Set present = CollectionsKt.toSet(keys);
        // Keys of the configured relays that are not blank count as present too.
        ArrayList nonBlank = new ArrayList();
        for (Object o : configured) {
          if (!StringsKt.isBlank((String) o)) {
            nonBlank.add(o);
          }
        }
        ArrayList normalized = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonBlank, 10));
        int nonBlankSize = nonBlank.size();
        for (int i = 0; i < nonBlankSize; i++) {
          // Configured URLs join the known set only in normalized form.
          normalized.add(RelayUrlUtils.normalizeUrl((String) nonBlank.get(i)));
        }
        // Example: entry keys {a} and configured ["", b] give known {a, normalize(b)}. A catalog
        // relay keyed c is then appended, while one keyed a is not.
        Set known = SetsKt.plus(present, normalized);
        // Candidates are every catalog relay listed for the updated lists, with an empty second
        // list.
        ArrayList candidates = RelayUrlUtils.candidates(lists, CollectionsKt.emptyList());
        ArrayList missing = new ArrayList();
        int candidateCount = candidates.size();
        for (int i = 0; i < candidateCount; i++) {
          Object candidate = candidates.get(i);
          // Catalog relays whose key is already known are skipped.
          if (!known.contains(((RelayCandidate) candidate).key())) {
            missing.add(candidate);
          }
        }
        ArrayList added = new ArrayList(CollectionsKt.collectionSizeOrDefault(missing, 10));
        int missingCount = missing.size();
        for (int i = 0; i < missingCount; i++) {
          RelayCandidate relay = (RelayCandidate) missing.get(i);
          // Each missing relay becomes a new entry keyed and addressed like the catalog relay and
          // marked as coming from defaults.
          added.add(new FeedEntry2(relay.key(), relay.url, RelaySource.DEFAULTS));
        }
        // The result keeps every existing entry in its order, appends the added ones after them
        // and carries the updated lists.
        return RelayListState.copy(rc, (ListsState) null, lists, CollectionsKt.plus(entries, added), (java.util.Map) null, (RelayChangeSet) null, (Set) null, 57);
      }

      case 4:
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) var, "Relay ".concat(((RelayNameEvent) received).kind));
        return Unit.INSTANCE;
      // Kind 5: compose-runtime's derived-state record read (DerivedState and LazyValue2 stand for the library's
      // own derived-state and result-record types), which stands in the library itself; no file builds this
      // kind, so its copy is kept here as comments.
      // case 5:
      //   DerivedState derivedState = (DerivedState) received;
      //   MutableState mutableState = (MutableState) var;
      //
      //   // Only a state that owns a record is accepted; any other state reaches the failed
      //   // requirement.
      //   if (mutableState instanceof StateObject) {
      //     StateObject record = (StateObject) mutableState;
      //     Object f= null;
      //     // A null value skips the calculation, so the lazy value carries null together with the
      //     // current record.
      //     if (mutableState.getValue() != null){
      //       Object value = mutableState.getValue();
      //     value.getClass();
      //       f =  ((Function1) derivedState.calculation).invoke(value);
      //     }
      //     StateRecord currentRecord = record.getFirstStateRecord();
      //     currentRecord.getClass();
      //     return new LazyValue2(f, currentRecord);
      //   }
      //  throw new IllegalArgumentException("Failed requirement.");
      case 6:
       return ReturnSummary.spokenCount((ReturnSummary) received, (ReturnSummary.Category) var);
      case 7:
        // compose-runtime-saveable's SaveableStateHolderImpl canBeSaved check (library code); only
        // SavedStateHolder, a copy of that class that stays out of the build, builds kind 7; kept as a
        // comment.
        // SavedStateHolder stateHolder = (SavedStateHolder) received;
        // androidx.compose.runtime.saveable.SaveableStateRegistry store = stateHolder.delegate;
        //
        // // Without a delegate store, every value counts as registered.
        // return store != null ? store.canBeSaved(var) : require;
        return Unit.INSTANCE;
      case 8:
        // compose-foundation's ScrollState consumeScrollDelta (library code); only ClampedValueState,
        // a copy of foundation's ScrollState that stays out of the build, builds kind 8; kept as a comment.
        // ScrollState ss = (ScrollState) received;
        // float delta = ((Float) var).floatValue();
        // SnapshotIntState offsetState = ss.inputFlow;
        // // The target offset is the delta plus the stored whole offset plus the fractional
        // // remainder carried from the previous call, clamped to the range from zero to the max
        // // level.
        // float absTol = delta + offsetState.getIntValue() + ss.level;
        // float currentOffset =
        //     RelayUtils.clamp(absTol, 0.0F, ss.maxLevel.getFloatValue());
        // boolean absTolEqualsCurrentOffset = absTol == currentOffset;
        // float consumed = currentOffset - offsetState.getIntValue();
        // // Only whole units are written to the int state. The rounding remainder, which may be
        // // negative, stays in level for the next call.
        // int toConsume = Math.round(consumed);
        // offsetState.setIntValue(offsetState.getIntValue() + toConsume);
        // ss.level = consumed - toConsume;
        // // Example: offset 10, level 0.3, delta 2.4 and max 100 give target 12.7, consumed 2.7,
        // // offset 13 and level -0.3, and 2.4 is returned. With max 11 the target clamps to 11,
        // // giving offset 11 and level 0, and 1.0 is returned.
        // return !absTolEqualsCurrentOffset ? consumed : delta;
        return Unit.INSTANCE;
      case 9:
        // compose-foundation's ScrollingLogic offset resolution (library code), which no file
        // constructs this class for (kind 9 is never built); kept as a comment.
        // ScrollingLogic contextHolder=
        //         (ScrollingLogic) received;
        // androidx.compose.ui.geometry.Offset location = (androidx.compose.ui.geometry.Offset) var;
        // // Resolves the location's value against the holder's key and fallback, then wraps the
        // // result in a new Location.
        // long resolved = contextHolder.resolve(contextHolder.key, location.getPackedValue(),contextHolder.fallback);
        //
        // return Offsets.boxOffset(resolved);
        return Unit.INSTANCE;
      case 10:
        LiveStreamViewModel stream = (LiveStreamViewModel) received;
        ((DisposableEffectScope) var).getClass();
           Job job = stream.job;
        // A new background job starts only when none exists or the previous one is no longer
        // active, so repeated calls do not stack jobs.
        if (job == null || !job.isActive()) {
          stream.job = BuildersKt.launch(ViewModelKt.getViewModelScope(stream), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundJob(stream, (Continuation) null, (byte) 19));
        }

        return new SuspendResult(stream, (byte) 21);

      // Kind 11 waits in DispatchFunction6Waiting.case11 for MediaCache, GesturePointer (no file builds this kind).
        // Kind 12: compose-foundation's clickable semantics setting the node's role (LoadResult.apply is
        // SemanticsPropertiesKt.setRole, ChipOptions the Role of a CombinedClickableElement), which stands in the library itself;
        // no own file builds it, so its copy is kept here as comments.
        // case 12:
        //   LoadResult.apply((SemanticsPropertyReceiver) var, ((ChipOptions) received).chips);
        //   return Unit.INSTANCE;
          case 13:
            ((List) var).add((Float) ((Function0) received).invoke());
            // Always reports true after appending the provider's float to the list.
            return true;
            case 14:
           var.getClass();
           // The argument is only null-checked; the factory's result is returned.
           return ((Function0) received).invoke();
      case 15:
        ((Job) received).cancel(null);
        return Unit.INSTANCE;

      case 16:
        StyleDelta style = (StyleDelta)received ;
        GraphicsLayerScope layer = (GraphicsLayerScope) var;
        float v = style.scaleX;
        // Only horizontal scale is multiplied by the layer density. Vertical scale, alpha and
        // translations are copied as they are.
        layer.setScaleX(layer.getDensity() * v);
        layer.setScaleY(style.scaleY);
        layer.setAlpha(style.alpha);
        layer.setTranslationX  (style.translationX);
        layer.setTranslationY  ( style.translationY);
        return Unit.INSTANCE;
        case 17:
          // compose-ui's SimpleGraphicsLayerModifier layer block (library code: it copies the
          // modifier's values into the ReusableGraphicsLayerScope and marks its dirty flags), which no file
          // constructs this class for (kind 17 is never built); kept as a comment.
          // LayerDelta layerDelta = (LayerDelta)received;
          // ColorSchemeTokens layerScope = (ColorSchemeTokens) var;
          // layerScope.setRotationX(layerDelta.rotationX);
          // layerScope.setRotationY(layerDelta.rotationY);
          // layerScope.setRotationZ(layerDelta.rotationZ);
          // layerScope.setShadowElevation(layerDelta.shadowElevation);
          // layerScope.setCameraDistance(layerDelta.cameraDistance);
          // layerScope.setScaleX(layerDelta.scaleX);
          // float pivotX = layerDelta.pivotX;
          // // Pivot, shadow elevation, camera distance, blend mode, compositing strategy, shape and
          // // render effect are written directly. Each ORs its own dirty bit only when the new value
          // // differs, so unchanged values leave dirtyFlags as they were.
          // if (layerScope.pivotX != pivotX) {
          //   layerScope.dirtyFlags |= 256;
          //   layerScope.pivotX = pivotX;
          // }
          //
          // float pivotY = layerDelta.pivotY;
          // if (layerScope.pivotY != pivotY) {
          //   layerScope.dirtyFlags |= 512;
          //   layerScope.pivotY = pivotY;
          // }
          //
          // float shadowElevation = layerDelta.layerShadowElevation;
          // if (layerScope.shadowElevation != shadowElevation) {
          //   layerScope.dirtyFlags |= 1024;
          //   layerScope.shadowElevation = shadowElevation;
          // }
          //
          // float cameraDistance = layerDelta.layerCameraDistance;
          // if (layerScope.cameraDistance != cameraDistance) {
          //   layerScope.dirtyFlags |= 2048;
          //   layerScope.cameraDistance = cameraDistance;
          // }
          //
          // // Transform origin, vertical scale, alpha, clip and translations go through setters
          // // rather than direct field writes.
          // layerScope.setTransformOrigin(layerDelta.transformOrigin);
          // layerScope.setScaleY(layerDelta.scaleY);
          // layerScope.setAlpha(layerDelta.alpha);
          // layerScope.setClip(layerDelta.clip);
          // layerScope.setTranslationX(layerDelta.translationX);
          // layerScope.setTranslationY(layerDelta.translationY);
          // int blendMode = layerDelta.blendMode;
          // if (layerScope.blendMode != blendMode) {
          //   layerScope.dirtyFlags |= 32768;
          //   layerScope.blendMode = blendMode;
          // }
          //
          // int compositingStrategy = layerDelta.compositingStrategy;
          // if (layerScope.compositingStrategy != compositingStrategy) {
          //   layerScope.dirtyFlags |= 524288;
          //   layerScope.compositingStrategy = compositingStrategy;
          // }
          //
          // Outline shape = layerDelta.shape;
          // // Shape and render effect are compared through StringUtils.equal instead of with !=.
          // if (!Intrinsics.areEqual(layerScope.shape, shape)) {
          //   layerScope.dirtyFlags |= 262144;
          //   layerScope.shape = shape;
          // }
          //
          // LayerOutsets renderEffect = layerDelta.renderEffect;
          // if (!Intrinsics.areEqual(layerScope.renderEffect, renderEffect)) {
          //   layerScope.dirtyFlags |= 1048576;
          //   layerScope.renderEffect = renderEffect;
          // }
          //
          // return Unit.INSTANCE;
          return Unit.INSTANCE;
      // Kind 18: compose-runtime's single-subscription snapshot flow manager recording a read (SingleSubscriptionFlowManager,
      // a library copy that stays out of the build), which stands in the library itself; no own file builds it, so its copy is
      // kept here as comments.
      // case 18:
      //  SingleSubscriptionFlowManager ssflfm = (SingleSubscriptionFlowManager)received;
      //   SendChannel channelSink = ssflfm.subscription;
      //   channelSink.getClass();
      //   if (!Intrinsics.areEqual(ssflfm.subscription, channelSink))
      //     android.util.Log.w("SingleSubscriptionFlowManager", "Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
      //   MutableScatterSet watchSet = ssflfm.pending;
      //   Object workingSoleWatchedObject =ssflfm.pendingValue;
      //   // The first watched object is kept alone without allocating a set. A second one moves both
      //   // into a new WatchSet and clears the single slot, and later objects go straight into the
      //   // set.
      //   if (watchSet == null) {
      //     if (workingSoleWatchedObject == null) {
      //       ssflfm.pendingValue = var;
      //     } else{
      //       ScatterSet emptyWatchSet = ScatterSetKt.emptyScatterSet();
      //       MutableScatterSet newWatchSet = new MutableScatterSet();
      //         newWatchSet.add(workingSoleWatchedObject);
      //         newWatchSet.add(var);
      //       ssflfm.pending = newWatchSet;
      //       ssflfm.pendingValue = null;
      //     }
      //   } else{
      //     // This is only logged: the sole object and the set are not meant to coexist, but
      //     // execution continues and the argument is added to the set.
      //     if (workingSoleWatchedObject != null)
      //       android.util.Log.w("SingleSubscriptionFlowManager", "workingSoleWatchedObject must be null when workingWatchSet is non-null");
      //     watchSet.add(var);
      //   }
      //   return Unit.INSTANCE;
          case 19:
            // compose-runtime's SnapshotStateObserver read recording (library code: ObservedScopeMap's
            // recordRead under its lock), which no file constructs this class for (kind 19 is never built);
            // kept as a comment.
            // SyncedHolder syncedHolder = (SyncedHolder) received;
            //    // The lock covers slot creation, map registration and the add, so the current
            //    // scope's slots are created and registered before any argument is recorded against
            //    // them.
            //    synchronized (syncedHolder.lock) {
            //      PendingEntry pendingEntry = syncedHolder.pending;
            //       pendingEntry.getClass();
            //      Object value = pendingEntry.currentScope;
            //      value.getClass();
            //      int i = pendingEntry.currentToken;
            //      ScopeSlots slotData = pendingEntry.currentSlots;
            //      if (slotData == null) {
            //        slotData = new ScopeSlots();
            //         pendingEntry.currentSlots = slotData;
            //        pendingEntry.slotsByScope.put(value, slotData);
            //      }
            //
            //     // Records the argument under the entry's current token, scope and slots.
            //     pendingEntry.add(var, i, value, slotData);
            //  }
            //     return Unit.INSTANCE;
            return Unit.INSTANCE;
            case 20:
              SortOption option = (SortOption)received;
                 SemanticsPropertyReceiver consumer = (SemanticsPropertyReceiver) var;

                 consumer.getClass();

                 SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) consumer, "Sort, ".concat(option.key));

                 return Unit.INSTANCE;
              case 21:
           SuggestedMediaServer server = (SuggestedMediaServer) received;
                  SemanticsPropertyReceiver logChipClick = (SemanticsPropertyReceiver) var;

                 logChipClick.getClass();

                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) logChipClick, "Add " + server.getHost());

              return Unit.INSTANCE;
          case 22:
        Function2 animationVariableAnimation = (Function2) received;
        TwoWayConverter clock = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
        AnimationScope animation = (AnimationScope) var;

        // Reports the animation's current value together with its velocity, converted back from
        // the vector through the Float converter (compose animate's per-frame block).
        animationVariableAnimation.invoke(animation.getValue(), clock.getConvertFromVector().invoke(animation.getVelocityVector()));
        return Unit.INSTANCE;
              case 23:

                 Drawable d = (Drawable) received;
                 DrawScope imageDrawScope = (DrawScope) var;
                 Canvas canvas = imageDrawScope.getDrawContext().getCanvas();
                 // getSize packs the width in the high 32 bits and the height in the low 32 bits
                 // as float bits. Each is unpacked and truncated toward zero, so a 100.7 by 50.2
                 // scope gives bounds 0, 0, 100, 50.
                 d.setBounds(0, 0, (int) Float.intBitsToFloat((int) (DrawingScope.sizeOf(imageDrawScope) >> 32)), (int) Float.intBitsToFloat((int) (DrawingScope.sizeOf(imageDrawScope) & 4294967295L)));

                 // Draws onto the platform canvas obtained from the draw context's canvas.
                 d.draw(AndroidCanvas_androidKt.getNativeCanvas(canvas));
                 return Unit.INSTANCE;
                 case 24:
                  Object dispatchEvent = received;
                   ((Function1) var).invoke(dispatchEvent);
                  return Unit.INSTANCE;
                case 25:
                  // compose-foundation's TextContextMenuDataNode traversal (library code), which no file
                  // constructs this class for (the constructor that fixes kind 25 has no caller); kept as a comment.
                  // DispatchFunction6 function = (DispatchFunction6) received;
                  //   // Only context menu nodes are accepted. Their state is forwarded to the
                  //   // wrapped function and true is returned; anything else fails with the message
                  //   // below.
                  //   if (var instanceof ContextMenuNode) {
                  //     function.invoke(((ContextMenuNode) var).state);
                  //     return true;
                  //   }
                  //    throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                  return Unit.INSTANCE;
                // Kind 26 waits in DispatchFunction6Waiting.case26 for Account (no file builds this kind).
                  case 27:
                // compose-foundation's drop acceptance by media type (library code: the content receiver's
                // drag-and-drop check), which no file constructs this class for (kind 27 is never built);
                // kept as a comment.
                // ClipSource clipSource = (ClipSource) received;
                // DragAndDropEvent dragEvent = (DragAndDropEvent) var;
                // ClipDescription clipDescription = dragEvent.getDragEvent$ui_release().getClipDescription();
                // Iterable iterable = (Iterable)clipSource.invoke();
                // boolean accepted;
                // // An empty collection is rejected up front; otherwise media types are scanned
                // // until the first match.
                // if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
                //   accepted = false;
                // } else {
                //   Iterator iterator = iterable.iterator();
                //   do {
                //     if (!iterator.hasNext()) {
                //       accepted = false;
                //       break;
                //     }
                //
                //     Object element = iterator.next();
                //     androidx.compose.foundation.content.MediaType mediaType = (androidx.compose.foundation.content.MediaType) element;
                //     // A type matches when it equals All or when the clip description carries its
                //     // MIME type. With no clip description, only All can match.
                //     if (Intrinsics.areEqual(mediaType, androidx.compose.foundation.content.MediaType.Companion.getAll()) || clipDescription != null && clipDescription.hasMimeType(mediaType.getRepresentation())) {
                //       accepted = require;
                //       break;
                //     }
                //   } while(true);
                // } return accepted;
                //
                return Unit.INSTANCE;
                  case 28:


                    // compose-foundation's text-field scroll delta (library code: textFieldScrollable's
                    // consumeScrollDelta over TextFieldScrollerPosition, which LoadedPages stands for); only
                    // BrowserComposables' copy of that modifier, which stays out of the build, builds kind 28; kept as a
                    // comment.
                    // LoadedPages indexedFunctions = (LoadedPages) received;
                    // float n2 =(Float) var;
                    // androidx.compose.runtime.MutableFloatState current = indexedFunctions.current;
                    //
                    // float proposed = current.getFloatValue() + n2;
                    // androidx.compose.runtime.MutableFloatState max = indexedFunctions.max;
                    // // The delta is cut so current stays within zero and max. For example, current
                    // // 90, max 100 and delta 15 becomes 10, and current 5 with delta -8 becomes -5.
                    // if (proposed > max.getFloatValue())
                    //   n2 = max.getFloatValue() - current.getFloatValue();
                    // else if (proposed < 0.0F) n2 = -current.getFloatValue();
                    //
                    // current.setFloatValue(current.getFloatValue() + n2);
                    //
                    //     // Returns the delta actually applied, not the one requested.
                    //     return n2;
                    return Unit.INSTANCE;

       // Every id without its own case lands here, with the receiver treated as an action source.
       default:

       androidx.compose.ui.text.LinkInteractionListener actionSource = (androidx.compose.ui.text.LinkInteractionListener) received;
          AnnotatedString.Range pr = (AnnotatedString.Range) var;
          Object res = pr.getItem();
          // A success or failure result is rebuilt with this action source only while its source
          // is still null. Any other result, or one that already holds a source, leaves the
          // request unchanged.
          if (res instanceof androidx.compose.ui.text.LinkAnnotation.Url && ((androidx.compose.ui.text.LinkAnnotation.Url)res).getLinkInteractionListener() == null)
            return pr.copy(((androidx.compose.ui.text.LinkAnnotation.Url)res).copy(((androidx.compose.ui.text.LinkAnnotation.Url)res).getUrl(), ((androidx.compose.ui.text.LinkAnnotation.Url)res).getStyles(), actionSource), pr.getStart(), pr.getEnd(), pr.getTag());
           else {
            if (res instanceof androidx.compose.ui.text.LinkAnnotation.Clickable && ((androidx.compose.ui.text.LinkAnnotation.Clickable)res).getLinkInteractionListener() == null)
              pr = pr.copy(new androidx.compose.ui.text.LinkAnnotation.Clickable(((androidx.compose.ui.text.LinkAnnotation.Clickable)res).getTag(), ((androidx.compose.ui.text.LinkAnnotation.Clickable)res).getStyles(), actionSource), pr.getStart(), pr.getEnd(), pr.getTag()); }
          return pr;
    }
  }

  /**
   * General constructor: the offset becomes the branch id, so the receiver must be of the type
   * that branch casts to.
   */
  public DispatchFunction6(Object receiver, byte offset){
    this.$id = offset;
    this.$this = receiver;
  }
}
