/*
 * Each call to a builds a p00 from the result's a field, the options, and the store and scope
 * given at construction.
 */
package unnamed;

public final class ProcessorFactory implements fz0 {
    public final fl1 scope;
    public final i85 store;

    public ProcessorFactory(i85 store, fl1 scope) {
        this.store = store;
        this.scope = scope;
    }

    @Override
    public final p00 a(hm5 result, uy3 options) {
        return new p00(result.a, options, this.store, this.scope);
    }
}
