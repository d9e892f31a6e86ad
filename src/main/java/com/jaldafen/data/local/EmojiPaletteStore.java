/*
 * Loads the emoji palette state from the emoji_palette preferences when constructed, normalizes
 * its slots and recents, and holds the result in a MutableStateFlow that is exposed through state.
 * Every change goes through persist, which updates the flow first and then writes the whole state
 * back as JSON under state_v1, the same key read at startup.
 */
package com.jaldafen.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import unnamed.EmojiPaletteOps;
import unnamed.PaletteStoreCompanion;

/**
 * Device persistence for the emoji palette in SharedPreferences. Exposes a
 * reactive state flow; mutations persist the full state.
 */
public final class EmojiPaletteStore {
   private static final PaletteStoreCompanion Companion = new PaletteStoreCompanion();
   public final SharedPreferences prefs;
   public final Json json;
   public final MutableStateFlow stateFlow;
   public final StateFlow state;

   public EmojiPaletteStore(Context context) {
      // Mode 0 is Context.MODE_PRIVATE.
      this.prefs = context.getSharedPreferences("emoji_palette", 0);
      this.json = JsonKt.Json(Json.Default, builder -> {
         builder.setIgnoreUnknownKeys(true);
         return Unit.INSTANCE;
      });
      String stored = this.prefs.getString("state_v1", null);
      EmojiPalette$State initial;
      if (stored == null) {
         initial = new EmojiPalette$State();
      } else {
         Object decoded;
         // Any Throwable from decoding, such as from malformed JSON, is wrapped in Failure and
         // then treated as if nothing were saved. A corrupt entry therefore resets to a fresh
         // EmojiPalette$State instead of failing construction.
         try {
            decoded = (EmojiPalette$State) this.json.decodeFromString((KSerializer) EmojiPalette$State.Companion.serializer(), stored);
         } catch (Throwable e) {
            decoded = ResultKt.createFailure(e);
         }

         EmojiPalette$State saved = (EmojiPalette$State) (decoded instanceof Result.Failure ? null : decoded);
         if (saved != null) {
            ArrayList defaultPicks = EmojiPaletteOps.defaultPicks;
            // Slots: de-duplicate by key, keep at most six, then top up with defaults
            Iterable savedSlots = saved.slots;
            HashSet slotKeys = new HashSet<>();
            ArrayList uniqueSlots = new ArrayList<>();
            for (Object item : savedSlots) {
               // HashSet.add returns false for a key already seen, so the first pick with each key
               // wins and the original order is kept.
               if (slotKeys.add(((ReactionPick) item).key())) {
                  uniqueSlots.add(item);
               }
            }

            List cappedSlots = CollectionsKt.take(uniqueSlots, 6);
            ArrayList slots = new ArrayList<>(cappedSlots);
            ArrayList defaults = EmojiPaletteOps.defaultPicks;
            int size = defaults.size();
            int i = 0;
            // Defaults fill the remaining slots up to six, skipping any whose key is already
            // present. For example, saved slots [A, A, B] become [A, B]; with defaults [A, C, D,
            // E, F, G], A is skipped, C to F are added, and the loop stops at six.
            outer:
            while (i < size) {
               Object item = defaults.get(i);
               i++;
               ReactionPick pick = (ReactionPick) item;
               if (slots.size() >= 6) {
                  break;
               }

               if (!slots.isEmpty()) {
                  int slotCount = slots.size();
                  int j = 0;
                  while (j < slotCount) {
                     Object existing = slots.get(j);
                     j++;
                     if (Intrinsics.areEqual(((ReactionPick) existing).key(), pick.key())) {
                        continue outer;
                     }
                  }
               }

               slots.add(pick);
            }

            // Recents: de-duplicate by key, keep at most 24
            Iterable savedRecents = saved.recents;
            HashSet recentKeys = new HashSet<>();
            ArrayList uniqueRecents = new ArrayList<>();
            for (Object item : savedRecents) {
               if (recentKeys.add(((ReactionPick) item).key())) {
                  uniqueRecents.add(item);
               }
            }

            // The normalized slots and up to 24 unique recents replace the saved ones. This
            // normalized form is not written back until the next persist.
            initial = EmojiPalette$State.copy$default(saved, slots, null, CollectionsKt.take(uniqueRecents, 24), 2);
         } else {
            initial = new EmojiPalette$State();
         }
      }

      this.stateFlow = StateFlowKt.MutableStateFlow(initial);
      this.state = FlowKt.asStateFlow(this.stateFlow);
   }

   /**
    * Reads the current state, applies EmojiPaletteOps.pushRecent and persists the result. The
    * method is synchronized so that concurrent addRecent calls cannot interleave their reads and
    * writes and lose an update.
    */
   public final synchronized void addRecent(ReactionPick pick) {
      ArrayList defaultPicks = EmojiPaletteOps.defaultPicks;
      this.persist(EmojiPaletteOps.pushRecent((EmojiPalette$State) this.stateFlow.getValue(), pick));
   }

   public final void persist(EmojiPalette$State state) {
      MutableStateFlow flow = this.stateFlow;
      // The flow is updated before the write, so observers see the change even though apply()
      // commits to disk asynchronously.
      flow.setValue(state);
      SharedPreferences.Editor editor = this.prefs.edit();
      KSerializer serializer = (KSerializer) EmojiPalette$State.Companion.serializer();
      editor.putString("state_v1", this.json.encodeToString(serializer, state)).apply();
   }
}
