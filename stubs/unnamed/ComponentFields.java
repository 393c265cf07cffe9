// Stand-in for Hilt's ActivityRetainedComponentManager fields (Hilt is not served): the activity
// whose view model store keeps the retained component, and the activity as a context.
package unnamed;

import com.solvarex.app.MainActivity;

public final class ComponentFields {
    public final BaseActivity activity;
    public final MainActivity context;

    public ComponentFields(BaseActivity activity, MainActivity context) {
        this.activity = activity;
        this.context = context;
    }
}
