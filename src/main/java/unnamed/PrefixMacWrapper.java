/*
 * Computes and checks MACs over a keyset whose tags start with a 5-byte key prefix. computeMac
 * uses only the primary entry and puts its prefix in front of the raw MAC. verifyMac first tries
 * the keys whose prefix matches the tag's first 5 bytes, then the entries listed under f2b.C
 * against the whole tag. LEGACY keys MAC the data with wn5.b appended, and both paths share one
 * monitor, b22.E.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class PrefixMacWrapper implements MacPrimitive {

   public final Keyset keyset;

   public final GlanceWidgetUtils computeMonitor;

   public final GlanceWidgetUtils verifyMonitor;

   public PrefixMacWrapper(Keyset keyset) {
      GlanceWidgetUtils monitor = b22.E;
      this.keyset = keyset;
      // The em6 registry lookup and b22.s(keyset) run only for a non-empty keyset.q; em6.b.a.get()
      // falls back to em6.c when it yields null.
      if(!((zf6)keyset.q).a.isEmpty()) {
         dm6 registry = (dm6)em6.b.a.get();
         if(registry == null) {
            registry = em6.c;
         }

         b22.s(keyset);
         registry.getClass();
      }

      this.computeMonitor = monitor;
      this.verifyMonitor = monitor;
   }

   public byte[] computeMac(byte[] data) throws GeneralSecurityException {
      GlanceWidgetUtils monitor = this.computeMonitor;
      KeysetEntry primary = (KeysetEntry)this.keyset.p;
      // For a LEGACY primary the data becomes data followed by wn5.b before it is MAC'ed.
      if(primary.e.equals(u97.LEGACY)) {
         data = b22.m(new byte[][]{data, wn5.b});
      }

      byte[] result;
      byte[] combined;
      try {
         byte[][] parts = new byte[2][];
         combined = primary.c;
         // The output is a copy of the primary's prefix primary.c followed by the inner MAC; a
         // failure is rethrown unchanged.
         parts[0] = Arrays.copyOf(combined, combined.length);
         parts[1] = ((MacPrimitive)primary.b).computeMac(data);
         combined = b22.m(parts);
      } catch (GeneralSecurityException e) {
         monitor.getClass();
         throw e;
      }

      result = combined;
      int keyId = primary.f;
      monitor.getClass();
      return result;
   }

   public void verifyMac(byte[] mac, byte[] data) {
      int length = mac.length;
      GlanceWidgetUtils monitor = this.verifyMonitor;
      // A tag must be longer than 5 bytes: a 21-byte tag splits into a 5-byte prefix and a 16-byte
      // raw MAC, while a 5-byte tag is rejected as too short.
      if(length > 5) {
         byte[] prefix = Arrays.copyOf(mac, 5);
         byte[] rawMac = Arrays.copyOfRange(mac, 5, mac.length);
         Iterator entries = ((List)this.keyset.E(prefix)).iterator();

         // Entries sharing the prefix are tried in order; the first that verifies returns at once,
         // and each failure is logged before the next one is tried.
         while(entries.hasNext()) {
            KeysetEntry entry = (KeysetEntry)entries.next();
            byte[] input;
            if(entry.e.equals(u97.LEGACY)) {
               input = b22.m(new byte[][]{data, wn5.b});
            } else {
               input = data;
            }

            try {
               // the primitive may throw GeneralSecurityException without declaring it
               if(false) {
                  throw (GeneralSecurityException)null;
               }

               ((MacPrimitive)entry.b).verifyMac(rawMac, input);
               monitor.getClass();
               return;
            } catch (GeneralSecurityException e) {
               wn5.a.info("tag prefix matches a key, but cannot verify: " + e);
            }
         }

         // Entries under f2b.C are checked against the full tag, prefix included, and their
         // failures are skipped without logging.
         Iterator rawEntries = ((List)this.keyset.E(f2b.C)).iterator();

         while(rawEntries.hasNext()) {
            KeysetEntry entry = (KeysetEntry)rawEntries.next();

            try {
               if(false) {
                  throw (GeneralSecurityException)null;
               }

               ((MacPrimitive)entry.b).verifyMac(mac, data);
               monitor.getClass();
               return;
            } catch (GeneralSecurityException e) {
               ;
            }
         }

         // Reached only when no entry in either pass verified.
         monitor.getClass();
         EmptyCollectionThrower.s("invalid MAC");
      } else {
         monitor.getClass();
         EmptyCollectionThrower.s("tag too short");
      }
   }
}
