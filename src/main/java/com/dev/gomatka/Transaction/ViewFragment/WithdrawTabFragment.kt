/*
 * Lists only the history rows whose t_status is withdraw, inside the layout inflated from
 * FragmentWithdrawTabBinding.
 */
package com.dev.gomatka.Transaction.ViewFragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dev.gomatka.databinding.FragmentWithdrawTabBinding

/**
 * The Withdraw tab of the wallet: withdrawals.
 */
class WithdrawTabFragment : HistoryTabFragment("withdraw") {
    /**
     * The binding's root must be a FrameLayout, because the base class adds its list to it.
     */
    override fun inflateRoot(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentWithdrawTabBinding.inflate(inflater, container, false).root
}
