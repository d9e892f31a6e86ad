/*
 * Creates a CoroutineScopeHolder for a requested class, with kind choosing one of three strategies
 * and payload holding what that strategy needs. Kind 0 expects a ComponentHost and builds a ua
 * from its application-level registry and the extras. Kind 1 expects a ContactCache and resolves
 * the class through a name-keyed provider map or an assisted factory. Any other kind expects a gna
 * array and runs the initializer registered for the class.
 */
package unnamed;

import java.io.Closeable;
import java.util.Arrays;

public final class sa implements jna {
    public final byte kind;
    public final Object payload;

    public sa(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final CoroutineScopeHolder b(Class cls, rl6 extras) {
        byte kind2 = this.kind;
        CoroutineScopeHolder viewModel = null;
        switch (kind2) {
            case 0: {
                TextWriter savedState = new TextWriter(extras);
                // The application object must be a ta whose b field is a ServiceRegistry2, or the
                // casts throw ClassCastException.
                ServiceRegistry2 registry = ((ServiceRegistry2) (ta) ComposeScreens.findApplicationObject((ComponentHost) payload, ta.class)).b;
                gu1 retained = new gu1(registry);
                // cls is never consulted on this path, so every requested class gets a ua built
                // from a new gu1 over the registry and a TextWriter over extras.
                return new ua(retained, savedState);
            }
            case 1: {
                MainThreadListeners listeners = new MainThreadListeners();
                ContactCache bundle = (ContactCache) payload;
                SavedStateStore savedState = StringUtils.W(extras);
                // bundle.o and bundle.p must hold a ServiceRegistry2 and a gu1; the new ku1 also
                // takes the SavedStateStore built from extras.
                ku1 component = new ku1((ServiceRegistry2) bundle.o, (gu1) bundle.p, savedState);
                ku1 entryPoint = (ku1) Alignments.m(component, g94.class);

                VaultScreenUtilsKt.o(64, "expectedSize");
                // The 64 passed here and to the size check matches the 64 O calls that follow.
                ku3 keyMap = new ku3(64, (byte) 6);
                keyMap.O("v7", entryPoint.c);
                keyMap.O("hc", entryPoint.d);
                keyMap.O("sw", entryPoint.e);
                keyMap.O("yz", entryPoint.f);
                keyMap.O("l70", entryPoint.g);
                keyMap.O("fc0", entryPoint.h);
                keyMap.O("gc0", entryPoint.i);
                keyMap.O("ce0", entryPoint.j);
                keyMap.O("si0", entryPoint.k);
                keyMap.O("rk0", entryPoint.l);
                keyMap.O("cl0", entryPoint.m);
                keyMap.O("ja1", entryPoint.n);
                keyMap.O("yo1", entryPoint.o);
                keyMap.O("fq1", entryPoint.p);
                keyMap.O("zt1", entryPoint.q);
                keyMap.O("vv1", entryPoint.r);
                keyMap.O("ug2", entryPoint.s);
                keyMap.O("nq2", entryPoint.t);
                keyMap.O("f03", entryPoint.u);
                keyMap.O("s13", entryPoint.v);
                keyMap.O("a93", entryPoint.w);
                keyMap.O("vb3", entryPoint.x);
                keyMap.O("ti3", entryPoint.y);
                keyMap.O("xp3", entryPoint.z);
                keyMap.O("xq3", entryPoint.A);
                keyMap.O("z54", entryPoint.B);
                keyMap.O("p74", entryPoint.C);
                keyMap.O("v74", entryPoint.D);
                keyMap.O("mk4", entryPoint.E);
                keyMap.O("xa5", entryPoint.F);
                keyMap.O("qi5", entryPoint.G);
                keyMap.O("cw5", entryPoint.H);
                keyMap.O("tx5", entryPoint.I);
                keyMap.O("m06", entryPoint.J);
                keyMap.O("r66", entryPoint.K);
                keyMap.O("if6", entryPoint.L);
                keyMap.O("pl6", entryPoint.M);
                keyMap.O("ys6", entryPoint.N);
                keyMap.O("uz6", entryPoint.O);
                keyMap.O("y17", entryPoint.P);
                keyMap.O("w27", entryPoint.Q);
                keyMap.O("x87", entryPoint.R);
                keyMap.O("be7", entryPoint.S);
                keyMap.O("zg7", entryPoint.T);
                keyMap.O("zp7", entryPoint.U);
                keyMap.O("rq7", entryPoint.V);
                keyMap.O("it7", entryPoint.W);
                keyMap.O("qt7", entryPoint.X);
                keyMap.O("tv7", entryPoint.Y);
                keyMap.O("my7", entryPoint.Z);
                keyMap.O("hz7", entryPoint.a0);
                keyMap.O("l58", entryPoint.b0);
                keyMap.O("d88", entryPoint.c0);
                keyMap.O("zc8", entryPoint.d0);
                keyMap.O("md8", entryPoint.e0);
                keyMap.O("to8", entryPoint.f0);
                keyMap.O("lq8", entryPoint.g0);
                keyMap.O("zx8", entryPoint.h0);
                keyMap.O("l09", entryPoint.i0);
                keyMap.O("vb9", entryPoint.j0);
                keyMap.O("kca", entryPoint.k0);
                keyMap.O("bea", entryPoint.l0);
                keyMap.O("zpa", entryPoint.m0);
                keyMap.O("eza", entryPoint.n0);
                // The provider is found by the requested class's full name; a null result means no
                // entry was registered under that name.
                b18 provider = (b18) keyMap.o(true).get(cls.getName());
                cr2 callbackKey = h94.d;
                // The callback is looked up in extras.a under the key h94.d and may be absent.
                ov3 creationCallback = (ov3) extras.a.get(callbackKey);
                Alignments.m(component, g94.class);
                // Exactly one source must apply: an assisted factory from r88.t together with a
                // creation callback from extras, or a provider with neither. Each mismatch goes to
                // CoroutineErrors.m and returns null if that call returns, except factory plus
                // provider, which throws AssertionError.
                Object assistedFactory = r88.t.get(cls);
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        CoroutineErrors.m(cls.getName(), " does not have an assisted factory specified in @HiltViewModel.",
                                "Found creation callback but class ");
                        return viewModel;
                    }
                    if (provider == null) {
                        CoroutineErrors.m(cls.getName(),
                                " to be available in the multi-binding of @HiltViewModelMap but none was found.",
                                "Expected the @HiltViewModel-annotated class ");
                        return viewModel;
                    }
                    viewModel = (CoroutineScopeHolder) provider.get();
                } else {
                    if (provider != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName()
                                + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (creationCallback == null) {
                        CoroutineErrors.m(cls.getName(),
                                " using @AssistedInject but no creation callback was provided in CreationExtras.",
                                "Found @HiltViewModel-annotated class ");
                        return viewModel;
                    }
                    // The callback receives the assisted factory and builds the holder itself, so
                    // the provider map plays no part on this path.
                    viewModel = (CoroutineScopeHolder) creationCallback.invoke(assistedFactory);
                }
                // Close the listeners together with the view model, right away if it is already closed
                Closeable closeable = listeners::a;
                // Both construction paths must yield a non-null holder, since its a registry is
                // read here.
                CloseableRegistry closeables = viewModel.a;
                if (closeables.closed) {
                    CloseableRegistry.closeQuietly(closeable);
                } else {
                    synchronized (closeables.lock) {
                        closeables.closeables.add(closeable);
                    }
                }
                return viewModel;
            }
            default: {
                g01 modelClass = e88.a(cls);
                gna[] initializers = (gna[]) payload;
                // The search runs over a copy, so the payload array itself is only read; with
                // duplicate classes the first matching entry wins.
                gna[] copy = Arrays.copyOf(initializers, initializers.length);
                int length = copy.length;
                int i = 0;
                gna match;
                while (true) {
                    if (i >= length) {
                        match = null;
                        break;
                    }
                    match = copy[i];
                    if (match.a.equals(modelClass)) {
                        break;
                    }
                    i++;
                }
                CoroutineScopeHolder created;
                ov3 initializer;
                // An empty array, no matching class, an entry whose b is null, or an initializer
                // returning null all end at CoroutineErrors.f.
                if (match != null && (initializer = match.b) != null) {
                    created = (CoroutineScopeHolder) initializer.invoke(extras);
                } else {
                    created = null;
                }
                if (created != null) {
                    viewModel = created;
                } else {
                    // The message includes modelClass.b(); if CoroutineErrors.f returns, null is
                    // returned.
                    CoroutineErrors.f(StringUtils2.o("No initializer set for given class ", modelClass.b()));
                }
                return viewModel;
            }
        }
    }
}
