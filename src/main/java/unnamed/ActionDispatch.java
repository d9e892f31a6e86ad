/*
 * Merges many small UI callbacks into one class. A constructor stores two operands and a tag, and
 * invoke() switches on the tag, casts the operands and runs one body. Most bodies forward a value
 * to a callback or write a state holder, then return j8a.INSTANCE. A few compute a result instead:
 * a packed handle position wrapped in c47, a signed step, or an edited text value. Bodies share no
 * state; each touches only the two operands it was built with.
 */
package unnamed;

import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import kotlin.jvm.internal.Ref;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.media3.common.Player;

import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.text.LinkInteractionListener;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Result;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.PendingIntent;
import android.content.Context;
import android.view.textclassifier.TextClassification;

import androidx.media3.exoplayer.ExoPlayer;

import com.jaldafen.data.model.FeedMode;
import com.jaldafen.data.model.SuggestedMediaServer;
import com.jaldafen.data.model.VaultSearchLogic;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.RelayForegroundService;

// Merged lambda: invoke() runs the body selected by tag.
public final class ActionDispatch implements Function0 {
  /**
   * Operands of the selected body. Each case casts them to the types it expects, so pairing a tag
   * with the wrong operands fails with ClassCastException inside invoke().
   */
  public final Object first;
  public final Object second;
  public final byte tag;

  /**
   * A tag outside 0–28 does not fail: it falls through to the default branch, which puts a
   * MosaicStyle into the widget options (ItemMerger) that second holds.
   */
  public ActionDispatch(Object first, Object second, byte tag) {
    this.tag = tag;
    this.first = first;
    this.second = second;
  }

  /**
   * Fixes tag 26, the body that sets second to true and then updates first.
   */
  public ActionDispatch(MutableState second, MutableIntState first) {
    tag = 26;
    this.second = second;
    this.first = first;
  }

  // The tag-14 constructor (TextLinkScope's link and UriHandler), kept as comments with its case.
  // /**
  //  * Fixes tag 14: first is the pending request whose result is inspected, and second is the action
  //  * that opens a URL when that result carries no handler.
  //  */
  // public ActionDispatch(LinkHost host, AnnotatedString.Range first, UriHandler second) {
  //   tag = 14;
  //   this.first = first;
  //   this.second = second;
  // }

