/*
 * bf5 result whose output data is always xx1.c. Equality requires the exact same class and equal
 * output data. The hash adds the data's hash to the class name's hash times 31.
 */
package unnamed;

public final class FailureResult3 extends bf5 {
    public final xx1 outputData;

    public FailureResult3() {
        xx1 data = xx1.c;
        this.outputData = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FailureResult3.class != obj.getClass()) {
            return false;
        }
        return this.outputData.equals(((FailureResult3) obj).outputData);
    }

    @Override
    public final int hashCode() {
        return this.outputData.hashCode() + (FailureResult3.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failure {mOutputData=" + this.outputData + "}";
    }
}
