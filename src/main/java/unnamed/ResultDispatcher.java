/*
 * Single function object whose behavior is chosen by the kind byte set at construction: invoke
 * casts its argument to the type that kind expects and returns one fixed conversion, label update
 * or lookup. An argument of another type throws ClassCastException, and the getClass() calls throw
 * NullPointerException on null input.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.jaldafen.data.model.ContactList;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.TrustMap;
import com.jaldafen.data.model.TrustMapWider;
import com.jaldafen.data.model.VaultActivity;
import com.jaldafen.data.model.VaultPageAccounts;
import com.jaldafen.data.model.VaultSearchLogic;
import com.jaldafen.data.model.VaultZapsReceived;
import com.jaldafen.relay.VaultStoreRead;
import com.jaldafen.service.NostrEvent;
import kotlinx.serialization.json.JsonBuilder;

import java.io.File;
import java.util.List;
import java.util.Locale;

import kotlinx.serialization.json.JsonBuilder;

import kotlin.Unit;
import kotlin.text.MatchResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
      // Kinds 0 to 3 wait in ResultDispatcherWaiting.case0to3 for TrustMap$searchPeople$Ranked and TrustMap.follower, key, pubkey, followers (no file builds these kinds).
      // Case 4 is TrustMapWider.web's { it.pubkey }: a contact list's author.
      case 4:
        return ((ContactList) o).getPubkey();
      // Adds one to the shared EffectCounters.activeCount before returning its release result, so
      // every call has a side effect; for example, a count of 2 becomes 3.
      case 5: {
        ((DisposableEffectScope) o).getClass();
        MutableIntState counter = EffectCounters.activeCount;
        counter.setIntValue(counter.getIntValue() + 1);
        return EffectCounters.release();
      }
      case 6: {
        SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) o;
        scope.getClass();
        // Cases 6, 9 and 19 pass a fixed label string to the scope as its content description and
        // return the unit value.
        SemanticsPropertiesKt.setContentDescription(scope, "Tutorial");
        return unit;
      }
      case 7: {
        ((AnimatedContentTransitionScope) o).getClass();
        // fadeIn and fadeOut with their defaults: a spring at medium-low stiffness, from and to alpha 0.
        return AnimatedContentKt.togetherWith(EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0f, 400.0f, null), 0.0f),
            EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0f, 400.0f, null), 0.0f));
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
        return VaultActivity.configure((JsonBuilder) o);
      case 11:
        return VaultActivity.Companion.fromText((String) o);
      case 12:
        return VaultActivity.Companion.fromTag((String) o);
      case 13: {
        SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) o;
        scope.getClass();
        // iu8.b is SemanticsPropertiesKt.heading (as ActionDispatcher3 reads it): the node is a heading.
        SemanticsPropertiesKt.heading(scope);
        return unit;
      }
      case 14: {
        File file = (File) o;
        file.getClass();
        // Returns the boxed result of File.isFile(), which is false for directories and for paths
        // that do not exist.
        return file.isFile();
      }
      // Cases 15 and 16 are VaultPageAccounts.rowAccount's tag filter (a p tag with a value) and
      // its map to the tagged key, lower-cased.
      case 15:
        return ((List) o).size() >= 2 && Intrinsics.areEqual(((List) o).get(0), "p");
      case 16:
        return ((String) ((List) o).get(1)).toLowerCase(Locale.ROOT);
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
      // VaultSearchLogic.hashtagsInText's { it.groupValues[1].lowercase() }.
      case 20:
        return ((String) ((MatchResult) o).getGroupValues().get(1)).toLowerCase(Locale.ROOT);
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
        return "l-" + link.getUrl();
      }
      case 23: {
        FeedProfile profile = (FeedProfile) o;
        profile.getClass();
        return "p-" + profile.getPubkey();
      }
      case 24: {
        FeedNote note = (FeedNote) o;
        note.getClass();
        return "n-" + note.getId();
      }
      case 25: {
        JsonBuilder builder = (JsonBuilder) o;
        builder.getClass();
        // Cases 25 and 26 both do nothing but set the builder's ignoreUnknownKeys to true.
        builder.setIgnoreUnknownKeys(true);
        return unit;
      }
      case 26: {
        JsonBuilder builder = (JsonBuilder) o;
        VaultStoreRead store = VaultStoreRead.instance;
        builder.getClass();
        builder.setIgnoreUnknownKeys(true);
        return unit;
      }
      // VaultZapsReceived.build's default isMuted, { false }: nobody is muted.
      case 27:
        return Boolean.FALSE;
      case 28: {
        float floatValue = (Float) o;
        return new AnimationVector1D(floatValue);
      }
      // Case 28 is compose's FloatToVector converter ({ AnimationVector1D(it) }); any kind from 29
      // upward is IntToVector, the Integer as a Float in an AnimationVector1D.
      default: {
        int intValue = (Integer) o;
        return new AnimationVector1D((float) intValue);
      }
    }
  }
}