  @Override
  public final Object invoke() {
    // Stays null on the failing selection branches, and for tag 15 when no character was replaced.
    Object result = null;
    // Both packed halves hold NaN bits: no position.
    long sentinel = 9205357640488583168L;
    switch (tag) {
      // Kind 0: compose-foundation's SelectionManager magnifier centre (the dragged handle's line position; built by ComposeLambdaDispatcher 20, itself library),
      // which stands in the library itself; no live file builds this kind, so its copy is kept here as comments.
      // case 0 -> {
      //   SelectionHolder holder = (SelectionHolder) first;
      //   long dragSize = ((PackedSize) ((MutableState) second).getValue()).packed;
      //   TextSelection selection = holder.getSelection();
      //   // When there is no selection or no active context, the sentinel is returned unchanged,
      //   // meaning no handle position.
      //   if (selection != null) {
      //     androidx.compose.foundation.text.Handle context = holder.getContext();
      //     if (context != null) {
      //       switch (context) {
      //         case SelectionStart -> sentinel = ComposeScreens.nearestLineOffset(holder, dragSize, selection.start);
      //         case SelectionEnd -> sentinel = ComposeScreens.nearestLineOffset(holder, dragSize, selection.end);
      //         // A selection container has no cursor handle, so this branch reports an error and
      //         // returns null instead of a position.
      //         case Cursor -> {
      //           throw new IllegalStateException("SelectionContainer does not support cursor");
      //         }
      //         default -> {
      //           throw new kotlin.NoWhenBranchMatchedException();
      //         }
      //       }
      //     }
      //   }
      // 
      //   result = new c47(sentinel);
      //   return result;
      // }
      case 1 -> {
        ((Function1) first).invoke(((ItemRow) second).item);
        return Unit.INSTANCE;
      }
      case 2 -> {
        OnboardingViewModel viewModel = (OnboardingViewModel) first;
        Function0 onDone = (Function0) second;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchTask(viewModel, onDone, null, (byte) 28));
        return Unit.INSTANCE;
      }
      case 3 -> {
        StateHolder2 holder = (StateHolder2) first;
        Function1 onAccount = (Function1) second;
        // The status is set and the callback runs only when a PAY account is found; otherwise
        // nothing happens and the body still returns j8a.INSTANCE.
        AccountKey key = StateHolder2.findAccount(holder, PaymentKind.PAY, kotlin.collections.MapsKt.emptyMap());
        if (key != null) {
          SuggestionReady ready = SuggestionReady.INSTANCE;
          holder.status.setValue(ready);
          onAccount.invoke(key);
        }

        return Unit.INSTANCE;
      }
      case 4 -> {
        ((Function1) first).invoke((PaymentKind) second);
        return Unit.INSTANCE;
      }
      case 5 -> {
        ((Function1) first).invoke(((SuggestedMediaServer) second).getUrl());
        return Unit.INSTANCE;
      }
      case 6 -> {
        Function0 provider = (Function0) first;
        String text = (String) second;
        // The state is fetched fresh on every call. The callback fires only when that state is a
        // StateHolder with a non-null callback, yet the body returns TRUE either way.
        Object state = provider.invoke();
        StateHolder holder = null;
        if (state instanceof StateHolder) holder = (StateHolder) state;
        if (holder != null) {
          Function1 callback = holder.callback;
          if (callback != null) {
            callback.invoke(text);
          }
        }

        return Boolean.TRUE;
      }
      case 7 -> {
        Thunk provider = (Thunk) first;
        FeedMode mode = (FeedMode) second;
        // Same pattern as tag 6: the mode is forwarded only when the current state is a
        // FeedModeState, and TRUE is returned regardless.
        Object state = provider.invoke();
        FeedModeState holder = null;
        if (state instanceof FeedModeState) holder = (FeedModeState) state;
        if (holder != null) {
          holder.onChange.invoke(mode);
        }

        return Boolean.TRUE;
      }
      case 8 -> {
        Thunk provider = (Thunk) first;
        ServerChoice choice = (ServerChoice) second;
        Object state = provider.invoke();
        ServerHolder holder = null;
        if (state instanceof ServerHolder) holder = (ServerHolder) state;
        if (holder != null) {
          holder.onServerSelected.invoke(choice);
        }

        return Boolean.TRUE;
      }
      case 9 -> {
        ((Function1) first).invoke((FollowType) second);
        return Unit.INSTANCE;
      }
      case 10 -> {
        Context context = (Context) first;
        TextClassification classification = (TextClassification) second;
        int requestCode = 0;
        String text = classification.getText();
        // The request code comes from the classification text's hash, or 0 when there is no text,
        // so different texts usually get distinct pending intents.
        if (text != null) requestCode = text.hashCode();
        androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28.INSTANCE.sendPendingIntent(PendingIntent.getActivity(context, requestCode, classification.getIntent(), 201326592));
        return Unit.INSTANCE;
      }
      // Kind 11: a compose-foundation text modifier node's step (its tracker updated, the step doubled
      // unless the node is attached and a composition local read through currentValueOf is enabled),
      // which stands in the library itself; no live file builds this kind, so its copy is kept here as comments.
      // case 11 -> {
      //   vl9 node = (vl9) first;
      //   Ref.IntRef cursor = (Ref.IntRef) second;
      //   node.tracker.update();
      //   // Uses a step of 1 when the node is attached and the setting read through gk is enabled,
      //   // and 2 otherwise.
      //   int factor = 2;
      //   if (node.attached && ((BooleanStateHolder) (Clock2) gk.read(node, Defaults9.settingsKey)).isEnabled()) factor = 1;
      //   int direction = cursor.element;
      //   // Flips the sign for the next call but returns the value from before the flip. With
      //   // direction 1 and factor 2, this call returns 2 and stores −1, and the next returns −2.
      //   cursor.element = direction * -1;
      //   result = Integer.valueOf(factor * direction);
      //   return result;
      // }
      // Kind 12: compose-foundation's CoreTextField tap-to-focus step (focus requested for an editable
      // field whose keyboard is attached), which stands in the library itself; no file builds this
      // kind, so its copy is kept here as comments.
      // case 12 -> {
      //   NodeHolder2 holder = (NodeHolder2) first;
      //   hm9 input = (hm9) second;
      //   // Focus is requested only for an editable holder whose keyboard is attached; otherwise the
      //   // click does nothing.
      //   if (!holder.readOnly) {
      //     LegacyTextFieldState keyboard = input.keyboard;
      //     if (keyboard.attached) {
      //       FocusNode.requestFocus(keyboard.focusTarget);
      //     }
      //   }
// 
      //   return Unit.INSTANCE;
      // }
      // Kind 13: compose-foundation's TextFieldSelectionManager magnifier centre (the dragged handle's position in the text field; built by ComposeLambdaDispatcher 26, itself library),
      // which stands in the library itself; no live file builds this kind, so its copy is kept here as comments.
      // case 13 -> {
      //   TextFieldSelectionManager manager = (TextFieldSelectionManager) first;
      //   long size = ((PackedSize) ((MutableState) second).getValue()).packed;
      //   // Any missing piece (drag origin, empty text, context, layout holder, layout or text)
      //   // leaves the sentinel, so no handle is drawn.
      //   c47 origin = manager.dragStartPosition();
      //   if (origin != null) {
      //     long position = origin.packedValue;
      //     AnnotatedString text = manager.currentText();
      //     if (text != null && text.getText().length() != 0) {
      //       androidx.compose.foundation.text.Handle context = (androidx.compose.foundation.text.Handle) manager.activeContext.getValue();
      //       if (context != null) {
      //         long bound;
      //         switch (context) {
      //           // The packed selection keeps its start in the high 32 bits and its end in the low
      //           // 32 bits. A cursor uses the start.
      //           case Cursor, SelectionStart -> bound = manager.currentValue().selection >> 32;
      //           case SelectionEnd -> bound = manager.currentValue().selection & 0xffffffffL;
      //           default -> {
      //             throw new kotlin.NoWhenBranchMatchedException();
      //           }
      //         }
      // 
      //         int offset = (int) bound;
      //         Destination layoutHolder = manager.layoutHolder;
      //         if (layoutHolder != null) {
      //           cq9 layout = layoutHolder.layoutResult();
      //           if (layout != null) {
      //             Destination currentHolder = manager.layoutHolder;
      //             if (currentHolder != null) {
      //               AnnotatedString layoutText = (AnnotatedString) currentHolder.state.value;
      //               if (layoutText != null) {
      //                 // Maps the offset into the transformed text and clamps it to [0, length], so
      //                 // the line lookup below stays in range.
      //                 int index = RangesKt.coerceIn(manager.offsetMap.toTransformed(offset), 0, layoutText.getText().length());
      //                 float x = Float.intBitsToFloat((int) (layout.positionInLayout(position) >> 32));
      //                 TextLayoutResult paragraphs = layout.layout;
      //                 MultiParagraph lines = paragraphs.lines;
      //                 int line = lines.lineForOffset(index);
      //                 float left = paragraphs.lineLeft(line);
      //                 float right = paragraphs.lineRight(line);
      //                 // Keeps x inside the line's horizontal extent; min and max handle lines
      //                 // whose left edge lies past their right edge.
      //                 float clampedX = RangesKt.coerceIn(x, Math.min(left, right), Math.max(left, right));
      //                 // Integer half of the handle width. With a line spanning 10–100, x = 120 and
      //                 // width 30, the gap of 20 exceeds 15, so no position is returned. With width
      //                 // 50, the half is 25, and the result is (100, line centre). A zero size
      //                 // always passes.
      //                 if (PackedSize.isEqual(size, 0L) || !(Math.abs(x - clampedX) > (int) (size >> 32) / 2)) {
      //                   float top = lines.lineTop(line);
      //                   float centerY = (lines.lineBottom(line) - top) / 2.0F + top;
      //                   long xBits = Float.floatToRawIntBits(clampedX);
      //                   // x in the high half, y in the low half
      //                   sentinel = Float.floatToRawIntBits(centerY) & 0xffffffffL | xBits << 32;
      //                 }
      //               }
      //             }
      //           }
      //         }
      //       }
      //     }
      //   }
      // 
      //   result = new c47(sentinel);
      //   return result;
      // }
      // Kind 14: compose-foundation's TextLinkScope.handleLink (a Url link runs its listener or opens
      // through the UriHandler, a Clickable runs its listener), which stands in the library itself; no
      // live file builds this kind, so its copy is kept here as comments.
      // case 14 -> {
      //   AnnotatedString.Range request = (AnnotatedString.Range) first;
      //   UriHandler action = (UriHandler) second;
      //   Object outcome = request.getItem();
      //   // A handler, when present, takes priority over opening the URL. A clickable link only ever
      //   // runs its handler; an annotation of any other type does nothing.
      //   if (outcome instanceof LinkAnnotation.Url) {
      //     LinkInteractionListener data = ((LinkAnnotation.Url) outcome).getLinkInteractionListener();
      //     if (data != null) {
      //       data.onClick((LinkAnnotation) outcome);
      //     } else {
      //       try {
      //         // A malformed URL makes open() throw IllegalArgumentException, which is dropped so
      //         // the click has no effect.
      //         action.openUri(((LinkAnnotation.Url) outcome).getUrl());
      //       } catch (IllegalArgumentException iae) {
      //         // ignored
      //       }
      //     }
      //   } else if (outcome instanceof LinkAnnotation.Clickable) {
      //     LinkInteractionListener data = ((LinkAnnotation.Clickable) outcome).getLinkInteractionListener();
      //     if (data != null) {
      //       data.onClick((LinkAnnotation) outcome);
      //     }
      //   }
      //   return Unit.INSTANCE;
      // }
      // Kind 15: compose-foundation's TransformedTextFieldState visual text for a single-line field
      // (SingleLineCodepointTransformation: line feed to space, carriage return to U+FEFF, the selection
      // and composition mapped through the OffsetMappingCalculator), which stands in the library itself;
      // no live file builds this kind, so its copy is kept here as comments.
      // case 15 -> {
      //   TextFieldState holder = (TextFieldState) first;
      //   AnnotatedText current = holder.buffer.snapshot();
      //   st8 affinity = (st8) holder.affinity.getValue();
      //   SpanEditor edits = new SpanEditor((byte) 2);
      //   StringBuilder builder = new StringBuilder();
      //   boolean changed = false;
      //   int charCount;
      // 
      //   // Steps by code point so surrogate pairs are never split; charCount is taken from the
      //   // original code point.
      //   for (int index = 0; index < current.text.length(); index += charCount) {
      //     int codePoint = Character.codePointAt(current, index);
      //     // Line feeds become spaces, carriage returns zero-width no-break spaces.
      //     int replacement;
      //     if (codePoint == 10) {
      //       replacement = 32;
      //     } else if (codePoint == 13) {
      //       replacement = 65279;
      //     } else {
      //       replacement = codePoint;
      //     }
      // 
      //     charCount = Character.charCount(codePoint);
      //     if (replacement != codePoint) {
      //       int replacementCount = Character.charCount(replacement);
      //       // The replacements are single chars and the inputs 10 and 13 are single chars too, so
      //       // the builder length equals the source index. The edit span [len, len + charCount)
      //       // therefore matches the original text.
      //       edits.recordReplacement(builder.length(), builder.length() + charCount, replacementCount);
      //       changed = true;
      //     }
      // 
      //     builder.appendCodePoint(replacement);
      //   }
      // 
      //   String transformed = builder.toString();
      //   CharSequence sequence;
      //   if (changed) {
      //     sequence = transformed;
      //   } else {
      //     sequence = current;
      //   }
      // 
      //   // Only a changed text yields a pz9. The selection and any composition range are remapped
      //   // through the recorded edits using the current affinity.
      //   if (sequence != current) {
      //     long selection = FeedHelpers.adjustSelectionRange(current.selection, edits, affinity);
      //     nq9 composition = current.composition;
      //     nq9 adjustedComposition = null;
      //     if (composition != null) {
      //       long adjusted = FeedHelpers.adjustSelectionRange(composition.packedValue, edits, affinity);
      //       adjustedComposition = new nq9(adjusted);
      //     }
      // 
      //     result = new pz9(new AnnotatedText(sequence, selection, adjustedComposition, null, null, null, null, 120), edits);
      //   }
      // 
      //   return result;
      // }
      case 16 -> {
        TabId tab = (TabId) first;
        Function1 onSelect = (Function1) second;
        // The tour starts before the selection callback runs.
        OnboardingTourState.beginTour(tab);
        onSelect.invoke(tab);
        return Unit.INSTANCE;
      }
      case 17 -> {
        GroupRow row = (GroupRow) first;
        GroupToggles.toggle((MutableState) second, row.group.id);
        return Unit.INSTANCE;
      }
      case 18 -> {
        UriHandler action = (UriHandler) first;
        VaultSearchLogic.Link link = (VaultSearchLogic.Link) second;

        // Any failure to open the link is swallowed, not just IllegalArgumentException as in tag
        // 14.
        try {
          action.openUri(link.getUrl());
        } catch (Throwable ignored) {
        }

        return Unit.INSTANCE;
      }
      case 19 -> {
        ((MutableState) second).setValue((VaultSearchLogic.Section) first);
        return Unit.INSTANCE;
      }
      case 20 -> {
        SearchViewModel2 viewModel = (SearchViewModel2) first;
        Function0 onReset = (Function0) second;
        // The view model is reset before the caller's onReset callback runs.
        viewModel.reset();
        onReset.invoke();
        return Unit.INSTANCE;
      }
      case 21 -> {
        ((SearchViewModel2) first).onQueryTyped((String) ((MutableState) second).getValue(), true);
        return Unit.INSTANCE;
      }
      case 22 -> {
        VaultMessages messages = (VaultMessages) first;
        ((MutableState) second).setValue(Boolean.FALSE);
        messages.open.invoke();
        return Unit.INSTANCE;
      }
      case 23 -> {
        VaultViewModel viewModel = (VaultViewModel) first;
        VaultActivityRepository repository = (VaultActivityRepository) second;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DashboardTask(viewModel, null, (byte) 11));
        // A refresh is flagged and a save scheduled only when events are already queued.
        if (!viewModel.getQueuedEvents().isEmpty()) {
          MutableStateFlow refreshRequested = viewModel.refreshRequested;
          Boolean requested = Boolean.TRUE;
          refreshRequested.setValue(requested);
          AppHelpers2.scheduleSave(viewModel);
        }

        boolean running = RelayForegroundService.relayStatus.getValue() == RelayState.RUNNING;
        boolean ready = (Boolean) RelayForegroundService.ready.getValue();
        // Sync is attempted only when the relay is both running and ready. A thrown failure is
        // captured in nf8 and logged, not propagated.
        if (running && ready) {
          Object outcome;
          try {
            HavenBridge.INSTANCE.requestRelaySync();
            outcome = Unit.INSTANCE;
          } catch (Throwable e) {
            outcome = new Result.Failure(e);
          }

          Throwable error = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
          if (error != null) {
            HashUtils.logFailure("requestRelaySync failed: ", error.getMessage(), "DashboardVM");
          }

          // While not paused, existing flows get their retry counts reset, but only when
          // recipesFlow exists; otherwise the subscriptions are created. Either way the initial
          // load starts next.
          if (!VaultSubscriptions.isPaused(viewModel)) {
            RelayClient2 recipes = viewModel.getRelayClientA();
            if (recipes != null) {
              recipes.retryDelay = 0;
              RelayClient2 profiles = viewModel.getRelayClientB();
              if (profiles != null) {
                profiles.retryDelay = 0;
              }

              RelayClient2 notes = viewModel.getRelayClientC();
              if (notes != null) {
                notes.retryDelay = 0;
              }

              RelayClient2 zaps = viewModel.getRelayClientD();
              if (zaps != null) {
                zaps.retryDelay = 0;
              }
            } else {
              VaultSubscriptionsKt.connectToLocalRelay(viewModel);
            }
          }

          viewModel.startInitialLoad();
        } else {
          viewModel.startInitialLoad();
        }

        // Completed on every path, after the load has been started.
        repository.getReadRequests().offer(Unit.INSTANCE);
        return Unit.INSTANCE;
      }
      case 24 -> {
        State disabled = (State) first;
        MutableState toggle = (MutableState) second;
        // The toggle flips only while disabled reads false.
        if (!((Boolean) disabled.getValue()).booleanValue()) {
          boolean current = ((Boolean) toggle.getValue()).booleanValue();
          toggle.setValue(!current);
        }

        return Unit.INSTANCE;
      }
      case 25 -> {
        ExoPlayer player = (ExoPlayer) first;
        MutableIntState clicks = (MutableIntState) second;
        clicks.setIntValue(clicks.getIntValue() + 1);
        Player control = (Player) player;
        // The player is cast to Player; the click pauses when playing and plays otherwise.
        if (control.isPlaying()) {
          control.pause();
        } else {
          control.play();
        }

        return Unit.INSTANCE;
      }
      case 26 -> {
        MutableState shown = (MutableState) second;
        MutableIntState clicks = (MutableIntState) first;
        shown.setValue(Boolean.TRUE);
        clicks.setIntValue(clicks.getIntValue() + 1);
        return Unit.INSTANCE;
      }
      case 27 -> {
        SelectionSource source = (SelectionSource) first;
        Function1 onSession = (Function1) second;
        SelectionDetail detail = null;
        // The session is forwarded only when the source is a SelectionDetail.
        if (source instanceof SelectionDetail) detail = (SelectionDetail) source;
        if (detail != null) {
          onSession.invoke(detail.session);
        }

        return Unit.INSTANCE;
      }
      case 28 -> {
        ((MutableState) second).setValue((SelectedItem) first);
        return Unit.INSTANCE;
      }
      default -> {
        MosaicStyle style = (MosaicStyle) first;
        MutableState items = (MutableState) second;
        // Replaces the widget options with a copy that takes the chosen mosaic style and keeps
        // the rounded flag (ItemMerger's copy with its second field at its default), not
        // mutating the old value in place; StateSetter 21 sets the flag the same way.
        ItemMerger options = (ItemMerger) items.getValue();
        items.setValue(options.copy(style, options.rounded));
        return Unit.INSTANCE;
      }
    }
  }
}
