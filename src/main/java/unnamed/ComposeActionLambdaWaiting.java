/*
 * Parts of ComposeActionLambda kept out of the build with their lines unchanged: each is a kind that no built file builds, and
 * each uses names or members that no file holds. This file is in no build list.
 */
package unnamed;

final class ComposeActionLambdaWaiting {
    // ComposeActionLambda kinds 0 to 4, 6 to 8, 10 to 12 and the default, kept out unchanged: their only builder,
    // FeedNoteScreenKt, is not built. They wait for ColorPreset.label, Attachment.description, ToggleGroup, SourceWrapper,
    // EffectDisposer, FloatState, TrackedNode, CoroutineScopeHolder2, TrackedBounds, ListingState, SignerContext,
    // ThinkingUpdate, ImageUri, CoroutineScope2, NoOpEffect, WindowFlagRegistry, ConsumerWrapper, PropertyRef, SliderLambda,
    // ActionEntry, MenuItem, VaultItem, MessagesItem, IconCatalog and VaultMode.getDisplayName.
    static Object cases(ComposeActionLambda self, Object input) {
        switch (self.kind) {
  	  case 0: {
      ColorPreset style = (ColorPreset) payload;
      boolean locked = flag;
      FeedState2 it = (FeedState2) input;
      // This getClass() call, like the ones in later branches, only forces a null check: a null
      // input throws before anything changes.
      it.getClass();
      androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(it, style.label);
      androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected(it, locked);
      return unit;
  	  }
  	  case 1: {
          boolean hasAltText = flag;
          Attachment media = (Attachment) payload;
          FeedState2 it = (FeedState2) input;
          it.getClass();
          // With alt text present and a description such as "cat", the label reads "Edit
          // description: cat".
          androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(it, hasAltText ? StringFormatter.concat("Edit description: ", media.description) : "Add a description for this media");
          return unit;
      }
  	  case 2: {
          ToggleGroup post = (ToggleGroup) payload;
          boolean userIsSameAsTarget = flag;
          SourceWrapper it = (SourceWrapper) input;
          // Both controls follow the same flag, and the EffectDisposer tagged 0 is returned in
          // place of Unit.
          post.primary.setEnabled(userIsSameAsTarget);
          post.secondary.setEnabled(userIsSameAsTarget);
          return new EffectDisposer(it, post, (byte) 0);
      }
  	  case 3: {
          boolean loaded = flag;
          FloatState aspectRatio = (FloatState) payload;
          DrawScope scope = (DrawScope) input;
          scope.getClass();
          // When not loaded the node gets alpha 0 and no elevation. When loaded, elevation is 8
          // times the density, so a density of 2.5 gives 20.
          scope.setAlpha(loaded ? aspectRatio.floatValue() : 0.0f);
          scope.setElevation(loaded ? scope.density.getDensity() * 8.0f : 0.0f);
          return unit;
          
      }

	  case 4: {
          TrackedNode reportDrawn = (TrackedNode) payload;
          boolean enabled = flag;

          CoroutineScopeHolder2 coordinates = (CoroutineScopeHolder2) input;
          coordinates.getClass();

          // Position is packed as two float bit patterns, size as two ints.
          long topLeftPosition = coordinates.toRootPosition(0L);
          Bounds clipped = FeedUiUtilsKt.getClippedBounds(coordinates, true);

          Registry registry = Registry.INSTANCE;
          // The first rectangle is the unclipped position and full size. The second turns the
          // clipped edges into left, top, width and height, so left 10 and right 110 give a width
          // of 100.
          TrackedBounds params = new TrackedBounds(new RectBounds(
                  Float.intBitsToFloat((int) (topLeftPosition >> 32)),
                  Float.intBitsToFloat((int) (topLeftPosition & 0xffffffffL)),
                  (int) (coordinates.size() >> 32), (int) (0xffffffffL & coordinates.size())),
                  new RectBounds(clipped.left, clipped.top, clipped.right - clipped.left, clipped.bottom - clipped.top),
                  enabled);
          // The write happens under the registry lock, and a later report for the same node
          // replaces the earlier entry.
          synchronized (registry) {
              Registry.map.put(reportDrawn, params);
          }
          return unit;
      }
	  case 6: {
          ListingState model = (ListingState) payload;
          boolean userIsSameAsTarget = flag;
          SourceWrapper it = (SourceWrapper) input;
          model.setActive(userIsSameAsTarget);
          // Same shape as kind 2: state follows the flag and an EffectDisposer is returned, tagged
          // 1 here.
          return new EffectDisposer(it, model, (byte) 1);
      }
	  case 7: {
          SignerContext viewModel = (SignerContext) payload;
          boolean isThinking = flag;
          ((NostrEvent) input).getClass();
          viewModel.send(new ThinkingUpdate(isThinking));
          return unit;
          
      }

	  case 8: {
          boolean uploading = flag;
          ImageUri launch = (ImageUri) payload;
          FeedState2 semantics = (FeedState2) input;
          semantics.getClass();
          // While uploading, the label is "Uploading " plus the media kind; otherwise it is a
          // prompt built from "Choose ", the kind and " from Photos".
          androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, uploading ? "Uploading ".concat(launch.mediaKind) : ErrorLogger.format("Choose ", launch.mediaKind, " from Photos"));
          return unit;
      }
      case 10: {
          Activity activity = (Activity) payload;
          boolean isVisible = flag;
          CoroutineScope2 effectScope = (CoroutineScope2) input;
          effectScope.getClass();

          Window window = activity == null ? null : activity.getWindow();

          // If the content is hidden or there is no window, the flag is never touched and a no-op
          // effect is returned.
          if (!isVisible || window == null) {
        	  return new NoOpEffect((byte) 13);
          }

          // Reference-counted FLAG_SECURE per window.
          WeakHashMap store = WindowFlagRegistry.counters;
          // The map holds each window weakly, so a counter does not keep its window reachable.
          Object ref = store.get(window);
          if (ref == null) {
              ref = new RefCounter();
              store.put(window, ref);
          }
          RefCounter refCounter = (RefCounter) ref;
          // Only the step from 0 to 1 adds the flag; a second visible user of the same window just
          // raises the count to 2.
          if (++refCounter.count == 1) {
              window.addFlags(8192);
          }
          return new ListenerRegistration(refCounter, window, (byte) 14);
          
      }

      
      case 11: {
          Object state = input;
          boolean paywallPassed = flag;
          ConsumerWrapper paywall = (ConsumerWrapper) payload;
          Unit zoomState = unit;
          FeedState2 it = (FeedState2) state;
          // Without the paywall passed the node is marked disabled, but its value and adjust
          // action are still set below.
          if (!paywallPassed) {
              PropertyRef[] properties = EventSinkOps.properties;
              it.put(PropertyKeys.disabled, zoomState);
          }
          // Progress is scaled by 100, rounded and scaled back, which keeps two decimal places.
          androidx.compose.ui.semantics.SemanticsPropertiesKt.setStateDescription(it, String.valueOf(MathUtils.round(paywall.progress.floatValue() * 100.0f) / 100.0f));
          SliderLambda sliderAction = new SliderLambda(paywall, (byte)1);
          it.put(ActionKeys.adjust, new ActionEntry(null, sliderAction));
          return zoomState;
      }

      
      case 12: {
          boolean canProcess = flag;
          Set apps = (Set) payload;
          MenuItem it = (MenuItem) input;
          it.getClass();
          if (it instanceof VaultItem) {
              VaultMode vaultMode = ((VaultItem) it).mode;
              // A mode row is marked selected when its mode equals the globally selected mode, and
              // enabled when apps contains that mode.
              return new MenuRow(VaultUiKt2.modeIcon(vaultMode), vaultMode.getDisplayName(), ((VaultMode) VaultModeMenus.selectedMode.getValue()) == vaultMode, apps.contains(vaultMode), null, null, null, 240);
          } else if (it.equals(MessagesItem.INSTANCE)) {
              // The messages row is never selected; the captured flag decides whether it is
              // enabled.
              return new MenuRow(IconCatalog.messages, "Messages", false, canProcess, null, null, null, 240);
          }
          // Any item that is neither a VaultItem nor the messages item reaches
          // CoroutineErrors.fail.
          CoroutineErrors.fail();
          return null;
      }
	  default: {
          VaultMode selected = (VaultMode) payload;
          boolean isToday = flag;
          FeedState2 semantics = (FeedState2) input;
          semantics.getClass();
          // Kind 13 and every other unlisted kind land here; the state text is added only when the
          // flag is set.
          androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, "Vault: " + selected.getDisplayName());
          if (isToday) {
              androidx.compose.ui.semantics.SemanticsPropertiesKt.setStateDescription(semantics, "New activity");
          }
          return unit;
      }
        }
        return null;
    }
}
