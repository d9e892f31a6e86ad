/*
 * Reads and writes primitive values at an offset in a target object for the MemoryAccessor base,
 * with behaviour chosen by the mode byte. Modes 0 and 1 behave identically. Booleans and bytes go
 * through UnsafeAccess helpers, chosen per call as aligned or unaligned by UnsafeAccess.aligned;
 * floats and doubles are stored as their raw int or long bits through Unsafe. Any other mode calls
 * the matching Unsafe method directly. isSupported and isUnsafeSupported probe the Unsafe class by
 * reflection, and any reflective failure is logged through UnsafeAccess.logFailure and reported as
 * false.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    /** Access strategy: modes 0 and 1 read and write bytes through UnsafeAccess helpers, others use Unsafe directly. */
    public final byte mode;

    public UnsafeMemoryAccessor(Unsafe unsafe, byte mode) {
        // The superclass always receives 1 as its second argument; this class keeps its own choice
        // in mode.
        super(unsafe, (byte) 1);
        this.mode = mode;
    }

    @Override
    public boolean isSupported() {
        // Only mode 2 adds its own checks. Modes 0 and 1, and any mode above 2, rely on the
        // superclass answer alone.
        switch (mode) {
            case 2:
                if (!super.isSupported()) {
                    return false;
                }
                try {
                    @SuppressWarnings({"unchecked", "rawtypes"})
                    Class<? extends Unsafe> clazz = unsafe.getClass();
                    // Each getMethod throws if the Unsafe in use lacks that object-and-offset
                    // signature, and the catch turns that into false. These are the same
                    // signatures the direct branches below call.
                    clazz.getMethod("getByte", Object.class, long.class);
                    clazz.getMethod("putByte", Object.class, long.class, byte.class);
                    clazz.getMethod("getBoolean", Object.class, long.class);
                    clazz.getMethod("putBoolean", Object.class, long.class, boolean.class);
                    clazz.getMethod("getFloat", Object.class, long.class);
                    clazz.getMethod("putFloat", Object.class, long.class, float.class);
                    clazz.getMethod("getDouble", Object.class, long.class);
                    clazz.getMethod("putDouble", Object.class, long.class, double.class);
                    return true;
                } catch (Throwable e) {
                    UnsafeAccess.logFailure(e);
                    return false;
                }
            default:
                return super.isSupported();
        }
    }

    @Override
    public final boolean isUnsafeSupported() {
        switch (mode) {
            // Modes 0 and 1 never report raw-memory support, whatever Unsafe offers.
            case 0:
            case 1:
                return false;
            default:
                if (unsafe == null) {
                    return false;
                }
                try {
                    @SuppressWarnings({"unchecked", "rawtypes"})
                    Class<? extends Unsafe> clazz = unsafe.getClass();
                    // objectFieldOffset and getLong on objects must exist, and
                    // UnsafeAccess.findHelperField must find its field, before the
                    // absolute-address methods are checked.
                    clazz.getMethod("objectFieldOffset", Field.class);
                    clazz.getMethod("getLong", Object.class, long.class);
                    if (UnsafeAccess.findHelperField() == null) {
                        return false;
                    }
                    Class<? extends Unsafe> unsafeClass = unsafe.getClass();
                    // These signatures take a bare long address rather than an object and offset.
                    // Both copyMemory forms are also required; all must exist for true.
                    unsafeClass.getMethod("getByte", Long.TYPE);
                    unsafeClass.getMethod("putByte", Long.TYPE, Byte.TYPE);
                    unsafeClass.getMethod("getInt", Long.TYPE);
                    unsafeClass.getMethod("putInt", Long.TYPE, Integer.TYPE);
                    unsafeClass.getMethod("getLong", Long.TYPE);
                    unsafeClass.getMethod("putLong", Long.TYPE, Long.TYPE);
                    unsafeClass.getMethod("copyMemory", Long.TYPE, Long.TYPE, Long.TYPE);
                    unsafeClass.getMethod("copyMemory", Object.class, Long.TYPE, Object.class, Long.TYPE, Long.TYPE);
                    return true;
                } catch (Throwable e) {
                    UnsafeAccess.logFailure(e);
                    return false;
                }
        }
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        switch (mode) {
            case 0:
                // A boolean is read as a byte, and any non-zero byte counts as true.
                return UnsafeAccess.aligned ? (UnsafeAccess.getByteAligned(offset, target) != 0) : (UnsafeAccess.getByteUnaligned(offset, target) != 0);
            case 1:
                return UnsafeAccess.aligned ? (UnsafeAccess.getByteAligned(offset, target) != 0) : (UnsafeAccess.getByteUnaligned(offset, target) != 0);
            default:
                return unsafe.getBoolean(target, offset);
        }
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        switch (mode) {
            case 0:
                if (UnsafeAccess.aligned) {
                    // true is written as byte 1 and false as 0, matching the non-zero test in
                    // getBoolean.
                    UnsafeAccess.putByteAligned(offset, target, value ? (byte) 1 : (byte) 0);
                } else {
                    UnsafeAccess.putByteUnaligned(offset, target, value ? (byte) 1 : (byte) 0);
                }
                return;
            case 1:
                if (UnsafeAccess.aligned) {
                    UnsafeAccess.putByteAligned(offset, target, value ? (byte) 1 : (byte) 0);
                } else {
                    UnsafeAccess.putByteUnaligned(offset, target, value ? (byte) 1 : (byte) 0);
                }
                return;
            default:
                unsafe.putBoolean(target, offset, value);
                return;
        }
    }

    @Override
    public final byte getByte(long offset, Object target) {
        switch (mode) {
            case 0:
                return UnsafeAccess.aligned ? UnsafeAccess.getByteAligned(offset, target) : UnsafeAccess.getByteUnaligned(offset, target);
            case 1:
                return UnsafeAccess.aligned ? UnsafeAccess.getByteAligned(offset, target) : UnsafeAccess.getByteUnaligned(offset, target);
            default:
                return unsafe.getByte(target, offset);
        }
    }

    @Override
    public final void putByte(long offset, Object target, byte value) {
        switch (mode) {
            case 0:
                if (UnsafeAccess.aligned) {
                    UnsafeAccess.putByteAligned(offset, target, value);
                } else {
                    UnsafeAccess.putByteUnaligned(offset, target, value);
                }
                return;
            case 1:
                if (UnsafeAccess.aligned) {
                    UnsafeAccess.putByteAligned(offset, target, value);
                } else {
                    UnsafeAccess.putByteUnaligned(offset, target, value);
                }
                return;
            default:
                unsafe.putByte(target, offset, value);
                return;
        }
    }

    @Override
    public final float getFloat(long offset, Object target) {
        switch (mode) {
            case 0:
                // Modes 0 and 1 read the float as its raw int bits through Unsafe, so a value
                // stored by putFloat in these modes reads back as the same float.
                return Float.intBitsToFloat(unsafe.getInt(target, offset));
            case 1:
                return Float.intBitsToFloat(unsafe.getInt(target, offset));
            default:
                return unsafe.getFloat(target, offset);
        }
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        switch (mode) {
            case 0: {
                // floatToIntBits collapses every NaN to one canonical bit pattern, so distinct NaN
                // payloads are not kept in these modes.
                int floatToIntBits = Float.floatToIntBits(value);
                unsafe.putInt(target, offset, floatToIntBits);
            } break;
            case 1: {
                int floatToIntBits = Float.floatToIntBits(value);
                unsafe.putInt(target, offset, floatToIntBits);
            } break;
            default:
                unsafe.putFloat(target, offset, value);
        }
    }

    @Override
    public final double getDouble(long offset, Object target) {
        switch (mode) {
            case 0:
                // As with floats, modes 0 and 1 read the double as raw long bits through Unsafe,
                // mirroring putDouble.
                return Double.longBitsToDouble(unsafe.getLong(target, offset));
            case 1:
                return Double.longBitsToDouble(unsafe.getLong(target, offset));
            default:
                return unsafe.getDouble(target, offset);
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        switch (mode) {
            case 0: {
                // doubleToLongBits likewise maps every NaN to one canonical pattern before the
                // bits are stored.
                long doubleToLongBits = Double.doubleToLongBits(value);
                unsafe.putLong(target, offset, doubleToLongBits);
            } break;
            case 1: {
                long doubleToLongBits = Double.doubleToLongBits(value);
                unsafe.putLong(target, offset, doubleToLongBits);
            } break;
            default:
                unsafe.putDouble(target, offset, value);
        }
    }
}
