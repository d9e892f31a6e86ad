/*
 * Immutable value for a parsed deep link: a required route, optional account, relay focus, seed
 * note, tab, behind focus and live address, and two flags. The constructor applies a defaults
 * bitmask, and equals, hashCode and toString all cover the same nine fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Target of a parsed deep link. */
public final class DeepLinkTarget {
  public final String route;
  public final String accountNpub;
  public final RelayFocusRequest relayFocus;
  public final Note seedNote;
  public final boolean mediaPaste;
  public final boolean vaultMedia;
  public final String overTab;
  public final RelayFocusRequest behindFocus;
  public final String liveAddress;

  /** Set bits in {@code defaults} leave the matching argument at its default. */
  public DeepLinkTarget(String route, String accountNpub, RelayFocusRequest relayFocus, Note seedNote,
      String overTab, RelayFocusRequest behindFocus, String liveAddress, int defaults) {
    // Bit 1 is never tested, so route always comes from its argument; bits 2, 4, 8, 0x40, 0x80 and
    // 0x100 each replace the matching optional argument with null.
    String npub = (defaults & 2) != 0 ? null : accountNpub;
    RelayFocusRequest focus = (defaults & 4) != 0 ? null : relayFocus;
    Note note = (defaults & 8) != 0 ? null : seedNote;
    // mediaPaste and vaultMedia have no argument and are true unless bit 0x10 or 0x20 is set;
    // defaults 0x30 makes both false, and 0x1FE leaves only route with every optional null and
    // both flags false.
    boolean paste = (defaults & 0x10) == 0;
    boolean media = (defaults & 0x20) == 0;
    String tab = (defaults & 0x40) != 0 ? null : overTab;
    RelayFocusRequest behind = (defaults & 0x80) != 0 ? null : behindFocus;
    String address = (defaults & 0x100) != 0 ? null : liveAddress;
    this.route = route;
    this.accountNpub = npub;
    this.relayFocus = focus;
    this.seedNote = note;
    this.mediaPaste = paste;
    this.vaultMedia = media;
    this.overTab = tab;
    this.behindFocus = behind;
    this.liveAddress = address;
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof DeepLinkTarget) {
        DeepLinkTarget other = (DeepLinkTarget) o;
        // route is compared with equals directly and must be non-null; every other field goes
        // through Intrinsics.areEqual.
        if (route.equals(other.route) && Intrinsics.areEqual(accountNpub, other.accountNpub)
            && Intrinsics.areEqual(relayFocus, other.relayFocus) && Intrinsics.areEqual(seedNote, other.seedNote)
            && mediaPaste == other.mediaPaste && vaultMedia == other.vaultMedia && Intrinsics.areEqual(overTab, other.overTab)
            && Intrinsics.areEqual(behindFocus, other.behindFocus) && Intrinsics.areEqual(liveAddress, other.liveAddress)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Uses a 31-multiplier chain in field order, adding 0 for each null field and folding in the
    // two booleans through Boolean.hashCode.
    int result = route.hashCode() * 31;
    String accountNpub = this.accountNpub;
    int withNpub = (result + (accountNpub == null ? 0 : accountNpub.hashCode())) * 31;
    RelayFocusRequest relayFocus = this.relayFocus;
    int withFocus = (withNpub + (relayFocus == null ? 0 : relayFocus.hashCode())) * 31;
    Note seedNote = this.seedNote;
    int withFlags = (((withFocus + (seedNote == null ? 0 : seedNote.hashCode())) * 31 + Boolean.hashCode(mediaPaste)) * 31
        + Boolean.hashCode(vaultMedia)) * 31;
    String overTab = this.overTab;
    int withTab = (withFlags + (overTab == null ? 0 : overTab.hashCode())) * 31;
    RelayFocusRequest behindFocus = this.behindFocus;
    int withBehind = (withTab + (behindFocus == null ? 0 : behindFocus.hashCode())) * 31;
    String liveAddress = this.liveAddress;
    return withBehind + (liveAddress != null ? liveAddress.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // Prints the fields in declaration order, e.g. DeepLinkTarget(route=..., accountNpub=null,
    // ...).
    StringBuilder builder = new StringBuilder("DeepLinkTarget(route=").append(route).append(", accountNpub=")
        .append(accountNpub).append(", relayFocus=");
    builder.append(relayFocus);
    builder.append(", seedNote=");
    builder.append(seedNote);
    builder.append(", mediaPaste=");
    builder.append(mediaPaste).append(", vaultMedia=").append(vaultMedia).append(", overTab=");
    return builder.append(overTab).append(", behindFocus=").append(behindFocus).append(", liveAddress=")
        .append(liveAddress).append(")").toString();
  }
}
