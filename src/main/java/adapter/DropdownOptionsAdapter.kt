/*
 * Both overrides go through createItemView and differ only in the layout they inflate, so the
 * resource 0 passed to ArrayAdapter is never inflated. getDropDownView draws the rows of the open
 * list, and getView draws the closed spinner.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.resources.Layout
import app.resources.ViewIds
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDropdownDto
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.RowListOptions

/**
 * Spinner adapter listing the options of one dropdown input by their labels, styled by the given
 * AppearanceManager. It uses the same row layouts as the proof-of-residence type spinner.
 */
internal class DropdownOptionsAdapter(
    context: Context,
    dto: DynamicInputDropdownDto,
    private val appearanceManager: AppearanceManager
) : ArrayAdapter<RowListOptions>(context, 0, dto.options) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        createItemView(Layout.metamap_spinner_por_type, position, parent)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        createItemView(Layout.metamap_item_por_type, position, parent)

    /**
     * Inflates a new view on every call. Each layout must hold views with ViewIds.container and
     * ViewIds.tvItemPortype. A null option at the position leaves the label empty.
     */
    private fun createItemView(layoutRes: Int, position: Int, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(layoutRes, parent, false)
        appearanceManager.applyStyle(view.findViewById<ViewGroup>(ViewIds.container))
        view.findViewById<TextView>(ViewIds.tvItemPortype).text = getItem(position)?.label
        return view
    }
}
