/*
 * Contract for filters that accept, resolve and prioritise a request context, with a shared
 * default instance.
 */
package unnamed;

public interface EventFilter {

	FilterDefaults DEFAULT_FILTER = new FilterDefaults((byte) 24);

	boolean accepts(RequestContext event);

	Resolution resolve(RequestContext event);

	int getPriority(RequestContext event);
}
