/*
 * Lazy holder that computes its value on the first getValue() call using the initializer, then
 * keeps the result. The initializer reference is dropped after that run. No locking is used.
 */
package unnamed;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import java.io.Serializable;

public final class LazyValue implements Lazy, Serializable
{
	public Object value;
	public Function0 initializer;

	public LazyValue(Function0 initializer)
	{
		this.initializer = initializer;
		// The UNINITIALIZED_VALUE marker, not null, marks the unset state, so a null result still
		// counts as initialized.
		this.value = UNINITIALIZED_VALUE.INSTANCE;
	}

	@Override
	public final boolean isInitialized()
	{
		return value != UNINITIALIZED_VALUE.INSTANCE;
	}

	@Override
	public final Object getValue()
	{
		final Object value_ = value;
		if (value_ == UNINITIALIZED_VALUE.INSTANCE)
		{
			final Function0 init = initializer;
			value = init.invoke();
			this.initializer = null;
		}
		return value;
	}

	@Override
	public final String toString()
	{
		// toString never triggers initialization.
		return isInitialized()
			? String.valueOf(getValue())
			: "Lazy value not initialized yet.";
	}
}
