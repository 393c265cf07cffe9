// Stand-in for Hilt's ActivityComponentManager (Hilt is not served): makes an activity's component
// once, from the Application's singleton component (the Application's own when it holds one, else
// the process graph), and keeps the activity's retained view model holder.
package unnamed;

import android.app.Application;

import com.solvarex.app.MainActivity;

public final class ActivityComponent {
    public final MainActivity activity;
    public final ComponentFields componentFields;
    public ViewModelHolder viewModelHolder;
    private ActivityComponentImpl component;

    public ActivityComponent(MainActivity activity) {
        this.activity = activity;
        this.componentFields = new ComponentFields(activity, activity);
    }

    public synchronized Object generatedComponent() {
        if (component == null) {
            Application application = activity.getApplication();
            SingletonComponentImpl singleton = application instanceof GeneratedComponentSource
                    ? (SingletonComponentImpl) ((GeneratedComponentSource) application).generatedComponent()
                    : SingletonComponentImpl.forApplication(application);
            component = new ActivityComponentImpl(singleton, this);
        }
        return component;
    }
}
