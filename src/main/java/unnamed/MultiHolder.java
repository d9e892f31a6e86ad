/*
 * A holder whose four untyped fields take different roles depending on which constructor ran; each
 * method casts them back to the types that constructor stored. Built with a cr of per-dimension
 * animations, it computes durations and fills value, velocity and end-velocity vectors that are
 * created on first use and reused afterwards. Other setups wrap an ActionMode.Callback with cached
 * wrappers, cache ena instances in an lna store, track item selections and exporters, or load
 * transfer times from preferences. A method called on an instance from a different constructor
 * fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.Map;

public final class MultiHolder implements xia {
  public Object context;
  public final Object holder;
  public Object velocityVector;
  public Object endVelocityVector;

  /**
   * Creates one ItemSelection for each element of source.b, in the same order, for isComplete to
   * check; context holds the exporters used by addSampleExporter.
   */
  public MultiHolder(ic1 source) {
    this.holder = new ArrayList();
    for (int i2 = 0; i2 < source.b.size(); i2++) {
      ((ArrayList) this.holder).add(new ItemSelection());
    }
    this.context = new SparseArray();
    this.velocityVector = new SparseBooleanArray();
    this.endVelocityVector = new SparseIntArray();
  }

  /**
   * A linear scan finds any wrapper whose b is this same mode object, so repeated callbacks for
   * one mode share a wrapper; only a new mode adds an entry.
   */
  public bf9 wrapActionMode(k9 mode) {
    ArrayList arrayList = (ArrayList) this.velocityVector;
    int size = arrayList.size();
    for (int i = 0; i < size; i++) {
      bf9 wrapped = (bf9) arrayList.get(i);
      if (wrapped != null && wrapped.b == mode) {
        return wrapped;
      }
    }
    bf9 wrappedCallback = new bf9((Context) this.context, mode);
    arrayList.add(wrappedCallback);
    return wrappedCallback;
  }

  public ena resolveInstance(g01 modelClass, String str) {
    ena vm;
    // The lock is the FilterDefaults made by the store constructor, so lookups and replacements on
    // one instance never interleave.
    synchronized((FilterDefaults) this.endVelocityVector) {
      lna store = (lna) this.holder;
      // A missing key gives null. For a class that is not a function type, isInstance(null) is
      // false, so a missing entry goes to the creation branch.
      vm = (ena) store.a.get(str);
      Class javaClass = modelClass.n;
      Map arities = g01.o;
      Number arity = (Integer) arities.get(javaClass);
      // function types are matched by arity, other types by their (boxed) class
      if (arity != null ? vw0.y(arity.intValue(), vm)
          : (javaClass.isPrimitive() ? c93.J(e88.a(javaClass)) : javaClass).isInstance(vm)) {
        jna factory = (jna) this.context;
        // A cached instance of the right type is reused; it is passed to h83.o with e only when
        // the factory is a uj8 whose d is non-null.
        if (factory instanceof uj8) {
          uj8 requeryFactory = (uj8) factory;
          vm.getClass();
          ab1 lifecycle = requeryFactory.d;
          if (lifecycle != null) {
            hh4 registry = requeryFactory.e;
            registry.getClass();
            h83.o(vm, registry, lifecycle);
          }
        }
        vm.getClass();
      } else {
        // Creation copies the default extras and adds the key under sy8.V before asking the
        // factory.
        rl6 extras = new rl6((gl1) this.velocityVector);
        kg9 extrasKey = sy8.V;
        extras.a.put(extrasKey, str);
        jna factory2 = (jna) this.context;
        factory2.getClass();
        // Each AbstractMethodError falls back to the next factory method: first c with the class
        // wrapper, then b with the Java class and extras, then a with the class alone.
        try {
          vm = factory2.c(modelClass, extras);
        } catch (AbstractMethodError e) {
          try {
            vm = factory2.b(modelClass.n, extras);
          } catch (AbstractMethodError e2) {
            vm = factory2.a(modelClass.n);
          }
        }
        lna store2 = (lna) this.holder;
        store2.getClass();
        vm.getClass();
        // The new instance replaces any earlier one under the same key, and b() is called on the
        // earlier one.
        ena previousVm = (ena) store2.a.put(str, vm);
        if (previousVm != null) {
          previousVm.b();
        }
      }
    }
    return vm;
  }

  /**
   * Both passes must hold: no entry still at -1, and every selectedPosition equal to its
   * itemsByPosition.size(). Example: with size 3, position 3 passes and position 2 fails.
   */
  public boolean isComplete() {
    ArrayList arrayList = (ArrayList) this.holder;
    for (int i = 0; i < arrayList.size(); i++) {
      if (((ItemSelection) arrayList.get(i)).selectedPosition == -1) {
        return false;
      }
    }
    for (int i2 = 0; i2 < arrayList.size(); i2++) {
      ItemSelection selection = (ItemSelection) arrayList.get(i2);
      if (selection.selectedPosition != selection.itemsByPosition.size()) {
        return false;
      }
    }
    return true;
  }

  @Override
  public long e(br initialValue, br targetValue, br initialVelocity) {
    int b = initialValue.b();
    long j = 0;
    for (int i = 0; i < b; i++) {
      j = Math.max(j, ((cr) this.holder).get(i).b(initialValue.a(i), targetValue.a(i), initialVelocity.a(i)));
    }
    return j;
  }

  @Override
  public br f(long j, br initialValue, br targetValue, br initialVelocity) {
    br vector = (br) this.velocityVector;
    if (vector == null) {
      vector = initialVelocity.c();
      this.velocityVector = vector;
    }
    int b = vector.b();
    for (int i = 0; i < b; i++) {
      br current = (br) this.velocityVector;
      if (current != null) {
        current.e(i, ((cr) this.holder).get(i).c(initialValue.a(i), targetValue.a(i), initialVelocity.a(i), j));
      } else {
        lr4.k0("velocityVector");
        throw null;
      }
    }
    br result = (br) this.velocityVector;
    if (result != null) {
      return result;
    }
    lr4.k0("velocityVector");
    throw null;
  }

  public boolean onActionItemClicked(k9 mode, MenuItem menuItem) {
    return ((ActionMode.Callback) this.holder).onActionItemClicked(wrapActionMode(mode), new m76((Context) this.context, (ff9) menuItem));
  }

  public boolean onCreateActionMode(k9 mode, d76 menu) {
    ActionMode.Callback callback = (ActionMode.Callback) this.holder;
    bf9 wrappedMode = wrapActionMode(mode);
    l29 menuCache = (l29) this.endVelocityVector;
    // Menu wrappers are cached by menu, so each d76 menu gets only one b86.
    Menu innerMenu = (Menu) menuCache.get(menu);
    if (innerMenu == null) {
      innerMenu = new b86((Context) this.context, menu);
      menuCache.put(menu, innerMenu);
    }
    return callback.onCreateActionMode(wrappedMode, innerMenu);
  }

  // Returns the stored value, or null when it is missing or not positive.
  public Long readLongPreference(TransferKind kind) {
    // holder must be an ExecutorHolder whose source is a FileStore; each TransferKind supplies the
    // key.
    ExecutorHolder executorHolder = (ExecutorHolder) this.holder;
    String str = kind.key;
    executorHolder.getClass();
    SharedPreferences fileStore = ((FileStore) executorHolder.source).prefs;
    Long valueOf = fileStore.contains(str) ? Long.valueOf(fileStore.getLong(str, 0L)) : null;
    if (valueOf != null && valueOf.longValue() > 0) {
      return valueOf;
    }
    return null;
  }

  public void addSampleExporter(int i, wi8 exporter) {
    SparseArray exporters = (SparseArray) this.context;
    String tag = saa.a;
    // The condition is false when track type i already has an exporter, so a second add for the
    // same type fails the check.
    xb3.J("Exactly one SampleExporter can be added for each track type.", !(exporters.indexOfKey(i) >= 0));
    exporters.put(i, exporter);
  }

  @Override
  public br v(long j, br initialValue, br targetValue, br initialVelocity) {
    br vector = (br) this.context;
    if (vector == null) {
      vector = initialValue.c();
      this.context = vector;
    }
    int b = vector.b();
    for (int i = 0; i < b; i++) {
      br vector2 = (br) this.context;
      if (vector2 != null) {
        vector2.e(i, ((cr) this.holder).get(i).e(initialValue.a(i), targetValue.a(i), initialVelocity.a(i), j));
      } else {
        lr4.k0("valueVector");
        throw null;
      }
    }
    br vector3 = (br) this.context;
    if (vector3 != null) {
      return vector3;
    }
    lr4.k0("valueVector");
    throw null;
  }

  public MultiHolder(woa primary, ExecutorHolder executorHolder, byte[] data, wl4[] items) {
    this.holder = primary;
    this.context = executorHolder;
    this.velocityVector = data;
    this.endVelocityVector = items;
  }

  public MultiHolder(ExecutorHolder executorHolder) {
    // holder is assigned first because readLongPreference reads it. The four stored times, with
    // missing or non-positive ones as null, seed the ja9 value, and l93.v derives
    // endVelocityVector from it.
    this.holder = executorHolder;
    TransferDefaults defaults = TransferDefaults.INSTANCE;
    this.context = defaults;
    ja9 times = nm0.d(new TransferTimes(
        readLongPreference(TransferKind.NOTES_IMPORT),
        readLongPreference(TransferKind.NOTES_BACKUP),
        readLongPreference(TransferKind.MEDIA_BACKUP),
        readLongPreference(TransferKind.MEDIA_IMPORT)));
    this.velocityVector = times;
    this.endVelocityVector = l93.v(times);
  }

  public MultiHolder(rk3 spec) {
    this((cr) new ExecutorHolder(spec, (byte) 13));
  }

  public MultiHolder(lna store, jna factory, gl1 defaultExtras) {
    // getClass() throws NullPointerException for a null argument, so all three must be non-null.
    store.getClass();
    factory.getClass();
    defaultExtras.getClass();
    this.holder = store;
    this.context = factory;
    this.velocityVector = defaultExtras;
    this.endVelocityVector = new FilterDefaults((byte) 25);
  }

  public MultiHolder(Context context, ActionMode.Callback callback) {
    this.context = context;
    this.holder = callback;
    this.velocityVector = new ArrayList();
    this.endVelocityVector = new l29(0);
  }

  /**
   * Only the animations are stored; the value and velocity vectors start null and are created by
   * v, f and w on first use.
   */
  public MultiHolder(cr animations) {
    this.holder = animations;
  }

  public MultiHolder(fi1 scope, oo1 handler, z71 listener, b0 parent) {
    this.holder = scope;
    this.context = parent;
    this.velocityVector = z20.a(Integer.MAX_VALUE, 6, null);
    this.endVelocityVector = new CanvasDrawer((byte) 15);
    // When the scope holds an element for hs3.s, a NotificationDispatchLambda is registered on it
    // with the handler, this holder and the listener.
    at4 job = (at4) scope.n.I(hs3.s);
    if (job != null) {
      job.N(new NotificationDispatchLambda(handler, this, listener, (byte) 26));
    }
  }

  @Override
  public br w(br initialValue, br targetValue, br initialVelocity) {
    br vector = (br) this.endVelocityVector;
    if (vector == null) {
      vector = initialVelocity.c();
      this.endVelocityVector = vector;
    }
    int b = vector.b();
    for (int i2 = 0; i2 < b; i2++) {
      br vector2 = (br) this.endVelocityVector;
      if (vector2 != null) {
        vector2.e(i2, ((cr) this.holder).get(i2).d(initialValue.a(i2), targetValue.a(i2), initialVelocity.a(i2)));
      } else {
        lr4.k0("endVelocityVector");
        throw null;
      }
    }
    br vector3 = (br) this.endVelocityVector;
    if (vector3 != null) {
      return vector3;
    }
    lr4.k0("endVelocityVector");
    throw null;
  }
}
