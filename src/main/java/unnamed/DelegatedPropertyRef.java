/*
 * Property reference with no bound receiver, declared on compose-ui's SemanticsPropertiesKt (EventSinkOps stood for it) with the given name and
 * signature. computeReflected hands back this same object. getDelegate and getGetter forward to
 * whatever getReflected returns, cast to DelegatedPropertyRef. invoke and get end in throw null,
 * so they never return normally.
 */
package unnamed;

public final class DelegatedPropertyRef extends ReferenceBase implements ReadableProperty, MutableProperty {
    public DelegatedPropertyRef(String name, String signature) {
        super(Receivers.NO_RECEIVER, androidx.compose.ui.semantics.SemanticsPropertiesKt.class, name, signature, 1);
    }

    @Override
    public final cv4 computeReflected() {
        e88.a.getClass();
        return this;
    }

    @Override
    public final Object getDelegate(Object receiver) {
        return ((DelegatedPropertyRef) getReflected()).getDelegate(receiver);
    }

    @Override
    public final mv4 getGetter() {
        ((DelegatedPropertyRef) getReflected()).getGetter();
        return null;
    }

    @Override
    public final Object invoke(Object receiver) {
        getGetter();
        throw null;
    }

    @Override
    public final Object get(Object obj) {
        throw null;
    }
}
