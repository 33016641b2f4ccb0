package com.dev.gomatka.Transaction.ViewFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dev.gomatka.CommonModel.HistoryList
import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.CommonViews.BaseFragment
import com.dev.gomatka.Transaction.TransactionAdapter
import com.dev.gomatka.databinding.FragmentAddTabBinding
import java.util.Observable
import java.util.Observer

/**
 * The Add tab of the wallet: the history rows whose t_status is a deposit (self, pending or
 * rejected) or money received.
 */
class AddTabFragment : BaseFragment(), Observer {

    var data = ArrayList<HistoryList>()
    var recyclerView: RecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentAddTabBinding.inflate(inflater, container, false)
        recyclerView = RecyclerView(inflater.context)
        recyclerView!!.layoutManager = LinearLayoutManager(inflater.context)
        binding.root.addView(recyclerView)
        return binding.root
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
        data.addAll(model.data.history.filter { it.t_status == "self_dep" || it.t_status == "dep_reject" || it.t_status == "dep_pending" || it.t_status == "receive" })
        recyclerView?.adapter = TransactionAdapter(requireContext(), data)
    }
}
