/*
 * Reads the number of processors available to the runtime once, when the class loads.
 */
package unnamed;

public abstract class ProcessorInfo
{
    public static final int processorCount;

    static
    {
        Runtime runtime = Runtime.getRuntime();
        processorCount = runtime.availableProcessors();
    }
}
