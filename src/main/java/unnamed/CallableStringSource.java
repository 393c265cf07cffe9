/*
 * Adapts a Callable into a SourceBase whose compute() returns the callable's result cast to
 * String, rethrowing any exception wrapped in a RuntimeException.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableStringSource extends SourceBase {
	public final Callable callable;

	public CallableStringSource(Callable callable) {
		super(0, null, null, false);
		this.callable = callable;
	}

	@Override
	public final String compute() {
		try {
			return (String)this.callable.call();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
