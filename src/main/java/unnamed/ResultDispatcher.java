/*
 * Single function object whose behavior is chosen by the kind byte set at construction: invoke
 * casts its argument to the type that kind expects and returns one fixed conversion, label update
 * or lookup. An argument of another type throws ClassCastException, and the getClass() calls throw
 * NullPointerException on null input.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.jaldafen.data.model.ContactList;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.TrustMap$searchPeople$Ranked;
import com.jaldafen.data.model.TrustMap;
import com.jaldafen.data.model.TrustMapWider;
import com.jaldafen.data.model.VaultActivity;
import com.jaldafen.data.model.VaultPageAccounts;
import com.jaldafen.data.model.VaultSearchLogic;
import com.jaldafen.data.model.VaultZapsReceived;
import com.jaldafen.relay.VaultStoreRead;
import com.jaldafen.service.NostrEvent;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultDispatcher implements Function1 {
  public final byte kind;

  public ResultDispatcher(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object o) {
    byte kind = this.kind;
    Unit unit = Unit.INSTANCE;
    // Cases 0 to 4 pass the argument straight to TrustMap and TrustMapWider accessors.
    switch (kind) {
      case 0:
        return TrustMap.follower((TrustMap$searchPeople$Ranked) o);
      case 1:
        return TrustMap.key((TrustMap$searchPeople$Ranked) o);
      case 2:
        return TrustMap.pubkey((TrustMap.Chain) o);
      case 3:
        return TrustMap.followers((TrustMap.Chain) o);
      case 4:
        return TrustMapWider.pubkeyOf((ContactList) o);
      // Adds one to the shared EffectCounters.activeCount before returning a new EffectLambda, so
      // every call has a side effect; for example, a count of 2 becomes 3.
      case 5: {
        ((td2) o).getClass();
        se7 counter = EffectCounters.activeCount;
        counter.h(counter.f() + 1);
        return new EffectLambda((byte) 15);
      }
      case 6: {
        SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) o;
        scope.getClass();
        // Cases 6, 9 and 19 pass a fixed label string to the scope through iu8 and return the unit
        // value.
        iu8.o(scope, "Tutorial");
        return unit;
      }
      case 7: {
        ((zp) o).getClass();
        return lr4.n0(ys2.e(null, 3), ys2.f(null, 3));
      }
      case 8: {
        ((SemanticsPropertyReceiver) o).getClass();
        return unit;
      }
      case 9: {
        SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) o;
        scope.getClass();
        SemanticsPropertiesKt.setContentDescription(scope, "Your key or name");
        return unit;
      }
      case 10:
        return VaultActivity.configure((tt4) o);
      case 11:
        return VaultActivity.Companion.fromText((String) o);
      case 12:
        return VaultActivity.Companion.fromTag((String) o);
      case 13: {
        SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) o;
        scope.getClass();
        iu8.b(scope);
        return unit;
      }
      case 14: {
        File file = (File) o;
        file.getClass();
        // Returns the boxed result of File.isFile(), which is false for directories and for paths
        // that do not exist.
        return file.isFile();
      }
      case 15:
        return VaultPageAccounts.hasPubkeyTag((List) o);
      case 16:
        return VaultPageAccounts.rowAccountName((List) o);
      case 17: {
        NostrEvent event = (NostrEvent) o;
        event.getClass();
        return event.id;
      }
      case 18: {
        ((Long) o).getClass();
        return unit;
      }
      case 19: {
        SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) o;
        scope.getClass();
        SemanticsPropertiesKt.setContentDescription(scope, "Search your Vault");
        return unit;
      }
      case 20:
        return VaultSearchLogic.lowercaseHashtag((uq5) o);
      // Cases 21 to 24 build keys by prefix: h- for hashtags, l- for link URLs, p- for profile
      // pubkeys and n- for note ids, so tag "music" becomes "h-music".
      case 21: {
        String tag = (String) o;
        tag.getClass();
        return "h-".concat(tag);
      }
      case 22: {
        VaultSearchLogic.Link link = (VaultSearchLogic.Link) o;
        link.getClass();
        return mc6.o("l-", link.getUrl());
      }
      case 23: {
        FeedProfile profile = (FeedProfile) o;
        profile.getClass();
        return mc6.o("p-", profile.getPubkey());
      }
      case 24: {
        FeedNote note = (FeedNote) o;
        note.getClass();
        return mc6.o("n-", note.getId());
      }
      case 25: {
        tt4 builder = (tt4) o;
        builder.getClass();
        // Cases 25 and 26 both do nothing but set field c of the builder to true.
        builder.c = true;
        return unit;
      }
      case 26: {
        tt4 builder = (tt4) o;
        VaultStoreRead store = VaultStoreRead.instance;
        builder.getClass();
        builder.c = true;
        return unit;
      }
      case 27:
        return VaultZapsReceived.neverMatches((String) o);
      case 28: {
        float floatValue = (Float) o;
        return new xq(floatValue);
      }
      // Any kind from 29 upward treats the argument as an Integer and wraps it in xq, just as case
      // 28 does for a Float.
      default: {
        int intValue = (Integer) o;
        return new xq(intValue);
      }
    }
  }
}
