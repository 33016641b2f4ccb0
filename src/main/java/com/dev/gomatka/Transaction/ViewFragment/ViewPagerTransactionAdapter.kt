/*
 * Builds the pages for a ViewPager2 of transaction tabs, creating a new fragment each time the
 * pager asks for a position.
 */
package com.dev.gomatka.Transaction.ViewFragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerTransactionAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        // Positions run 0 to 4; raising this count without adding branches below makes every extra
        // page a SendFragment.
        return 5
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> AllTabFragment()
            1 -> GameTabFragment()
            2 -> AddTabFragment()
            3 -> WithdrawTabFragment()
            else -> SendFragment()
        }
    }
}
