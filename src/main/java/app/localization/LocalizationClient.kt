package app.localization

import io.ktor.client.HttpClient

/** Held by the API module; nothing calls it. */
class LocalizationClient(private val client: HttpClient)
