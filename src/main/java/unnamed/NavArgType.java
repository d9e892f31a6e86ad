/*
 * Navigation argument type for boolean, float, int, long or string values, chosen by variant 0 to
 * 3, with any other value treated as string. It stores and reads the value in a Bundle under a
 * key, parses the route-string form, and reports the type name. get checks that a stored value
 * really has the expected type and calls BundleErrors.missingValue when it doesn't.
 */
package unnamed;

import android.os.Bundle;

public final class NavArgType extends BaseNavType {
    public final byte variant;

    public NavArgType(byte b, boolean nullable) {
        super(nullable);
        this.variant = b;
    }

    @Override
    public final Object get(String key, Bundle bundle) {
        byte b = this.variant;
        Object result = null;
        switch (b) {
            case 0: {
                bundle.getClass();
                // A missing key or an explicit null entry returns null instead of failing.
                if (bundle.containsKey(key) && !LazyFactory.isNull(key, bundle)) {
                    boolean z = bundle.getBoolean(key, false);
                    // Both defaults differ only when the stored value is not a boolean.
                    if (!z && bundle.getBoolean(key, true)) {
                        BundleErrors.missingValue(key);
                        throw null;
                    }
                    result = z;
                }
                return result;
            }
            case 1: {
                bundle.getClass();
                float f = bundle.getFloat(key, Float.MIN_VALUE);
                // The value is read with two defaults; only a missing or non-float value yields
                // both. A stored Float.MIN_VALUE reads MIN_VALUE and then MIN_VALUE again, so it
                // is still returned. Unlike boolean, a missing key is an error here.
                if (f == Float.MIN_VALUE && bundle.getFloat(key, Float.MAX_VALUE) == Float.MAX_VALUE) {
                    BundleErrors.missingValue(key);
                    throw null;
                }
                return f;
            }
            case 2: {
                bundle.getClass();
                return LazyFactory.getInt(key, bundle);
            }
            case 3: {
                bundle.getClass();
                long l = bundle.getLong(key, Long.MIN_VALUE);
                // Same two-default check as float, so a missing key is an error and a stored
                // Long.MIN_VALUE is still accepted.
                if (l == Long.MIN_VALUE && bundle.getLong(key, Long.MAX_VALUE) == Long.MAX_VALUE) {
                    BundleErrors.missingValue(key);
                    throw null;
                }
                return l;
            }
            default: {
                bundle.getClass();
                if (bundle.containsKey(key) && !LazyFactory.isNull(key, bundle)) {
                    String string = bundle.getString(key);
                    // The key holds a non-null value that isn't a String.
                    if (string == null) {
                        BundleErrors.missingValue(key);
                        throw null;
                    }
                    result = string;
                }
                return result;
            }
        }
    }

    @Override
    public final String getName() {
        switch (this.variant) {
            case 0:
                return "boolean";
            case 1:
                return "float";
            case 2:
                return "integer";
            case 3:
                return "long";
            default:
                return "string";
        }
    }

    @Override
    public final Object parseValue(String value) {
        byte b = this.variant;
        boolean z = true;
        Boolean bool = null;
        switch (b) {
            case 0:
                // Only the exact strings "true" and "false" are accepted.
                if (!value.equals("true")) {
                    if (!value.equals("false")) {
                        CoroutineErrors.illegalArgument("A boolean NavType only accepts \"true\" or \"false\" values.");
                        break;
                    }
                    z = false;
                }
                bool = z;
                break;
            case 1:
                return Float.parseFloat(value);
            case 2:
                // A "0x" prefix parses the rest as hex, so "0x1F" gives 31; values outside int
                // range make parseInt throw NumberFormatException.
                if (StringAffixes.startsWith(value, "0x", false)) {
                    String substring = value.substring(2);
                    Coroutines.checkRadix(16);
                    return Integer.parseInt(substring, 16);
                }
                return Integer.parseInt(value);
            case 3:
                // A trailing L is dropped before the hex check, so "0x10L" gives 16.
                if (StringAffixes.endsWith(value, "L", false)) {
                    value = HashUtils.dropLast(1, value, 0);
                }
                if (StringAffixes.startsWith(value, "0x", false)) {
                    String substring2 = value.substring(2);
                    Coroutines.checkRadix(16);
                    return Long.parseLong(substring2, 16);
                }
                return Long.parseLong(value);
            default:
                // The literal text "null" parses to a null string value.
                if (!value.equals("null")) {
                    return value;
                }
                break;
        }
        return bool;
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        switch (this.variant) {
            case 0:
                bundle.putBoolean(key, ((Boolean) value).booleanValue());
                return;
            case 1:
                bundle.putFloat(key, ((Number) value).floatValue());
                return;
            case 2:
                bundle.putInt(key, ((Number) value).intValue());
                return;
            case 3:
                bundle.putLong(key, ((Number) value).longValue());
                return;
            default:
                String str = (String) value;
                if (str == null) {
                    bundle.putString(key, null);
                    return;
                } else {
                    bundle.putString(key, str);
                    return;
                }
        }
    }
}
