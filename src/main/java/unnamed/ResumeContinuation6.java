/*
 * Continuation frame for RecipeExtractor.extractRecipe that keeps its saved state, label and
 * result; on resume it stores the result, sets the sign bit of resumeIndex and re-enters
 * extractRecipe with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class  ResumeContinuation6 extends ContinuationImpl {
    public AccountKey state;
    public String label;
    public Object result;
    public int resumeIndex;
    public final  RecipeExtractor owner;

    public  ResumeContinuation6(RecipeExtractor owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeIndex |= Integer.MIN_VALUE;
        return this.owner.extractRecipe(null, this);
    }
}
