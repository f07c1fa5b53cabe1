package options

import com.bravirex.sdk_components.common.models.socket.response.join_room.Options
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.RowListOptions

/**
 * The options of a dropdown field as the backend sends them, as rows of the dropdown, in the same
 * order.
 */
internal object DropdownOptionsMapper {
    @JvmStatic
    fun toDropdownOptions(options: List<Options>): List<RowListOptions> =
        options.map { RowListOptions(it.label, it.value) }
}
