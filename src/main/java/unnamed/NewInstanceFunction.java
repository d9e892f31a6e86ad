/*
 * Function reference that builds a new SpacerElement on every invoke. NEW_INSTANCE is the shared
 * instance describing the no-argument constructor to FunctionImpl.
 */
package unnamed;

public final class NewInstanceFunction extends FunctionImpl implements Function0 {
    public static final NewInstanceFunction NEW_INSTANCE = new NewInstanceFunction(0, SpacerElement.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new SpacerElement();
    }

  public NewInstanceFunction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
