/*
 * Shows and hides the soft keyboard through the system InputMethodManager, either as a View
 * extension or through the helper object.
 */
package keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hiding works on the view's window token, so any view attached to that window can close the
    // keyboard.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/** Soft keyboard: hides it from a view's window, or shows it for a view. */
object KeyboardHelper {

    fun hideKeyboard(anchorView: View) = anchorView.hideKeyboard()

    fun showKeyboard(view: View) {
        // showSoftInput acts on the focused view, so the view takes focus first.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Short aliases for the same hide and show calls.
     */
    fun hide(view: View) = hideKeyboard(view)

    fun show(view: View) = showKeyboard(view)
}
