/*
 * Turns copy-progress records and error keys into user-facing text, and parses the small strings
 * the copy flow exchanges. statusText is the main entry point: it switches on the progress status.
 * For failed or unrecognised statuses it falls through to describe, which looks the error key up
 * in the errors table and fills placeholders through formatMessage, using formatGb for sizes.
 * parseSizePair, parseRelayUrl and getJsonString read raw input and return null or an empty string
 * instead of throwing on bad input. All members are static, and the tables are built once when the
 * class loads.
 */
package unnamed;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class CopyMessages {
  /**
   * These are the status values statusText recognises. Every one except failed has its own branch
   * there; failed reaches the describe fallback.
   */
  public static final Set statuses = SetsKt.setOf(new String[]{"building", "fetching", "restoring", "relays", "done", "failed"});
  public static final Set kinds = SetsKt.setOf(new String[]{"notes", "media", "-"});
  public static final Set sources = SetsKt.setOf(new String[]{"mesh", "relays"});
  public static final List progressKeys = CollectionsKt.listOf(new String[]{"stage", "part", "bytes", "items", "source"});
  /**
   * Maps each error key to a CopyErrorInfo holding an optional integer code (null for keys raised
   * without one), the RecoveryAction to take, and a message template with {name}, {need} or {free}
   * placeholders. not_found, building and range have empty templates, so statusText shows its
   * generic stopped sentence for them.
   */
  public static final Map errors = MapsKt.mapOf(new Pair[]{new Pair("auth_refused", new CopyErrorInfo(401, RecoveryAction.STOP, "Couldn't sign in to {name}")), new Pair("not_owner", new CopyErrorInfo(403, RecoveryAction.STOP, "{name} belongs to another account")), new Pair("not_found", new CopyErrorInfo(404, RecoveryAction.RESTART, "")), new Pair("building", new CopyErrorInfo(409, RecoveryAction.WAIT, "")), new Pair("range", new CopyErrorInfo(416, RecoveryAction.REFETCH, "")), new Pair("no_space", new CopyErrorInfo(507, RecoveryAction.RELAYS, "{name} is short of space; copying from your relays instead")), new Pair("needs_space", new CopyErrorInfo((Integer) null, RecoveryAction.STOP, "Needs {need} free, this device has {free}")), new Pair("wrong_owner", new CopyErrorInfo((Integer) null, RecoveryAction.STOP, "{name} belongs to another account")), new Pair("unsupported_version", new CopyErrorInfo((Integer) null, RecoveryAction.STOP, "Update this app to copy from {name}")), new Pair("bad_manifest", new CopyErrorInfo((Integer) null, RecoveryAction.STOP, "{name} sent a copy this app can't read")), new Pair("hash_mismatch", new CopyErrorInfo((Integer) null, RecoveryAction.RESTART_NEXT_RECONNECT, "The copy from {name} arrived damaged; it starts over next time")), new Pair("unreachable", new CopyErrorInfo((Integer) null, RecoveryAction.RESUME_NEXT_RECONNECT, "Waiting for {name}")), new Pair("nothing_restored", new CopyErrorInfo((Integer) null, RecoveryAction.STOP, "Nothing in the copy could be restored")), new Pair("partial", new CopyErrorInfo((Integer) null, RecoveryAction.RESUME_NEXT_RECONNECT, "Some of the copy from {name} didn't save; it tries again next time")), new Pair("settings_refused", new CopyErrorInfo((Integer) null, RecoveryAction.CONTINUE, "Settings weren't copied: they held something that must stay on {name}")), new Pair("cancelled", new CopyErrorInfo((Integer) null, RecoveryAction.KEEP_STATE, "Copy stopped"))});

  /**
   * An unknown key and an entry without a message both yield an empty string, which callers treat
   * as "no specific message" rather than as an error.
   */
  public static final String formatMessage(String errorKey, String name, String need, String free) {
    CopyErrorInfo errorInfo = (CopyErrorInfo)errors.get(errorKey);
    String message = errorInfo == null ? null : errorInfo.message;
    if (message == null) {
      message = "";
    }

    // Placeholders are replaced in a fixed order. A template without a given placeholder passes
    // through unchanged, so callers pass empty strings for the ones their key does not use.
    String withName = message.replace("{name}", name);
    String withNeed = withName.replace("{need}", need);
    return withNeed.replace("{free}", free);
  }

  /**
   * Only needs_space takes sizes: sizes.first is the space needed, rounded up, and sizes.second is
   * the space free, rounded down, so the shortfall is never understated. For example, need and
   * free both 1073741825 bytes read as 1.1 GB needed against 1.0 GB free.
   */
  public static final String describe(CopyProgress p, String name) {
    Pair sizes = p.sizes;
    return p.errorKey.equals("needs_space") ? formatMessage("needs_space", name, formatGb(((Number)sizes.getFirst()).longValue(), true), formatGb(((Number)sizes.getSecond()).longValue(), false)) : formatMessage(p.errorKey, name, "", "");
  }

  // Parses "a/b" into a pair of longs, or null when it isn't two numbers.
  public static final Pair parseSizePair(String raw) {
    // "12/34" gives (12, 34). "12", "1/2/3" and "12/x" all give null, because there must be
    // exactly two parts and both must parse as longs.
    List parts = StringsKt.split(raw, new char[]{'/'}, false, 0);
    if (!(parts.size() == 2)) {
      parts = null;
    }

    Pair pair = null;
    if (parts != null) {
      String first = (String)parts.get(0);
      String second = (String)parts.get(1);
      Long firstValue = StringsKt.toLongOrNull(first);
      if (firstValue != null) {
        Long secondValue = StringsKt.toLongOrNull(second);
        if (secondValue != null) {
          pair = new Pair(firstValue, secondValue);
        }
      }
    }

    return pair;
  }

  // Formats a byte count as gigabytes with one decimal, rounded up or down.
  public static final String formatGb(long bytes, boolean roundingUp) {
    // The unit is 2^30 bytes. Rounding up adds 2^30 - 1 before dividing, so any remainder lifts
    // the result by one tenth; rounding down clamps negatives to zero first. For 1073741825 bytes,
    // rounding up gives 11811160073 / 1073741824 = 11 tenths, "1.1 GB"; rounding down gives
    // 10737418250 / 1073741824 = 10 tenths, "1.0 GB".
    long scaledBytes = roundingUp ? 10L * bytes + 1073741823L : 10L * (bytes < 0L ? 0L : bytes);
    long tenths = scaledBytes / 1073741824L;
    // Integer tenths split into whole and decimal parts, so 15 tenths prints as "1.5 GB" and 3
    // tenths as "0.3 GB".
    return tenths / 10L + "." + tenths % 10L + " GB";
  }

  public static final Pair parseRelayUrl(String raw) {
    Object parsed;
    try {
      // Any exception from the URI constructor, such as a syntax error, is captured here and
      // becomes a null result below.
      parsed = new URI(raw);
    } catch (Throwable e) {
      parsed = ResultKt.createFailure(e);
    }

    URI uri = parsed instanceof Result.Failure ? null : (URI)parsed;
    if (uri == null) {
      return null;
    } else if (!Intrinsics.areEqual(uri.getScheme(), "ws") && !Intrinsics.areEqual(uri.getScheme(), "http")) {
      // Scheme matching is exact, so only ws and http pass. wss, https, upper-case schemes and
      // scheme-less strings all end here.
      return null;
    } else {
      String host = uri.getHost();
      // A URI with no parsable server part, such as an opaque one, has no host and is rejected.
      if (host == null) {
        return null;
      } else {
        // getPort returns -1 when the URI names no port, so the suffix is added only for an
        // explicit port.
        String suffix = uri.getPort() > 0 ? ":" + uri.getPort() : "";
        String baseUrl = "http://" + host + suffix;
        String rawPath = uri.getRawPath();
        String path = rawPath != null ? rawPath : "";
        // The path, with '/' trimmed, becomes the second element; it is empty when the URI has no
        // path.
        String baseDir = StringsKt.trim(path, new char[]{'/'});
        return new Pair(baseUrl, baseDir);
      }
    }
  }

  public static final String statusText(CopyProgress p, String name) {
    Pair sizes = p.sizes;
    Object total = sizes.getFirst();
    switch (p.status) {
      case "fetching":
        // A non-positive total means the size is not known yet. This check also keeps the division
        // below from dividing by zero.
        if (((Number)total).longValue() <= 0L) {
          return "Copying from " + name + "\u2026";
        }

        // The percentage is received bytes times 100 over the total, clamped to 0..100. For
        // example, 50 of 200 gives 25, and 300 of 200 is held at 100.
        long pct = RangesKt.coerceIn(((Number)sizes.getSecond()).longValue() * 100L / ((Number)total).longValue(), 0L, 100L);
        return "Copying " + p.kind + " from " + name + ": " + pct + "%";
      case "restoring":
        // Only the media kind gets its own wording; notes and any other kind read as notes.
        return "Putting your " + (p.kind.equals("media") ? "photos and videos" : "notes") + " in place\u2026";
      case "building":
        return name + " is getting your vault ready\u2026";
      case "relays":
        return "Bringing in anything else from your relays\u2026";
      case "done":
        // settings_refused is the one error key shown alongside a done status. Its table entry
        // carries CONTINUE, and every other key gives the plain success text.
        return p.errorKey.equals("settings_refused") ? formatMessage("settings_refused", name, "", "") : "Copied from " + name;
      default:
        break;
    }

    // failed, and any status not matched above, lands here. Keys with an empty template, such as
    // not_found, give the generic stopped sentence instead.
    String message = describe(p, name);
    if (message.length() == 0) {
      message = "The copy from " + name + " stopped";
    }

    return message;
  }

  /**
   * Returns the string held under key, or an empty string when the key is absent, the element is
   * not a JSON primitive, or not a string. It never returns null.
   */
  public static final String getJsonString(JsonObject json, String key) {
    Object element = json.get(key);
    JsonPrimitive primitive;
    if (element instanceof JsonPrimitive) {
      primitive = (JsonPrimitive)element;
    } else {
      primitive = null;
    }

    String value = null;
    if (primitive != null) {
      if (!primitive.isString()) {
        primitive = null;
      }

      if (primitive != null) {
        value = primitive.getContent();
      }
    }

    if (value == null) {
      return "";
    }
    return value;
  }

  /**
   * Returns null for the reached state, meaning no message is shown. Any RetryingState instance
   * matches by type, while the other two states are compared as singletons. A state matching none
   * of them throws NoWhenBranchMatchedException.
   */
  public static final String reachMessage(ReachState state, String name) {
    if (state.equals(ReachedState.INSTANCE)) {
      return null;
    } else if (state instanceof RetryingState) {
      return "Can't reach " + name + " yet. Trying again\u2026";
    } else if (state.equals(UnreachableState.INSTANCE)) {
      return "Couldn't reach " + name + ". Make sure it's on and Nostr Vault is open, then try again.";
    } else {
      throw new NoWhenBranchMatchedException();
    }
  }
}
