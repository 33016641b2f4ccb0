/*
 * Fragment page that lists every transaction held by the host activity's transaction-detail view
 * model. On view creation it subscribes to that view model and calls update once directly, so rows
 * loaded before this page existed appear without waiting for a notification. Each later
 * notification copies the model's history into the local list and gives the RecyclerView a new
 * adapter. The subscription added in onViewCreated is removed in onDestroyView.
 */
package com.dev.gomatka.Transaction.ViewFragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dev.gomatka.CommonModel.ContentData
import com.dev.gomatka.CommonModel.HistoryList
import com.dev.gomatka.CommonModel.WithdrawList
import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.CommonViews.BaseFragment
import com.dev.gomatka.R
import com.dev.gomatka.Transaction.TransactionAdapter
import com.google.android.material.tabs.TabLayout
import java.util.Observable
import java.util.Observer

class AllTabFragment : BaseFragment(), Observer {

    var transition_tab: TabLayout? = null
    var transition_viewpager: ViewPager2? = null
    var payMode: String? = null
    var status: String? = null
    var modes: MutableList<ContentData> = ArrayList()

    var paytmUri: Uri? = null
    var data = ArrayList<HistoryList>()

    var dataList: MutableList<WithdrawList> = ArrayList()

    // Google Pay identifier
    val GOOGLE_PAY_PACKAGE_NAME = "com.google.android.apps.nbu.paisa.user"

    // Paytm identifier
    val PAYTM_PACKAGE_NAME = "net.one97.paytm"

    // Google Pay request code
    var GOOGLE_PAY_REQUEST_CODE = 123

    // UPI Payment
    var UPI_PAYMENT = 125

    // Paytm request code
    var PAYTM_PAY_REQUEST_CODE = 124

    var name: String = "Sample Merchant"
    var upiId: String = "samplemerchant@oksbi"
    var transactionNote: String = "pay test"
    var amount: String? = null
    private val ActivityRequestCode = 2
    var uri: Uri? = null
    var account_id: String = ""
    var selectedPaymentId: Long = -1
    var fromPayment: Boolean? = false
    var selectedPayment: Int = -1
    var withdraw_limit: String = ""
    var deposit_limit: String = ""


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_all_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The wallet screen's view model loads the history; this page shows all its rows, now
        // and after each reload.
        transactionDetailViewModel = (activity as BaseActivity).transactionDetailViewModel
        // The !! throws here if the host activity has not created its view model yet, and the cast
        // above throws if the host is not a BaseActivity.
        transactionDetailViewModel!!.addObserver(this)
        update(null, null)
    }

    override fun onDestroyView() {
        // Without this, a notification arriving after the view is gone would reach setAdapter,
        // where requireView() throws.
        transactionDetailViewModel?.deleteObserver(this)
        super.onDestroyView()
    }

    override fun update(o: Observable?, arg: Any?) {
        // The wallet's other calls notify through the same view model and replace its request
        // code, so the last history it holds is shown whichever call ended last.
        if (transactionDetailViewModel!!.transactionDetailModel != null) {
            // An empty history leaves the previous rows on screen: a reload that returns zero
            // entries keeps the last list shown rather than clearing it.
            if (!transactionDetailViewModel!!.transactionDetailModel!!.data.history.isEmpty()) {
                // Clearing first stops the list from growing: with 3 rows shown and 4 reloaded,
                // the adapter gets 4 rows, not 7.
                data.clear()
                data.addAll(transactionDetailViewModel!!.transactionDetailModel!!.data.history)
                setAdapter()
            }
        }
    }

    /**
     * Replaces the RecyclerView's adapter on every update instead of notifying the old one, and
     * needs a live view because requireView() throws otherwise.
     */
    private fun setAdapter() {
        requireView().findViewById<RecyclerView>(R.id.rv_transaction_detail).adapter =
            TransactionAdapter(requireContext(), data)
    }
}
