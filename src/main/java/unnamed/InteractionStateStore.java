/*
 * Stores one owner's interaction state as a JSON file under a shared directory and reads it back.
 * dataDir must be set before fileFor or load runs, or an uninitialized-property error is thrown.
 * load reads the file through fileFor and the shared json codec. It returns an empty state when
 * the file is missing, cannot be read or decodes to null.
 */
package unnamed;

import com.jaldafen.data.local.EngagementTracker$InteractionState;

import java.io.File;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;

public final class InteractionStateStore {
   public static File dataDir;
   public static final InteractionStateStore INSTANCE = new InteractionStateStore();
   public static final Json json = JsonKt.Json(Json.Default, builder -> {
      builder.setIgnoreUnknownKeys(true);
      return Unit.INSTANCE;
   });

   public static File fileFor(String ownerKey) {
      String baseKey;
      // An empty key falls back to "owner", so "" maps to interaction_state_owner.json.
      if (ownerKey.length() == 0) {
         baseKey = "owner";
      } else {
         baseKey = ownerKey;
      }

      // Slashes become underscores so a key cannot reach a subdirectory: "a/b" gives
      // interaction_state_a_b.json.
      String safeKey = StringsKt.replace(baseKey, "/", "_", false);
      File dir = dataDir;
      if (dir == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dataDir");
         throw null;
      } else {
         return new File(dir, "interaction_state_" + safeKey + ".json");
      }
   }

   public static EngagementTracker$InteractionState load(String ownerKey) {
      File file = fileFor(ownerKey);

      EngagementTracker$InteractionState state;
      try {
         if (file.exists()) {
            Json codec = json;
            String text = FilesKt.readText(file, Charsets.UTF_8);
            SerializersModule defaults = codec.getSerializersModule();
            state = (EngagementTracker$InteractionState) codec.decodeFromString(
                  (KSerializer) BuiltinSerializersKt.getNullable(EngagementTracker$InteractionState.Companion.serializer()), text);
         } else {
            state = null;
         }
      } catch (Exception e) {
         state = null;
      }

      if (state == null) {
         return new EngagementTracker$InteractionState(
            SetsKt.emptySet(), MapsKt.emptyMap(), MapsKt.emptyMap(), SetsKt.emptySet()
         );
      }
      return state;
   }

   /** Writes ownerKey's state to its file, in the form load reads back. */
   public static void save(String ownerKey, EngagementTracker$InteractionState state) {
      FilesKt.writeText(fileFor(ownerKey), json.encodeToString((KSerializer) EngagementTracker$InteractionState.Companion.serializer(), state), Charsets.UTF_8);
   }
}
