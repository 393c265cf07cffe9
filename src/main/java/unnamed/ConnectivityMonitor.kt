package unnamed

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.flow.MutableStateFlow

/** The device's network as progress sync sees it; [online] is kept current by a [NetworkStateCallback]. */
class ConnectivityMonitor(context: Context) {
    /**
     * Null when the service is unavailable. No callback is registered then, and online stays
     * false.
     */
    val connectivityManager: ConnectivityManager? = context.getSystemService(ConnectivityManager::class.java)

    /** Whether a validated internet connection is up (the callback reports the current network once registered). */
    val online = MutableStateFlow(false)

    init {
        // online stays false until the callback's first report.
        connectivityManager?.registerDefaultNetworkCallback(NetworkStateCallback(online, this, connectivityManager))
    }
}
