// Stand-in for androidx.lifecycle's ProcessLifecycleOwner (lifecycle-process is not served): the app
// process's lifecycle, STARTED while one of its activities is started and RESUMED while one is
// resumed, counted through the Application's activity callbacks (registered at the first get()).
package androidx.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ProcessLifecycleOwner private constructor() : LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.CREATED }
    private var started = 0
    private var resumed = 0

    override val lifecycle: Lifecycle get() = registry

    override fun onActivityStarted(activity: Activity) {
        if (++started == 1 && resumed == 0) registry.currentState = Lifecycle.State.STARTED
    }

    override fun onActivityResumed(activity: Activity) {
        if (++resumed == 1) registry.currentState = Lifecycle.State.RESUMED
    }

    override fun onActivityPaused(activity: Activity) {
        // The state drops at once here, while androidx delays the pause and stop events by 700 ms
        // so an activity recreation doesn't show.
        if (--resumed == 0 && started > 0) registry.currentState = Lifecycle.State.STARTED
    }

    override fun onActivityStopped(activity: Activity) {
        if (--started == 0) registry.currentState = Lifecycle.State.CREATED
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private var instance: ProcessLifecycleOwner? = null
        private var application: Application? = null

        /** The owner of the running Application (a new one when the Application changed, as between tests). */
        @JvmStatic
        @Synchronized
        fun get(): LifecycleOwner {
            val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
            if (instance == null || app !== application) {
                instance = ProcessLifecycleOwner().also { app?.registerActivityLifecycleCallbacks(it) }
                application = app
            }
            return instance!!
        }
    }
}
