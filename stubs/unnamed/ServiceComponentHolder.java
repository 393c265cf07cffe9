// Stand-in for Hilt's ServiceComponentManager (Hilt is not served): makes a service's component
// from the application's singleton component (the Application's own when it holds one, else one
// graph per process for the application).
package unnamed;

import android.app.Application;
import android.app.Service;

public final class ServiceComponentHolder implements GeneratedComponentSource {
    public final Service service;

    public ServiceComponentHolder(Service service) {
        this.service = service;
    }

    @Override
    public Object generatedComponent() {
        Application application = service.getApplication();
        SingletonComponentImpl singleton = application instanceof GeneratedComponentSource
                ? (SingletonComponentImpl) ((GeneratedComponentSource) application).generatedComponent()
                : SingletonComponentImpl.forApplication(application);
        // A new component on each call; Hilt's manager builds one and keeps it.
        return new ServiceComponentImpl(singleton);
    }
}
