package unnamed;

import android.os.Build;

public final class DeviceInfo {
  public static String deviceName(DeviceInfo $this) {
    String mfr = Build.MANUFACTURER;
    if (mfr == null) mfr = "";
    String model = Build.MODEL;
    if (model == null) model = "";

    String modelStr = StringUtils3.trim(model).toString();
    String mfrStr = StringUtils3.trim(mfr).toString();
    if (mfrStr.length() > 0) {
      String upper = PictureInPictureUi.capitalizeFirst(mfrStr.charAt(0));
      mfrStr = upper + mfrStr.substring(1);
    }

    String combined;
    if (mfrStr.length() == 0 || StringAffixes.startsWith(modelStr, mfrStr, true)) {
      combined = modelStr;
    } else {
      combined = HashUtils.concat(mfrStr, " ", modelStr);
    }

    if (combined.length() == 0) {
      combined = "Android phone";
    }
    return StringUtils3.truncate(40, combined);
  }

  public static long currentTimeSeconds() {
    return System.currentTimeMillis() / 1000L;
  }
}
