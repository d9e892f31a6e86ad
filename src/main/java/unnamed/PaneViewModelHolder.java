package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class PaneViewModelHolder implements mna, l54 {
    public final jna factory;
    public final rl6 extras;
    public final lna store;

    public PaneViewModelHolder(mna owner, Bundle bundle, Context context) {
        context.getClass();
        this.store = new lna();
        l54 hasViewModelFactory = null;
        if (owner instanceof l54) {
            hasViewModelFactory = (l54) owner;
        }
        jna providerFactory;
        if (owner instanceof op6) {
            providerFactory = h83.u(context, ((op6) owner).d());
        } else if (hasViewModelFactory != null) {
            providerFactory = hasViewModelFactory.d();
        } else {
            CoroutineErrors.fail("A pane needs a Hilt view model factory");
            throw null;
        }
        this.factory = providerFactory;
        gl1 baseExtras;
        if (hasViewModelFactory == null || (baseExtras = hasViewModelFactory.e()) == null) {
            baseExtras = el1.b;
        }
        rl6 rl = new rl6(baseExtras);
        rl.a.put(lr4.a0, bundle);
        this.extras = rl;
    }

    @Override
    public final jna d() {
        return this.factory;
    }

    @Override
    public final gl1 e() {
        return this.extras;
    }

    @Override
    public final lna g() {
        return this.store;
    }
}
