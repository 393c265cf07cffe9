// Stand-in for Coil's NetworkResponse (Coil is not served): the status and body bytes of an image
// response, read while the OkHttp response is open.
package unnamed

import okhttp3.Response

class NetworkResponse(val code: Int, val body: ByteArray)

fun Response.toNetworkResponse(): NetworkResponse = NetworkResponse(code, body.bytes())
