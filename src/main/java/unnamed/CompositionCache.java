/*
 * Composable caching helpers. cacheKey is a composition local yielding a CacheHolder whose HashMap
 * shares values by string key. rememberCached remembers a wrapper around the factory and hands it
 * to getOrCreate, which returns its remembered value while the holder is unchanged; otherwise it
 * looks the key up in the holder and creates and stores the value on a miss.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;

public abstract class CompositionCache {
   public static final ProvidableCompositionLocal cacheKey;

   static {
      // ListKeyFactory 20: the local's default is no holder, so getOrCreate falls back to fresh
      // values.
      Function0 factory = () -> null;
      cacheKey = CompositionLocalKt.staticCompositionLocalOf(factory);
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
         // ScopeFlowSource 10: the wrapper holds the factory's value in a mutable state.
         remembered = (Function0) () -> SnapshotStateKt.mutableStateOf(factory.invoke(), SnapshotStateKt.structuralEqualityPolicy());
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
