package unnamed;

public abstract class ViewModelScopes {
    public static final LockHolder lock;

    static {
        lock = new LockHolder(15);
    }

    /**
     * Returns the scope stored on the holder, creating and storing it on first use.
     */
    public static final ViewModelCoroutineScope viewModelScope(final ViewModelHolder holder) {
        holder.getClass();
        ViewModelCoroutineScope scope;
        // The lock makes check-then-store atomic, so concurrent callers on one holder get the same
        // scope.
        synchronized (ViewModelScopes.lock) {
            scope = (ViewModelCoroutineScope)holder.getTag("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                ScopeContext context = EmptyContext.INSTANCE;
                try {
                    final DefaultDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
                    context = MainDispatcherHolder.INSTANCE.dispatcher;
                }
                catch (final MissingImplementationError | IllegalStateException e) {
                    // No main dispatcher available: keep the empty context
                }
                // A new Job is added so cancelling this scope does not affect other scopes.
                final Object plus = context.plus(Coroutines.newJob());
                scope = new ViewModelCoroutineScope(plus);
                holder.setTag("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
            }
        }
        return scope;
    }
}
