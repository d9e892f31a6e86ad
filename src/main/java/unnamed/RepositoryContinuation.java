/*
 * Continuation that records a resumed result and re-enters ImportJobRepository.checkImport with
 * itself.
 */
package unnamed;

import com.jaldafen.service.ImportJobRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final ImportJobRepository repository;

	public RepositoryContinuation(ImportJobRepository repository, Continuation completion) {
		super(completion);
		this.repository = repository;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit on label marks this frame as resumed before checkImport runs again.
		this.label |= Integer.MIN_VALUE;
		return this.repository.checkImport(null, this);
	}
}
