/*
 * A ContentProvider used only for its onCreate, which passes the Application to the subclass's
 * initialize. The system creates providers as the process starts, before Application.onCreate.
 * Every data operation is a stub that returns null or 0.
 */
package di

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/** Runs the SDK's start-up when the app process starts (declared as a provider in the manifest). */
abstract class StartUpProvider : ContentProvider() {

    abstract fun initialize(application: Application)

    override fun onCreate(): Boolean {
        // The provider's context is cast to Application through applicationContext, which
        // subclasses receive in initialize.
        initialize(context!!.applicationContext as Application)
        // Returning true reports that the provider loaded.
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
