package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solvarex.app.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import plexstub.PlexStubServer
import android.content.Intent
import android.net.Uri
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SigninScratchTest {
    private fun find(v: View, tag: String): View? {
        if (v.tag == tag) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), tag)?.let { return it }
        return null
    }
    private fun dump(v: View, out: StringBuilder) {
        if (v is TextView) out.append(v.text).append(" {").append(v.tag).append("}\n")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), out)
    }

    @Test
    fun flow() {
        val plex = PlexStubServer.start()
        System.setProperty(PlexHttp.URL_PROPERTY, plex.url)
        plex.addServer("Second Server")
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).setAction(Intent.ACTION_VIEW).setData(Uri.parse("solvarex://connect_plex"))
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            val root = activity.window.decorView
            awaitMain { find(root, "plex_sign_in") != null }
            find(root, "plex_sign_in")!!.performClick()
            awaitMain { (find(root, "plex_status") as TextView?)?.text?.contains("Code:") == true }
            val status = (find(root, "plex_status") as TextView).text.toString()
            println("STATUS: $status")
            plex.approve(status.substringAfter("Code: ").trim())
            repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); if (find(root, "plex_server_row_" + plex.servers.last().clientIdentifier) != null) return@repeat }
            val sb = StringBuilder(); dump(root, sb); println("SCREEN:\n$sb")
            val row = root.let { r -> plex.servers.map { find(r, "plex_server_row_" + it.clientIdentifier) } }
            println("ROWS: $row")
            row.first()!!.performClick()
            repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
            val sb2 = StringBuilder(); dump(root, sb2); println("AFTER:\n$sb2")
            println("STARTED: " + shadowOf(activity).nextStartedActivity)
        } finally {
            System.clearProperty(PlexHttp.URL_PROPERTY)
            plex.stop()
        }
    }
}
