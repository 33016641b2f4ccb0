package com.dev.gomatka.Transaction.ViewFragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dev.gomatka.databinding.FragmentSendBinding

/**
 * The Send tab of the wallet: money sent to other users.
 */
class SendFragment : HistoryTabFragment("sent") {
    override fun inflateRoot(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSendBinding.inflate(inflater, container, false).root
}
