/*
 * Entry tied to an update scope. The owner and the two objects are fixed, while count and job can
 * change: count starts at the given priority and job starts as null.
 */
package unnamed;

public final class PendingEntry {

            public final UpdateScope owner;
            public final Object first;
            public final Object second;
            public ComposableLambda job;
            public int count;

            public PendingEntry(
                UpdateScope updateScope,
                int priority,
                Object context,
                Object contentTransformStartX
            ) {
                this.owner = updateScope;
                this.first = context;
                this.second = contentTransformStartX;
                // The priority argument becomes the starting count.
                this.count = priority;
            }
        }
