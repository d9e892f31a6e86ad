/*
 * Builds four ComposableLambdaImpl objects once, at class load, each from a key number, a false
 * flag and a lambda body. Only noOpSpec and secondSpec keep theirs.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class Springs {
    public static final ComposableLambdaImpl noOpSpec;
    public static final ComposableLambdaImpl secondSpec;

    static {
        // Only the second and the fourth lambda are kept in fields.
        new ComposableLambdaImpl(657782987, false, StepOperator.VARIANT_1);
        noOpSpec = new ComposableLambdaImpl(-1270442071, false, SpringDamping.first);
        new ComposableLambdaImpl(575301698, false, StepOperator.VARIANT_0);
        secondSpec = new ComposableLambdaImpl(-643931612, false, SpringDamping.second);
    }
}
