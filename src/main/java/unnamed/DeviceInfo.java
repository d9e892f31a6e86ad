package unnamed;

import android.os.Build;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class DeviceInfo extends PlaceEntry {
  /** The line under a device's name in the devices list (its role, as DeviceRole labels it). */
  public static final class Details {
    public final String text;

    public Details(String text) {
      this.text = text;
    }
  }

  /** A device of the devices list (DeviceScreens.deviceRow): its name, whether the mesh reaches it, its role line. */
  public final String name;
  public final boolean inReach;
  public final Details details;
  /** The device's npub, the key its detail route (settings/mesh/device/{pubkey}) takes. */
  public final String npub;

  public DeviceInfo(String name, boolean inReach, String detailsText) {
    this(name, inReach, detailsText, "");
  }

  public DeviceInfo(String name, boolean inReach, String detailsText, String npub) {
    super(new Details(detailsText));
    this.name = name;
    this.inReach = inReach;
    this.details = this.detail;
    this.npub = npub;
  }

  /** The row's label: the device's name. */
  @Override
  public String label() {
    return this.name;
  }

  public final String getName() {
    return this.name;
  }

  public static String deviceName(DeviceInfo $this) {
    String mfr = Build.MANUFACTURER;
    if (mfr == null) mfr = "";
    String model = Build.MODEL;
    if (model == null) model = "";

    String modelStr = StringsKt.trim((CharSequence) model).toString();
    String mfrStr = StringsKt.trim((CharSequence) mfr).toString();
    if (mfrStr.length() > 0) {
      String upper = CharsKt.titlecase(mfrStr.charAt(0));
      mfrStr = upper + mfrStr.substring(1);
    }

    String combined;
    if (mfrStr.length() == 0 || StringsKt.startsWith(modelStr, mfrStr, true)) {
      combined = modelStr;
    } else {
      combined = HashUtils.concat(mfrStr, " ", modelStr);
    }

    if (combined.length() == 0) {
      combined = "Android phone";
    }
    return StringsKt.take(combined, 40);
  }

  public static long currentTimeSeconds() {
    return System.currentTimeMillis() / 1000L;
  }
}
