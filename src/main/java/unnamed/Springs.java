/*
 * Builds four ComposableLambdaHolder objects once, at class load, each from a key number, a false
 * flag and a lambda body. Only noOpSpec and secondSpec keep theirs.
 */
package unnamed;

public abstract class Springs {
    public static final ComposableLambdaHolder noOpSpec;
    public static final ComposableLambdaHolder secondSpec;

    static {
        // Only the second and the fourth lambda are kept in fields.
        new ComposableLambdaHolder(657782987, false, StepOperator.VARIANT_1);
        noOpSpec = new ComposableLambdaHolder(-1270442071, false, SpringDamping.first);
        new ComposableLambdaHolder(575301698, false, StepOperator.VARIANT_0);
        secondSpec = new ComposableLambdaHolder(-643931612, false, SpringDamping.second);
    }
}
