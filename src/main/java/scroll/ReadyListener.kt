package scroll

/**
 * Told once a PinchRecyclerView has laid out its first pages.
 */
fun interface ReadyListener {
    fun onReady()
}
