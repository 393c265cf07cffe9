/*
 * Reports network connectivity as a Boolean into a MutableStateFlow. A network counts as connected
 * only when it has both the validated and internet capabilities. Available and capability-change
 * events recompute that test, and a lost network always publishes false.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
   /**
    * Receives every update. A later callback overwrites the earlier value, so readers see only the
    * latest state.
    */
   public final MutableStateFlow listener;
   public final ConnectivityManager connectivityManager;

   /**
    * The monitor argument is accepted but not stored.
    */
   public NetworkStateCallback(MutableStateFlow listener, ConnectivityMonitor monitor, ConnectivityManager connectivityManager) {
      this.listener = listener;
      this.connectivityManager = connectivityManager;
   }

   /**
    * Looks up the capabilities at once, because the callback delivers only the network.
    */
   public final void onAvailable(Network network) {
      Boolean connected;
      Boolean reported;
      check: {
         network.getClass();
         // A null result, such as for a network already gone, counts as not connected.
         NetworkCapabilities capabilities = this.connectivityManager.getNetworkCapabilities(network);
         // 16 = validated, 12 = internet
         if(capabilities != null && capabilities.hasCapability(16) && capabilities.hasCapability(12)) {
            connected = Boolean.TRUE;
            break check;
         }

         connected = Boolean.FALSE;
      }

      MutableStateFlow listener = this.listener;
      reported = connected;
      listener.setValue(reported);
   }

   /**
    * Uses the capabilities delivered with the event, so it needs no lookup and has no null case.
    */
   public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
      network.getClass();
      capabilities.getClass();
      MutableStateFlow listener = this.listener;
      Boolean connected;
      if(capabilities.hasCapability(16) && capabilities.hasCapability(12)) {
         connected = Boolean.TRUE;
      } else {
         connected = Boolean.FALSE;
      }

      listener.setValue(connected);
   }

   /**
    * Publishes false even if another network is still up, until a later callback reports it.
    */
   public final void onLost(Network network) {
      network.getClass();
      this.listener.setValue(Boolean.FALSE);
   }
}
