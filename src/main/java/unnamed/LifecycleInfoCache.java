/*
 * Decides for each observer class whether its lifecycle callbacks come from reflection over
 * annotated methods (type 1) or from adapter constructors (type 2). It caches the answer in
 * typeCache and the constructors in callbackCache. resolveCallbackType first looks for an adapter
 * class named after the observer; failing that, it scans for @OnLifecycleEvent methods and then
 * combines the results of its LifecycleObserver superclass and interfaces by recursion. A type 1
 * ancestor makes the class type 1; otherwise the ancestors' constructor lists are merged.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class LifecycleInfoCache {
    /**
     * Maps each class to its resolved type; a hit returns at once and skips all reflection.
     */
    public static final HashMap typeCache = new HashMap<>();
    /**
     * Maps each class to its list of adapter constructors; it is filled only for type 2 results
     * and read when a subclass merges its ancestors.
     */
    public static final HashMap callbackCache = new HashMap<>();

    public static void instantiateAdapter(Constructor constructor, LifecycleObserver observer) {
        try {
            constructor.newInstance(observer).getClass();
            throw new ClassCastException();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e2) {
            throw new RuntimeException(e2);
        } catch (InvocationTargetException e3) {
            throw new RuntimeException(e3);
        }
    }

    // 1 means reflective callbacks, 2 means generated "_LifecycleAdapter" constructors are cached
    public static int resolveCallbackType(Class cls) {
        int type;
        boolean hasAnnotations;
        HashMap types = typeCache;
        Integer cached = (Integer) types.get(cls);
        if (cached != null) {
            return cached.intValue();
        }
        // Stays null when no adapter class exists, which sends the code on to the annotation scan.
        Constructor constructor = null;
        String canonicalName = cls.getCanonicalName();
        if (canonicalName != null) {
            try {
                Package pkg = cls.getPackage();
                // For example, canonical name a.b.Outer.Inner in package a.b gives Outer.Inner,
                // then Outer_Inner_LifecycleAdapter, then a.b.Outer_Inner_LifecycleAdapter.
                String simpleName = cls.getCanonicalName();
                String name = pkg != null ? pkg.getName() : "";
                // The package prefix and its dot are cut only when the package name is non-empty,
                // so classes in the default package keep their whole name.
                if (name.length() != 0) {
                    simpleName = simpleName.substring(name.length() + 1);
                }
                String adapterName = StringAffixes.replace(simpleName, ".", "_").concat("_LifecycleAdapter");
                if (name.length() != 0) {
                    adapterName = name + "." + adapterName;
                }
                // The adapter must declare a constructor that takes exactly the observer class.
                Constructor<?> declaredConstructor = Class.forName(adapterName).getDeclaredConstructor(cls);
                // setAccessible lets a non-public adapter constructor be called later.
                if (!declaredConstructor.isAccessible()) {
                    declaredConstructor.setAccessible(true);
                }
                constructor = declaredConstructor;
            } catch (ClassNotFoundException unused) {
            } catch (NoSuchMethodException e) {
                // An adapter class without the expected constructor goes to
                // EmptyCollectionThrower.throwRuntime; if that returns, 0 is returned and nothing
                // is cached.
                EmptyCollectionThrower.throwRuntime(e);
                return 0;
            }
            HashMap callbacks = callbackCache;
            // A found adapter wins outright: the class is type 2 with a one-constructor list, and
            // no methods are scanned.
            if (constructor != null) {
                callbacks.put(cls, ArrayUtils.listOf(constructor));
                types.put(cls, 2);
                return 2;
            }
            ClassInfoCache classInfoCache = ClassInfoCache.INSTANCE;
            HashMap annotated = classInfoCache.annotationCache;
            // A stored Boolean skips the method scan; a class with no annotated methods is stored
            // as FALSE.
            Boolean known = (Boolean) annotated.get(cls);
            if (known == null) {
                Method[] declaredMethods;
                try {
                    // getDeclaredMethods throws NoClassDefFoundError when a method signature uses
                    // a class the runtime lacks, and this is rethrown with guidance.
                    declaredMethods = cls.getDeclaredMethods();
                } catch (NoClassDefFoundError e2) {
                    throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e2);
                }
                int length = declaredMethods.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        annotated.put(cls, Boolean.FALSE);
                        hasAnnotations = false;
                        break;
                    }
                    // One annotated method is enough, and the whole method array then goes to
                    // cacheMethods.
                    if (((OnLifecycleEvent) declaredMethods[index].getAnnotation(OnLifecycleEvent.class)) != null) {
                        classInfoCache.cacheMethods(cls, declaredMethods);
                        hasAnnotations = true;
                        break;
                    }
                    index++;
                }
            } else {
                hasAnnotations = known.booleanValue();
            }
            if (hasAnnotations) {
                type = 1;
            } else {
                Class superclass = cls.getSuperclass();
                List adapters = null;
                // Only ancestors that are LifecycleObservers themselves count, so a plain Object
                // superclass is skipped.
                if (superclass != null && LifecycleObserver.class.isAssignableFrom(superclass)) {
                    superclass.getClass();
                    // When the ancestor resolves to type 2, its constructor list has been stored
                    // in callbackCache, which callbacks.get below relies on.
                    if (resolveCallbackType(superclass) == 1) {
                        types.put(cls, 1);
                        return 1;
                    }
                    Object superAdapters = callbacks.get(superclass);
                    // getClass() throws NullPointerException if no list is stored for the
                    // superclass.
                    superAdapters.getClass();
                    // Copied into a new list so that adding interface constructors leaves the
                    // superclass's cached list unchanged.
                    adapters = new ArrayList((Collection) superAdapters);
                }
                Class[] interfaces = cls.getInterfaces();
                interfaces.getClass();
                for (Class iface : interfaces) {
                    if (iface != null && LifecycleObserver.class.isAssignableFrom(iface)) {
                        iface.getClass();
                        if (resolveCallbackType(iface) == 1) {
                            types.put(cls, 1);
                            return 1;
                        }
                        // Created lazily, so a class with no observer ancestors ends with adapters
                        // still null.
                        if (adapters == null) {
                            adapters = new ArrayList();
                        }
                        Object ifaceAdapters = callbacks.get(iface);
                        ifaceAdapters.getClass();
                        adapters.addAll((Collection) ifaceAdapters);
                    }
                }
                // For example, one constructor from the superclass and one from an interface give
                // a two-element list and type 2; a class with no observer ancestors falls back to
                // type 1.
                if (adapters != null) {
                    callbacks.put(cls, adapters);
                    type = 2;
                } else {
                    type = 1;
                }
            }
            types.put(cls, type);
            return type;
        }
        // Anonymous and local classes have no canonical name, so no adapter name can be built and
        // they are type 1.
        types.put(cls, 1);
        return 1;
    }
}
