package pdfviewer

import android.graphics.pdf.PdfRenderer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.files.PdfRenderUtils
import app.ui.binding.PdfDocumentItemBinding

/** The pages of a PDF, one image each, drawn at the given width. */
internal class PdfAdapter(
    private val renderer: PdfRenderer,
    private val width: Int,
) : RecyclerView.Adapter<PdfAdapter.PageHolder>() {

    class PageHolder(val binding: PdfDocumentItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageHolder(PdfDocumentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        // The renderer opens one page at a time; renderPage closes it again.
        holder.binding.image.setImageBitmap(PdfRenderUtils.renderPage(renderer.openPage(position), width))
    }

    override fun getItemCount() = renderer.pageCount
}
