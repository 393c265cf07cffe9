package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the device has a validated internet connection, kept current by a [NetworkStateCallback]. */
class ConnectivityMonitor(context: Context) {
    val connectivityManager: ConnectivityManager? = context.getSystemService(ConnectivityManager::class.java)

    val online = MutableStateFlow(
        connectivityManager?.let { cm ->
            cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }?.let {
                it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                    it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }
        } ?: false
    )

    init {
        connectivityManager?.registerDefaultNetworkCallback(NetworkStateCallback(online, this, connectivityManager))
    }
}
