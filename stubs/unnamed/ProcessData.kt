// Stand-in for Firebase Sessions' ProcessData (Firebase is not served): a process's pid and uuid,
// the values of SessionData's processDataMap.
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ProcessData(val pid: Int, val uuid: String)
