/*
 * Shows batch progress rows in a RecyclerView: each holder sets the batch name and a checkbox, and
 * shows or hides the checkbox according to the adapter's expanded flag. setItems replaces the
 * whole list and redraws it. The listener is handed to each holder at bind time, so rows bound
 * before setListener ignore clicks until they are bound again.
 */
package app.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.nick.ebxet.R
import java.util.ArrayList

class BatchProgressAdapter(val expanded : Boolean) : RecyclerView.Adapter<BatchViewHolder>() {


    /**
     * Stays null until setListener is called; the holders' safe calls then do nothing.
     */
    private var listener : BatchActionListener? = null
    private var items: ArrayList<BatchProgressModel> = ArrayList(0)

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(courses: ArrayList<BatchProgressModel>) {
        this.items.clear()
        // The entries are copied into the adapter's own list, so later edits to the caller's list
        // show only after another setItems call.
        this.items.addAll(courses)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false)
        return BatchViewHolder(view, expanded)
    }

    fun setListener(listener: BatchActionListener){
        this.listener = listener
    }

    interface BatchActionListener{
        fun onToggle(isEnable : Boolean, position: String)
        fun onBatchSelected(batchId: Int, batchName: String, index: Int, parentId: String)
    }
}

class BatchViewHolder(view: View, val expanded: Boolean) : RecyclerView.ViewHolder(view) {

    fun bind(batch: BatchProgressModel, listener: BatchProgressAdapter.BatchActionListener?) {
        itemView.findViewById<TextView>(R.id.tv_batch_name)!!.text = batch.batchName
        val toggle = itemView.findViewById<CheckBox>(R.id.cb_batch)!!
        toggle.isChecked = batch.isEnabled
        toggle.visibility = if (expanded) View.VISIBLE else View.GONE
        // The checkbox has already flipped when the click fires, so isChecked is the new state;
        // the position is read at click time.
        toggle.setOnClickListener { listener?.onToggle(toggle.isChecked, layoutPosition.toString()) }
        itemView.setOnClickListener { listener?.onBatchSelected(batch.batchId, batch.batchName, layoutPosition, batch.parentId) }
    }
}
