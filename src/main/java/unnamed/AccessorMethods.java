/*
 * Immutable holder for three reflected Method objects, fixed at construction and read through
 * public final fields.
 */
package unnamed;

import java.lang.reflect.Method;

public final class AccessorMethods {

    public final Method firstMethod;
    public final Method secondMethod;
    public final Method thirdMethod;

    public AccessorMethods(Method firstMethod, Method secondMethod, Method thirdMethod) {
        super();
        this.firstMethod = firstMethod;
        this.secondMethod = secondMethod;
        this.thirdMethod = thirdMethod;
    }
}
