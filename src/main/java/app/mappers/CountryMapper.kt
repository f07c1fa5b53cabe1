package app.mappers

import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.DocumentSubtype
import com.bravirex.sdk_components.common.models.socket.response.countries.CountryResponse

/** The country list of `countries.list`: an unsupported country is restricted. */
fun List<CountryResponse>.toCountries(): List<Country> = map { country ->
    Country(
        country.code,
        country.name,
        country.dialingCode,
        country.unsupported,
        country.documentSubtypes?.map { DocumentSubtype(it.id, it.title) }
    )
}
