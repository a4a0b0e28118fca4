/*
 * Builds one RssDetailFragment per full RSS entry, titled by the entry's category. The page count
 * is the list size, so each position indexes directly into rssList.
 */
package com.velrotor.reader.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.velrotor.reader.base.model.FullRSS
import com.velrotor.reader.fragments.RssDetailFragment

class RssPagerAdapter ( fm: FragmentManager, private val rssList: List<FullRSS> ) : RegisteringFragmentStatePagerAdapter(fm) {

    override fun getCount() = rssList.size

    override fun getItem(position: Int): Fragment =
            RssDetailFragment.newInstance(rssList[position])

    override fun getPageTitle(position: Int): CharSequence =
            rssList[position].category

}
