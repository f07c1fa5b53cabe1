package app.drawable

import android.app.Application
import android.graphics.drawable.Drawable
import coil.imageLoader
import coil.request.ImageRequest
import java.util.concurrent.ConcurrentHashMap

/** Loads the web steps' icons ahead of time and keeps them, so the start screen shows them at once. */
class DrawablePrefetchUtil(private val application: Application) {
    private val held = ConcurrentHashMap<String, Drawable>()

    suspend fun fetchAndHold(url: String) {
        application.imageLoader.execute(ImageRequest.Builder(application).data(url).build()).drawable
            ?.let { held[url] = it }
    }
}
