/*
 * Immutable description of a playable track: ids, display text, media URLs, an optional duration,
 * a live flag and an optional album, page, wavlake link and host key. The constructor takes a
 * defaults bitmask that decides isLive and can blank the trailing optional fields. equals,
 * hashCode and toString cover all eleven fields in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerTrack {

   /**
    * Single shared companion instance.
    */
   public static final PlayerTrackCompanion Companion = new PlayerTrackCompanion();

   public final String id;

   public final String title;

   public final String artist;

   public final String artworkUrl;

   public final String audioUrl;

   public final Integer durationSec;

   public final boolean isLive;

   public final String albumTitle;

   public final String pageUrl;

   public final NavLink wavlake;

   public final String hostPubkey;

   /**
    * isLive has no parameter of its own; it is set only from bit 64 of defaults.
    */
   public PlayerTrack(String id, String title, String artist, String artworkUrl, String audioUrl, Integer durationSec, String albumTitle, String pageUrl, NavLink wavlake, String hostPubkey, int defaults) {
      boolean live;
      // Bit 64 clear gives isLive true, and bit 64 set gives false.
      if((defaults & 64) == 0) {
         live = true;
      } else {
         live = false;
      }

      // Bits 128, 256, 512 and 1024 null out albumTitle, pageUrl, wavlake and hostPubkey whatever
      // was passed. For example, defaults 320 (64 + 256) gives isLive false and a null pageUrl,
      // while the album, wavlake link and host key keep their passed values.
      if((defaults & 128) != 0) {
         albumTitle = null;
      }

      if((defaults & 256) != 0) {
         pageUrl = null;
      }

      if((defaults & 512) != 0) {
         wavlake = null;
      }

      if((defaults & 1024) != 0) {
         hostPubkey = null;
      }

      this.id = id;
      this.title = title;
      this.artist = artist;
      this.artworkUrl = artworkUrl;
      this.audioUrl = audioUrl;
      this.durationSec = durationSec;
      this.isLive = live;
      this.albumTitle = albumTitle;
      this.pageUrl = pageUrl;
      this.wavlake = wavlake;
      this.hostPubkey = hostPubkey;
   }

   public boolean equals(Object other) {
      if(this != other) {
         boolean same;
         if(other instanceof PlayerTrack) {
            PlayerTrack track = (PlayerTrack)other;
            // artist is compared with equals directly, so it must be non-null; every other field
            // goes through Intrinsics.areEqual.
            if(Intrinsics.areEqual(this.id, track.id) && Intrinsics.areEqual(this.title, track.title) && this.artist.equals(track.artist) && Intrinsics.areEqual(this.artworkUrl, track.artworkUrl) && Intrinsics.areEqual(this.audioUrl, track.audioUrl) && Intrinsics.areEqual(this.durationSec, track.durationSec) && this.isLive == track.isLive && Intrinsics.areEqual(this.albumTitle, track.albumTitle) && Intrinsics.areEqual(this.pageUrl, track.pageUrl) && Intrinsics.areEqual(this.wavlake, track.wavlake) && Intrinsics.areEqual(this.hostPubkey, track.hostPubkey)) {
               same = true;
            } else {
               same = false;
            }

            if(!same) {
               return false;
            }
         } else {
            same = false;
            return same;
         }
      }

      return true;
   }

   public int hashCode() {
      // id.hashCode() is called directly, so a null id throws here; the chain starts with id,
      // title and artist at multiplier 31.
      int hash = HashCodes.mix(HashCodes.mix(this.id.hashCode() * 31, this.title, 31), this.artist, 31);
      String artworkUrl = this.artworkUrl;
      int artworkHash;
      // From artworkUrl on, nullable fields add 0 when null, so tracks that equals treats as equal
      // still get the same hash.
      if(artworkUrl == null) {
         artworkHash = 0;
      } else {
         artworkHash = artworkUrl.hashCode();
      }

      hash = HashCodes.mix((hash + artworkHash) * 31, this.audioUrl, 31);
      Integer durationSec = this.durationSec;
      int durationHash;
      if(durationSec == null) {
         durationHash = 0;
      } else {
         durationHash = durationSec.hashCode();
      }

      // isLive is folded in by BooleanHash.combine before the remaining nullable fields.
      hash = BooleanHash.combine((hash + durationHash) * 31, 31, this.isLive);
      String albumTitle = this.albumTitle;
      hash = (hash + (albumTitle == null ? 0 : albumTitle.hashCode())) * 31;
      String pageUrl = this.pageUrl;
      hash = (hash + (pageUrl == null ? 0 : pageUrl.hashCode())) * 31;
      NavLink wavlake = this.wavlake;
      hash = (hash + (wavlake == null ? 0 : wavlake.hashCode())) * 31;
      String hostPubkey = this.hostPubkey;
      return hash + (hostPubkey != null ? hostPubkey.hashCode() : 0);
   }

   public String toString() {
      // Prints every field in declaration order as PlayerTrack(id=..., ..., hostPubkey=...), nulls
      // included.
      return "PlayerTrack(id=" + this.id + ", title=" + this.title + ", artist=" + this.artist + ", artworkUrl=" + this.artworkUrl + ", audioUrl=" + this.audioUrl + ", durationSec=" + this.durationSec + ", isLive=" + this.isLive + ", albumTitle=" + this.albumTitle + ", pageUrl=" + this.pageUrl + ", wavlake=" + this.wavlake + ", hostPubkey=" + this.hostPubkey + ")";
   }
}
