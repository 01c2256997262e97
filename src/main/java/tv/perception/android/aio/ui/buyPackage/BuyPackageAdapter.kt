/*
 * Shows the purchasable packages as a RecyclerView list, one row per list entry. Each row shows
 * the package name and a price. A discounted price is shown only when it is above zero and below
 * the full price. Row clicks are reported to the listener as the adapter position, which the
 * caller maps back into list.
 */
package tv.perception.android.aio.ui.buyPackage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tv.perception.android.aio.databinding.BuyPackageItemListBinding
import tv.perception.android.aio.models.response.BuyPackageResponse
import tv.perception.android.aio.utils.MovieUtils

class BuyPackageAdapter(
    var list: List<BuyPackageResponse>, var listener: OnItemClickListener
) : RecyclerView.Adapter<BuyPackageAdapter.BuyPackageViewHolder>() {

    /**
     * Assigned in onCreateViewHolder from the parent, so it is only usable after the first row has
     * been created.
     */
    lateinit var context: Context

    interface OnItemClickListener {
        fun onPackageItemClick(position: Int)
    }

    /**
     * Replaces the listener given to the constructor; rows bound afterwards report to the new one.
     */
    fun setOnItemClickListener(mListener: OnItemClickListener) {
        listener = mListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuyPackageViewHolder {
        val binding = BuyPackageItemListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = BuyPackageViewHolder(binding)
        context = parent.context
        return holder
    }

    override fun onBindViewHolder(holder: BuyPackageViewHolder, position: Int) {

        val currentItem = list[position]
        // Turns off reuse for every holder, so each row is inflated and bound fresh.
        holder.setIsRecyclable(false)

        holder.binding.apply {
            root.setOnClickListener {
                // The position captured at bind time is what the listener receives, and it indexes
                // list.
                listener.onPackageItemClick(position)
            }

            txtViewDays.text = currentItem.nameFa

            // No discount at all: only the full price is shown and the struck-through line stays
            // hidden.
            if (currentItem.priceDiscount == null) {
                val price = MovieUtils.priceFormat(currentItem.price.toString())
                txtViewPrice.text =
                    "$price تومان"
                txtViewPriceLine.visibility = View.GONE
            } else {
                // A zero discount, or one not lower than the price, is ignored; e.g. price 50000
                // with discount 60000 shows just the full 50000 price.
                if (currentItem.priceDiscount == 0 || currentItem.priceDiscount!! >= currentItem.price!!) {
                    val price = MovieUtils.priceFormat(currentItem.price.toString())
                    txtViewPrice.text =
                        "$price تومان"
                    txtViewPriceLine.visibility = View.GONE
                } else {
                    // Real discount, e.g. price 100000 and discount 80000: the main text shows the
                    // formatted 80000 and the second line shows 100000 crossed out.
                    val discountPrice =
                        MovieUtils.priceFormat(currentItem.priceDiscount.toString())
                    txtViewPrice.text =
                        "$discountPrice تومان"

                    val price =
                        MovieUtils.priceFormat(currentItem.price.toString()) + " تومان"
                    txtViewPriceLine.text = price
                    txtViewPriceLine.visibility = View.VISIBLE
                    // Strike-through is set on the view's paint, so it stays on that text view for
                    // later updates.
                    txtViewPriceLine.paint.isStrikeThruText = true
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class BuyPackageViewHolder(val binding: BuyPackageItemListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
