/*
 * Two-argument function object that forwards each call to one of many receiver methods, chosen by
 * the dispatchId byte given at construction. The receiver comes from FunctionImpl. Each case casts
 * the receiver and both arguments to the types its target expects, so a mismatched type throws
 * ClassCastException. Cases whose target gives no useful result break and return Unit.a, while the
 * others return the target's result directly. Any throwable, checked or not, is rethrown
 * unchanged.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.PinnableContainer;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.net.Uri;

import com.jaldafen.data.local.EmojiPalette$State;
import com.jaldafen.data.local.EmojiPaletteStore;
import com.jaldafen.data.local.ReactionPick;
import com.jaldafen.relay.AccountBunkerConfig;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.service.emoji.EmojiCopyManager;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ReceiverFunctionReference extends FunctionReferenceImpl implements Function2 {
  /**
   * Selects the switch case; ids 23 and 24, and any id that no case lists, all end in
   * StateOwner.h.
   */
  public final byte dispatchId;

  public ReceiverFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte dispatchId) {
    super(arity, receiver, owner, name, signature, flags);
    this.dispatchId = dispatchId;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    try {
      byte id = this.dispatchId;
      PinnableContainer.PinnedHandle pinned = null;
      int i = 0;
      switch (id) {
        case 0: {
          String str = (String) obj;
          AccountBunkerConfig accountBunkerConfig = (AccountBunkerConfig) obj2;
          // These getClass calls, like the ones in later cases, throw NullPointerException on a
          // null argument before the target is reached.
          str.getClass();
          accountBunkerConfig.getClass();
          ((ConfigStore2) this.receiver).setBunkerConfig(str, accountBunkerConfig);
          break;
        }
        case 1: {
          String first = (String) obj;
          String second = (String) obj2;
          first.getClass();
          second.getClass();
          ConfigStore2 configStore = (ConfigStore2) this.receiver;
          configStore.getClass();
          // The account's signing mode (ConfigStore2.setSigningMode, the second of the two
          // account setters AccountLoginController hands on by reference after setBunkerConfig).
          configStore.setSigningMode(first, second);
          break;
        }
        // Kind 2 waits in ReceiverFunctionReferenceWaiting.case2 for ProfileCache.isOwnAccountTag (built only in DispatchFunction6Waiting, a waiting file).
        case 3: {
          String first = (String) obj;
          String second = (String) obj2;
          first.getClass();
          second.getClass();
          ((FeedRepository) this.receiver).putNoteAlias(first, second);
          break;
        }
        // Kind 4 waits in ReceiverFunctionReferenceWaiting.case4 for MediaServerSettingsViewModel and MediaServerSettingsState (no file builds this kind).
        case 5: {
          // Cases 5 and 6 make the same call.
          int unusedField = ListMembershipManager.$stable;
          return ((ListMembershipManager) this.receiver).requestAuthEvent((String) obj, (Continuation) obj2);
        }
        case 6: {
          int unusedField = ListMembershipManager.$stable;
          return ((ListMembershipManager) this.receiver).requestAuthEvent((String) obj, (Continuation) obj2);
        }
        case 7:
          return ((EmojiCopyManager) this.receiver).buildAuthEvent((String) obj, (Continuation) obj2);
        // Kind 8 stood here: compose-foundation's FocusableNode focus change (pinning the focused item in its
        // PinnableContainer and releasing the pin on focus loss), which stands in the library itself;
        // no file builds this kind, so its copy is kept here as comments.
        // case 8: {
        //   FocusState previous = (FocusState) obj;
        //   FocusState current = (FocusState) obj2;
        //   FocusPinningNode node = (FocusPinningNode) this.receiver;
        //   // Acts only while node.A is set and only when the focused flag actually changed between
        //   // the previous and current state.
        //   if (node.A) {
        //     boolean focused = current.isFocused();
        //     if (focused != previous.isFocused()) {
        //       if (focused) {
        //         // The lambda passed to X leaves a handle in holder.element; when it leaves none, E
        //         // becomes null.
        //         Ref.ObjectRef holder = new Ref.ObjectRef();
        //         JaldaFenHelpers2.X(node, new DispatchingLambda2(holder, node, (byte) 15));
        //         PinnableContainer container = (PinnableContainer) holder.element;
        //         if (container != null) {
        //           // The container is pinned and its handle kept in E; on focus loss the same
        //           // stored handle is released.
        //           pinned = container.pin();
        //         }
        //         node.E = pinned;
        //       } else {
        //         PinnableContainer.PinnedHandle handle = node.E;
        //         if (handle != null) {
        //           handle.release();
        //         }
        //         // Cleared after release(), so a later loss of focus does not release this handle
        //         // again.
        //         node.E = null;
        //       }
        //     }
        //   }
        //   break;
        // }
        // Kind 9 stood here: compose-foundation's focusable node focus change (the onFocusChange callback, the
        // bring-into-view task, the pin and the Focus/Unfocus interactions), which stands in the library itself;
        // no file builds this kind, so its copy is kept here as comments.
        // case 9: {
        //   FocusState previous = (FocusState) obj;
        //   FocusState current = (FocusState) obj2;
        //   KeyboardState keyboardState = (KeyboardState) this.receiver;
        //   if (keyboardState.A) {
        //     boolean focused = current.isFocused();
        //     if (focused != previous.isFocused()) {
        //       // The callback runs before any pinning or interaction work and receives only the new
        //       // focus value.
        //       Function1 onFocusChange = keyboardState.E;
        //       if (onFocusChange != null) {
        //         onFocusChange.invoke(Boolean.valueOf(focused));
        //       }
        //       if (focused) {
        //         // Started with CoroutineStart.UNDISPATCHED, so the task begins running inside this
        //         // call, before the pin handle is taken.
        //         kotlinx.coroutines.BuildersKt.launch(keyboardState.W0(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new SuspendTask(keyboardState, null, (byte) 24));
        //         Ref.ObjectRef holder = new Ref.ObjectRef();
        //         JaldaFenHelpers2.X(keyboardState, new DispatchingLambda2(holder, keyboardState, (byte) 17));
        //         PinnableContainer container = (PinnableContainer) holder.element;
        //         PinnableContainer.PinnedHandle handle = container != null ? container.pin() : null;
        //         // G keeps the handle so that focus loss can release it.
        //         keyboardState.G = handle;
        //         RelayConnection2 relayConnection = keyboardState.H;
        //         // On focus gain, m1 runs only when relayConnection exists and its f1().A is set;
        //         // on focus loss it always runs.
        //         if (relayConnection != null && relayConnection.f1().A) {
        //           keyboardState.m1();
        //         }
        //       } else {
        //         PinnableContainer.PinnedHandle handle = keyboardState.G;
        //         if (handle != null) {
        //           handle.release();
        //         }
        //         keyboardState.G = null;
        //         keyboardState.m1();
        //       }
        //       VaultUiKt.disposeScope(keyboardState);
        //       MutableInteractionSource interactionSourceRef = keyboardState.D;
        //       if (interactionSourceRef != null) {
        //         FocusInteraction.Focus focusInteraction = keyboardState.F;
        //         if (focused) {
        //           // A leftover focus interaction is first closed with an UnfocusInteraction, so
        //           // every focus is paired with one unfocus before a new focus is emitted and
        //           // stored in F.
        //           if (focusInteraction != null) {
        //             keyboardState.l1(interactionSourceRef, new FocusInteraction.Unfocus(focusInteraction));
        //             keyboardState.F = null;
        //           }
        //           FocusInteraction.Focus newInteraction = new FocusInteraction.Focus();
        //           keyboardState.l1(interactionSourceRef, newInteraction);
        //           keyboardState.F = newInteraction;
        //         } else if (focusInteraction != null) {
        //           keyboardState.l1(interactionSourceRef, new FocusInteraction.Unfocus(focusInteraction));
        //           keyboardState.F = null;
        //         }
        //       }
        //     }
        //   }
        //   break;
        // }
        // Kind 10 stood here: kotlinx-serialization's ElementMarker read of an absent element (true when it is
        // not optional and its descriptor is nullable), which stands in the library itself;
        // no file builds this kind, so its copy is kept here as comments.
        // case 10: {
        //   SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
        //   int elementIndex = ((Number) obj2).intValue();
        //   serialDescriptor.getClass();
        //   ElementMarker marker = (ElementMarker) this.receiver;
        //   marker.getClass();
        //   // True only when the element is not optional and its descriptor is nullable; the
        //   // same value is stored in marker.b and returned.
        //   if (!serialDescriptor.isElementOptional(elementIndex) && serialDescriptor.getElementDescriptor(elementIndex).isNullable()) {
        //     i = 1;
        //   }
        //   marker.b = i != 0;
        //   return Boolean.valueOf(i != 0);
        // }
        // Kind 11 stood here: compose-foundation's LazyStaggeredGridState.fillNearestIndices (the item index of each
        // lane nearest to an item, from its lane info), which the state hands on by reference and which stands in
        // the library itself; no file builds this kind, so its copy is kept here as comments.
        // case 11: {
        //   int itemIndex = ((Number) obj).intValue();
        //   int laneCount = ((Number) obj2).intValue();
        //   ViewModelScope viewModelScope = (ViewModelScope) this.receiver;
        //   SlotTable slotTable = viewModelScope.e;
        //   // One slot per lane, each holding an item index for that lane.
        //   int[] lanes = new int[laneCount];
        //   // When j.k(itemIndex) holds, every lane is filled with itemIndex and the lane
        //   // walk below is skipped.
        //   if (((ScrollableLayoutItems) viewModelScope.d.getValue()).j.k(itemIndex)) {
        //     ArraysKt.fill(lanes, itemIndex, 0, lanes.length);
        //   } else {
        //     // Called with itemIndex + laneCount before any lane lookup.
        //     slotTable.x(itemIndex + laneCount);
        //     int lane = slotTable.G(itemIndex);
        //     // Lanes -1 and -2 leave the starting lane at 0; any other value is checked to be
        //     // non-negative and capped at laneCount.
        //     if (lane != -2 && lane != -1) {
        //       if (lane < 0) {
        //         androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalArgumentException("Expected positive lane number, got " + lane + " instead.");
        //       }
        //       i = Math.min(lane, laneCount);
        //     }
        //     int previousIndex = itemIndex;
        //     // Walks the lower lanes downward, each step asking y for the entry that precedes the
        //     // previous result. On -1, the lanes from this one down are filled with -1 and
        //     // the walk stops.
        //     for (int laneIndex = i - 1; -1 < laneIndex; laneIndex--) {
        //       previousIndex = slotTable.y(previousIndex, laneIndex);
        //       lanes[laneIndex] = previousIndex;
        //       if (previousIndex == -1) {
        //         ArraysKt.fill(lanes, -1, 0, laneIndex);
        //         break;
        //       }
        //     }
        //     lanes[i] = itemIndex;
        //     // Higher lanes scan forward from the previous lane's result, so the indices rise lane
        //     // by lane. For example, with itemIndex 10, laneCount 3 and starting lane 1: lanes[1] =
        //     // 10, lanes[0] = y(10, 0), and lanes[2] is the first index after 10 where n(index, 2)
        //     // holds.
        //     for (int laneIndex = i + 1; laneIndex < laneCount; laneIndex++) {
        //       itemIndex++;
        //       int end = ((int[]) slotTable.p).length + slotTable.o;
        //       while (true) {
        //         // When nothing matches before p.length + o, the lane takes that end value and any
        //         // later lane starts beyond it.
        //         if (itemIndex >= end) {
        //           itemIndex = ((int[]) slotTable.p).length + slotTable.o;
        //           break;
        //         }
        //         if (slotTable.n(itemIndex, laneIndex)) {
        //           break;
        //         }
        //         itemIndex++;
        //       }
        //       lanes[laneIndex] = itemIndex;
        //     }
        //   }
        //   return lanes;
        // }
        case 12: {
          String key = (String) obj;
          String password = (String) obj2;
          key.getClass();
          password.getClass();
          ((Nip49Encryptor) this.receiver).getClass();
          // An empty password fails with PASSWORD_REQUIRED before encryption is attempted.
          if (password.length() != 0) {
            String encryptNIP49 = HavenBridge.INSTANCE.encryptNIP49(key, password);
            if (encryptNIP49 != null) {
              return encryptNIP49;
            }
            // A null result from encryptNIP49 is reported as EncryptionFailedError.n.
            throw EncryptionFailedError.n;
          }
          throw InvalidPasswordError.PASSWORD_REQUIRED;
        }
        // Kind 13 waits in ReceiverFunctionReferenceWaiting.case13 for EmojiPaletteReducer (no file builds this kind).
        case 14: {
          String first = (String) obj;
          String second = (String) obj2;
          first.getClass();
          second.getClass();
          ((FeedRepository) this.receiver).putNoteAlias(first, second);
          break;
        }
        case 15: {
          String first = (String) obj;
          String second = (String) obj2;
          first.getClass();
          second.getClass();
          ((FeedRepository) this.receiver).putNoteAlias(first, second);
          break;
        }
        case 16: {
          String first = (String) obj;
          String second = (String) obj2;
          first.getClass();
          second.getClass();
          ((FeedRepository) this.receiver).putNoteAlias(first, second);
          break;
        }
        case 17: {
          String first = (String) obj;
          String second = (String) obj2;
          first.getClass();
          second.getClass();
          ((FeedRepository) this.receiver).putNoteAlias(first, second);
          break;
        }
        case 18: {
          String first = (String) obj;
          String second = (String) obj2;
          first.getClass();
          second.getClass();
          ((DeviceLinkViewModel) this.receiver).onAck(first, second);
          break;
        }
        case 19: {
          String first = (String) obj;
          String second = (String) obj2;
          first.getClass();
          second.getClass();
          ((PairingController) this.receiver).handleIncoming(first, second);
          break;
        }
        case 20: {
          String first = (String) obj;
          String second = (String) obj2;
          first.getClass();
          second.getClass();
          ((PairingController) this.receiver).handleIncoming(first, second);
          break;
        }
        case 21: {
          Uri uri = (Uri) obj;
          ImageUri imageUri = (ImageUri) obj2;
          uri.getClass();
          imageUri.getClass();
          ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.receiver;
          profileEditViewModel.getClass();
          MutableStateFlow pendingImage = profileEditViewModel.w;
          // Ignored while an image is pending; because pendingImage is set before the launch, a
          // repeated call during the download does nothing.
          if (pendingImage.getValue() == null) {
            pendingImage.setValue(imageUri);
            // y is set to null before the download starts.
            profileEditViewModel.y.setValue(null);
            // The download runs in the view model's viewModelScope, so this call returns at once.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(profileEditViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadCoroutine(profileEditViewModel, uri, imageUri, null, (byte) 15));
          }
          break;
        }
        case 22: {
          String str = (String) obj;
          Function0 function0 = (Function0) obj2;
          str.getClass();
          function0.getClass();
          ((VaultActivityRepository) this.receiver).openAccount(str, function0);
          break;
        }
        // Kinds 23, 24 and the default wait in ReceiverFunctionReferenceWaiting.case23case24Default for StateOwner.h(String, Continuation) (no file builds these kinds); an unknown kind now ends in Unit.
      }
      // Every case that breaks ends here with Unit.a as its result.
      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      // Rethrows the caught throwable itself, so callers see the original exception type rather
      // than a wrapper.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions from the Kotlin receivers without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so any Throwable is thrown unchanged. The method never
    // returns; its RuntimeException return type lets the caller write throw.
    throw (T) thrown;
  }
}
