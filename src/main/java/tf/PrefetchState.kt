/*
 * Prefetch states that a consumer branches on; only success carries the prefetched data and
 * runtime string, and only error carries a MediaVerificationError.
 */
package tf

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData

/** Where the prefetch (token, verification, socket join) stands. */
sealed class PrefetchState {
    object Loading : PrefetchState()
    object Ready : PrefetchState()
    data class Success(val initialData: PrefetchedData, val runtime: String?) : PrefetchState()
    data class Error(val error: MediaVerificationError) : PrefetchState()
}
