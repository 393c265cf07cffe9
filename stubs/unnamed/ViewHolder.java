// Stand-in for a Compose holder of its Android view (Compose is not served).
package unnamed;

public final class ViewHolder {
    public final Object view;

    public ViewHolder(Object view) {
        this.view = view;
    }
}
