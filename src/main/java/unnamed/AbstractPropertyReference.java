/*
 * A property reference that returns itself as its reflected object and forwards getDelegate and
 * getGetter to getReflected(); invoke reads through get. Both getter accessors call the reflected
 * getter and then return null.
 */
package unnamed;

public abstract class AbstractPropertyReference extends PropertyReferenceBase implements ReadableProperty {

    @Override
    public KCallable computeReflected() {
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public Object getDelegate(Object obj) {
        return ((ReadableProperty) this.getReflected()).getDelegate(obj);
    }

    @Override
    public ReadablePropertyGetter getGetter() {
        ((ReadableProperty) this.getReflected()).getGetter();
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        return this.get(obj);
    }

    public PropertyGetter getBaseGetter() {
        getGetter();
        return null;
    }

    public AbstractPropertyReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
