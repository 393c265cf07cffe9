// Stand-in for Compose's stylus handwriting handler of a text field (Compose is not served): the
// field's view and the input method manager that starts handwriting on it.
package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager

class HandwritingController(val view: View) {
    fun inputMethodManager(): InputMethodManager = view.context.getSystemService(InputMethodManager::class.java)!!
}
