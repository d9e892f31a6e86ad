/*
 * A continuation that saves the resumed result, sets the sign bit of label, and calls
 * ImageLoaders.loadImage again with itself.
 */
package unnamed;

public final class ResultContinuation3 extends ii1 {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ImageLoaders.loadImage(null, null, this);
    }

    public ResultContinuation3(hi1 completion) {
        super(completion);
    }
}
