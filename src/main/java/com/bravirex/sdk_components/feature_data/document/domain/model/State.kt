/*
 * Lists 51 entries, the fifty states and DC, each with its two-letter code as the enum name and
 * its English name as the display name, and maps a display name back to its code.
 */
package com.bravirex.sdk_components.feature_data.document.domain.model

/** The states of the United States (with DC), as a US document's region. */
enum class State(val displayName: String) {
    AL("Alabama"), AK("Alaska"), AZ("Arizona"), AR("Arkansas"), CA("California"), CO("Colorado"),
    CT("Connecticut"), DE("Delaware"), DC("District of Columbia"), FL("Florida"), GA("Georgia"),
    HI("Hawaii"), ID("Idaho"), IL("Illinois"), IN("Indiana"), IA("Iowa"), KS("Kansas"),
    KY("Kentucky"), LA("Louisiana"), ME("Maine"), MD("Maryland"), MA("Massachusetts"),
    MI("Michigan"), MN("Minnesota"), MS("Mississippi"), MO("Missouri"), MT("Montana"),
    NE("Nebraska"), NV("Nevada"), NH("New Hampshire"), NJ("New Jersey"), NM("New Mexico"),
    NY("New York"), NC("North Carolina"), ND("North Dakota"), OH("Ohio"), OK("Oklahoma"),
    OR("Oregon"), PA("Pennsylvania"), RI("Rhode Island"), SC("South Carolina"),
    SD("South Dakota"), TN("Tennessee"), TX("Texas"), UT("Utah"), VT("Vermont"),
    VA("Virginia"), WA("Washington"), WV("West Virginia"), WI("Wisconsin"), WY("Wyoming");

    /**
     * The match is exact and case-sensitive, so "new york" gives null, and a null name also gives
     * null. For example, "New York" returns "NY".
     */
    companion object {
        /** The code of the state with this name, or null. */
        fun findNameByDisplayName(displayName: String?): String? =
            entries.firstOrNull { it.displayName == displayName }?.name
    }
}
