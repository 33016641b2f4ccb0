package com.dev.gomatka.Transaction.ViewFragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dev.gomatka.databinding.FragmentAddTabBinding

/**
 * The Add tab of the wallet: deposits (self, pending or rejected) and money received.
 */
class AddTabFragment : HistoryTabFragment("self_dep", "dep_reject", "dep_pending", "receive") {
    override fun inflateRoot(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentAddTabBinding.inflate(inflater, container, false).root
}
