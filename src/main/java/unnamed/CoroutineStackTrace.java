/*
 * Holds a static constant zero, set to 0, whose class initialiser also builds a stack-trace
 * element from a fresh exception and resolves two class names. Each name comes from
 * getCanonicalName; if that call throws, the failure is caught and a fixed fully qualified name
 * string is used instead.
 */
package unnamed;

public abstract class CoroutineStackTrace {

  public static final int zero;
  static {
    zero = 0;

    Throwable culprit = new Exception();
    String methodName = (AwaitAll.class.getSimpleName());
    StackTraceElement[] stackTrace = culprit.getStackTrace();
    StackTraceElement element = stackTrace[0];
    new StackTraceElement("_COROUTINE." + methodName, "_", element.getFileName(), element.getLineNumber());

    Object baseContinuationClass;
    try {
      baseContinuationClass = BaseContinuation.class.getCanonicalName();
    } catch (Throwable e) {
      baseContinuationClass = new FailedResult(e);
    }

    // exceptionOrNull is non-null only for the FailedResult from the catch, so a successful lookup
    // keeps the canonical name.
    if (ResultStatus.exceptionOrNull(baseContinuationClass) != null) {
      baseContinuationClass = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
    }

    Object stopAtClass;
    try {
      stopAtClass = CoroutineStackTrace.class.getCanonicalName();
    } catch (Throwable e) {
      stopAtClass = new FailedResult(e);
    }

    if (ResultStatus.exceptionOrNull(stopAtClass) != null) {
      stopAtClass = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
    }

  }
}
