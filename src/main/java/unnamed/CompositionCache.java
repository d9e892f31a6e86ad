/*
 * Composable caching helpers. cacheKey is a composition local yielding a CacheHolder whose HashMap
 * shares values by string key. rememberCached remembers a wrapper around the factory and hands it
 * to getOrCreate, which returns its remembered value while the holder is unchanged; otherwise it
 * looks the key up in the holder and creates and stores the value on a miss.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;

public abstract class CompositionCache {
   public static final CompositionLocal cacheKey;

   static {
      ListKeyFactory factory = new ListKeyFactory((byte)20);
      cacheKey = new CompositionLocal(factory, (byte)1);
   }

   public static final MutableState rememberCached(String key, Function0 factory, Composer composer, int changed) {
      factory.getClass();
      boolean invalid;
      // Trace: changed = 32 forces a fresh wrapper without asking the composer; changed = 16 gives
      // 16 ^ 48 = 32 and 16 & 48 = 16, so the old wrapper is kept; changed = 0 leaves the choice
      // to composer.changed(factory).
      if (((changed & 112 ^ 48) <= 32 || !composer.changed(factory)) && (changed & 48) != 32) {
         invalid = false;
      } else {
         invalid = true;
      }

      Object remembered = composer.rememberedValue();
      if (invalid || remembered == Composer.Companion.getEmpty()) {
         remembered = new ScopeFlowSource(factory, (byte)10);
         composer.updateRememberedValue(remembered);
      }

      return (MutableState)getOrCreate(key, (Function0)remembered, composer);
   }

   public static final Object getOrCreate(String key, Function0 factory, Composer composer) {
      factory.getClass();
      CacheHolder holder = (CacheHolder)composer.consume(cacheKey);
      boolean changed = composer.changed(holder);
      Object remembered = composer.rememberedValue();
      if (!changed && remembered != Composer.Companion.getEmpty()) {
         return remembered;
      } else {
         Object value;
         if (holder != null) {
            HashMap cache = holder.cache;
            value = cache.get(key);
            if (value == null) {
               value = factory.invoke();
               cache.put(key, value);
            }

            // With a holder present, the factory must not return null, because getClass throws on
            // it.
            value.getClass();
         } else {
            // Without a holder, the value is created fresh and not shared by key.
            value = factory.invoke();
         }

         composer.updateRememberedValue(value);
         return value;
      }
   }
}
