package com.dev.gomatka.Transaction.ViewFragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dev.gomatka.databinding.FragmentGameTabBinding

/**
 * The Game tab of the wallet: bets and wins.
 */
class GameTabFragment : HistoryTabFragment("bet game", "win") {
    override fun inflateRoot(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentGameTabBinding.inflate(inflater, container, false).root
}
