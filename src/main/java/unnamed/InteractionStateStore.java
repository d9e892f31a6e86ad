/*
 * Stores one owner's interaction state as a JSON file under a shared directory and reads it back.
 * dataDir must be set before fileFor or load runs, or an uninitialized-property error is thrown.
 * load reads the file through fileFor and the shared json codec. It returns an empty state when
 * the file is missing, cannot be read or decodes to null.
 */
package unnamed;

import com.jaldafen.data.local.EngagementTracker$InteractionState;

import java.io.File;

import kotlinx.serialization.KSerializer;

public final class InteractionStateStore {
   public static File dataDir;
   public static final InteractionStateStore INSTANCE = new InteractionStateStore();
   public static final gu4 json = MacCodec.create(new ConfigLambda((byte) 15));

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
      String safeKey = StringAffixes.replace(baseKey, "/", "_");
      File dir = dataDir;
      if (dir == null) {
         StringUtils.throwUninitialized("dataDir");
         throw null;
      } else {
         return new File(dir, HashUtils.concat("interaction_state_", safeKey, ".json"));
      }
   }

   public static EngagementTracker$InteractionState load(String ownerKey) {
      File file = fileFor(ownerKey);

      EngagementTracker$InteractionState state;
      try {
         if (file.exists()) {
            qt4 codec = json;
            String text = FileUtilKt.readText(file);
            FilterDefaults defaults = codec.b;
            state = (EngagementTracker$InteractionState) codec.b(text,
                  (KSerializer) SerializerUtils.nullable(EngagementTracker$InteractionState.Companion.serializer()));
         } else {
            state = null;
         }
      } catch (Exception e) {
         state = null;
      }

      if (state == null) {
         return new EngagementTracker$InteractionState(
            EmptyListValue.INSTANCE, EmptySetValue.INSTANCE, EmptySetValue.INSTANCE, EmptyListValue.INSTANCE
         );
      }
      return state;
   }
}
