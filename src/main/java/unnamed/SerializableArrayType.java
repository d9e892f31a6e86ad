/*
 * Describes a Bundle value whose type is an array of some Serializable class. The constructor
 * resolves that array class, a reads the array from a Bundle, e writes it after a type check, and
 * f compares two arrays element by element. Default values are refused with an exception.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

public final class SerializableArrayType extends cr6 {
    public final Class arrayClass;

    public SerializableArrayType(Class cls) {
        super(true);
        if (!Serializable.class.isAssignableFrom(cls)) {
            MultiTypeDispatcher.throwIllegalArgumentPair(cls, " does not implement Serializable.");
            // Runs only if the helper returns normally; it ends the branch so arrayClass is never
            // left unassigned.
            throw null;
        }
        try {
            // Builds the JVM array name, so java.lang.String gives "[Ljava.lang.String;", which
            // resolves to String[].
            this.arrayClass = Class.forName("[L" + cls.getName() + ";");
        } catch (ClassNotFoundException e) {
            MultiTypeDispatcher.throwRuntime(e);
            throw null;
        }
    }

    @Override 
    public final int hashCode() {
        return this.arrayClass.hashCode();
    }

    @Override 
    public final Object a(String str, Bundle bundle) {
        bundle.getClass();
        return (Serializable[]) bundle.get(str);
    }

    @Override 
    public final String b() {
        return this.arrayClass.getName();
    }

    @Override 
    public final Object c(String str) {
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    @Override 
    public final void e(Bundle bundle, String str, Object obj) {
        Serializable[] serializableArr = (Serializable[]) obj;
        str.getClass();
        // cast throws ClassCastException unless the value is null or an instance of the array
        // class, so a wrongly typed array never reaches the Bundle.
        this.arrayClass.cast(serializableArr);
        bundle.putSerializable(str, serializableArr);
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SerializableArrayType.class.equals(obj.getClass())) {
            return Objects.equals(this.arrayClass, ((SerializableArrayType) obj).arrayClass);
        }
        return false;
    }

    @Override 
    public final boolean f(Object obj, Object obj2) {
        return Arrays.equals((Serializable[]) obj, (Serializable[]) obj2);
    }
}
