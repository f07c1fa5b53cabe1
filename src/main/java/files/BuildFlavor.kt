package files

import com.bravirex.sdk_components.core.utils.FlavorType

/** The flavour this SDK build is: the published one. */
object BuildFlavor {
    val flavor: FlavorType = FlavorType.PROD
}
