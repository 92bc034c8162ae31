/*
 * Lists the documents of a rental contract by title, each with a download button. The button sends
 * an ACTION_VIEW intent for the document's url, so the system chooses the app that opens it; the
 * adapter itself downloads nothing. Documents are matched by url in the diff.
 */
package ru.bratanor.arendapro.domain.adapters

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.arendapro.data.remote.models.RentalAgreementDocument
import ru.bratanor.arendapro.databinding.ItemRentalAgreementDocumentsCellBinding

/**
 * The documents of a contract; the download button opens the document's url.
 */
class RentalAgreementDocumentsAdapter :
    ListAdapter<RentalAgreementDocument, RentalAgreementDocumentsAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemRentalAgreementDocumentsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val document = getItem(position)
        holder.binding.titleText.text = document.title
        holder.binding.downloadDocumentButton.setOnClickListener {
            // The context is taken from the tapped view, so the adapter keeps none of its own. The
            // url comes from the document captured when the row was bound.
            it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(document.url)))
        }
    }

    class ViewHolder(val binding: ItemRentalAgreementDocumentsCellBinding) : RecyclerView.ViewHolder(binding.root)

    private object DiffCallback : DiffUtil.ItemCallback<RentalAgreementDocument>() {
        override fun areItemsTheSame(oldItem: RentalAgreementDocument, newItem: RentalAgreementDocument) = oldItem.url == newItem.url
        override fun areContentsTheSame(oldItem: RentalAgreementDocument, newItem: RentalAgreementDocument) = oldItem == newItem
    }
}
