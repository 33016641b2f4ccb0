package com.dev.gomatka.Transaction.ViewFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dev.gomatka.CommonModel.HistoryList
import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.CommonViews.BaseFragment
import com.dev.gomatka.Transaction.TransactionAdapter
import java.util.Observable
import java.util.Observer

/**
 * A tab of the wallet (Game, Add, Withdraw, Send): the history rows of the wallet screen's view
 * model whose t_status is one of [statuses], shown in a list added to the tab's bare layout.
 */
abstract class HistoryTabFragment(private vararg val statuses: String) : BaseFragment(), Observer {

    var data = ArrayList<HistoryList>()
    var recyclerView: RecyclerView? = null

    /** The tab's own layout, inflated from its binding. */
    abstract fun inflateRoot(inflater: LayoutInflater, container: ViewGroup?): FrameLayout

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflateRoot(inflater, container)
        recyclerView = RecyclerView(inflater.context)
        recyclerView!!.layoutManager = LinearLayoutManager(inflater.context)
        root.addView(recyclerView)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The wallet screen loads the history; this page shows its share of the rows, now and
        // after each reload.
        transactionDetailViewModel = (activity as? BaseActivity)?.transactionDetailViewModel
        transactionDetailViewModel?.addObserver(this)
        update(null, null)
    }

    override fun onDestroyView() {
        transactionDetailViewModel?.deleteObserver(this)
        super.onDestroyView()
    }

    override fun update(o: Observable?, arg: Any?) {
        // The wallet's other calls notify through the same view model and replace its request
        // code, so the last history it holds is shown whichever call ended last.
        val model = transactionDetailViewModel?.transactionDetailModel ?: return
        data.clear()
        data.addAll(model.data.history.filter { it.t_status in statuses })
        recyclerView?.adapter = TransactionAdapter(requireContext(), data)
    }
}
