/*
 * Immutable list of URLs confirmed for one public key, compared and hashed by both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ConfirmedRelayList {
  public final String pubkey;
  public final List urls;

  public ConfirmedRelayList(String pubkey, List urls) {
    // Fails fast with a NullPointerException on a null pubkey; urls is not checked.
    pubkey.getClass();
    this.pubkey = pubkey;
    this.urls = urls;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof ConfirmedRelayList) {
        ConfirmedRelayList other = (ConfirmedRelayList) obj;
        if (Intrinsics.areEqual(pubkey, other.pubkey) && urls.equals(other.urls)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier scheme: 31 times the pubkey hash, plus the list hash.
    return urls.hashCode() + (pubkey.hashCode() * 31);
  }

  @Override
  public String toString() {
    return "Confirmed(pubkey=" + pubkey + ", urls=" + urls + ")";
  }
}
