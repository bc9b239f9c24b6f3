/*
 * Shows each subscription product in a recycler list and starts the purchase flow when a row's buy
 * button is tapped. The adapter holds the product list and the billing client. onCreateViewHolder
 * inflates a product row. onBindViewHolder fills that row's title, price and description from the
 * product at its position and registers the holder as the button's click listener. The holder's
 * onClick then looks up the product at its own position and launches the billing flow from the
 * stored activity.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solveto.under35predictionapp.MainActivity
import com.solveto.under35predictionapp.R
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails

class SkuListAdapter(
        activity: MainActivity, context: MainActivity?,
        private val skuDetails: List<SkuDetails>, private val billingClient: BillingClient
) : RecyclerView.Adapter<SkuListAdapter.ProductViewHolder>() {
    private val activity: Activity = activity
    private val context: Context? = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val inflater = LayoutInflater.from(context)
        return ProductViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val entry = skuDetails[position]
        // The holder itself is the listener, so a tap resolves its product from the holder's
        // position at tap time instead of capturing this bind's position.
        holder.buyButton.setOnClickListener(holder)
        val title = entry.title
        val price = entry.price
        // For example, a title "Weekly" with price "$1.99" is shown as "Weekly - $1.99".
        val skuTitle = "$title - $price"
        val description = entry.description
        holder.titleView.text = skuTitle
        holder.descriptionView.text = description
    }

    override fun getItemCount(): Int {
        return skuDetails.size
    }

    inner class ProductViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
            RecyclerView.ViewHolder(inflater.inflate(R.layout.product_item, parent, false)),
            View.OnClickListener {
        val titleView: TextView = itemView.findViewById(R.id.sku_title)
        val descriptionView: TextView = itemView.findViewById(R.id.description_)
        val buyButton: Button = itemView.findViewById(R.id.buy_now)


        override fun onClick(view: View) {

            // The holder's position at tap time is the same index onBindViewHolder used to fill
            // this row, so the purchased product matches the text shown.
            val skuDetails = skuDetails[position]

            // example of parameters using the newBuilder()-Method and launching the BillingFlow
            val billingFlowParams: BillingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build()

            // example of launching the BillingFlow either for one time purchase or subscription
            billingClient.launchBillingFlow(activity, billingFlowParams)
        }
    }
}
