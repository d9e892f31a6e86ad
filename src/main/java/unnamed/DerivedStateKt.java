/*
 * The R8-merged class that FailureResult2 extends: the base of that failure value. Its static
 * members (the helpers the other files call on DerivedStateKt) come in with their parts.
 */
package unnamed;

public abstract class DerivedStateKt {
}
