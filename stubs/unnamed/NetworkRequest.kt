// Stand-in for Coil's NetworkRequest (Coil is not served): the GET of an image's URL.
package unnamed

import okhttp3.Request

class NetworkRequest(val url: String) {
    fun toRequest(): Request = Request.Builder().url(url).build()
}
