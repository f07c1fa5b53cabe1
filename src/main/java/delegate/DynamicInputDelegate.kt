package delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.BaseDynamicInputDto
import ui.dynamicinput.BaseDropdownViewHolder

/**
 * One kind of row of the dynamic input list: which items it shows, its view type, and how its view
 * holder is created, bound and recycled.
 */
internal interface DynamicInputDelegate {
    val viewType: Int

    fun isForViewType(item: Any): Boolean

    fun onCreateViewHolder(parent: ViewGroup): BaseDropdownViewHolder

    fun onBindViewHolder(item: DynamicInputViewModel.UiModel, position: Int, holder: BaseDropdownViewHolder)

    fun onViewRecycled(holder: BaseDropdownViewHolder) {
    }
}

/**
 * The row for inputs of one DTO class: inflates [layoutRes] into the holder [createHolder] makes,
 * and binds it with [bind].
 */
internal class RowDelegate<H : BaseDropdownViewHolder>(
    override val viewType: Int,
    private val inputClass: Class<out BaseDynamicInputDto>,
    private val layoutRes: Int,
    private val createHolder: (View) -> H,
    private val bind: (H, DynamicInputViewModel.UiModel, Int) -> Unit
) : DynamicInputDelegate {

    override fun isForViewType(item: Any): Boolean =
        inputClass.isInstance((item as DynamicInputViewModel.UiModel).input)

    override fun onCreateViewHolder(parent: ViewGroup): BaseDropdownViewHolder =
        createHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(item: DynamicInputViewModel.UiModel, position: Int, holder: BaseDropdownViewHolder) =
        bind(holder as H, item, position)
}
