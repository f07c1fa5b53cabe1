package app.files

import android.util.Patterns

/** Checks an email address locally before it is sent. */
object EmailValidator {
    fun isValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
}
