package unnamed;

public final class ScopeAdapter extends ModelProvider {
    public ScopeAdapter(ModelStore viewModelStore) {
        super(viewModelStore);
    }
}
