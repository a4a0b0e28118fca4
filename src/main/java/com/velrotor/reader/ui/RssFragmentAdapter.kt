/*
 * Splits RSS items into pager pages: one page per category that has matching items, or one page
 * holding every item. The constructor fills two parallel lists, and getCount, getItem and
 * getPageTitle read them by position. Null or empty items give zero pages.
 */
package com.velrotor.reader.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.velrotor.reader.Application
import com.velrotor.reader.R
import com.velrotor.reader.adapters.RegisteringSupportFragmentPagerAdapter
import com.velrotor.reader.base.model.FullRSS

open class RssFragmentAdapter(
    supportFragmentManager: FragmentManager,
    rssItems: List<FullRSS>?,
    private val categories: List<String>?
) :
    RegisteringSupportFragmentPagerAdapter(supportFragmentManager) {

    /**
     * Index i of titles is the title of page i in rssData, so both lists must grow together.
     */
    private val titles = ArrayList<String>()
    private val rssData = ArrayList<List<FullRSS>>()

    init {
        if (!rssItems.isNullOrEmpty()) {
            if (useCategories()) {
                // useCategories has just confirmed categories is non-empty.
                addRssDataByCategory(rssItems, categories!!)
            } else {
                titles.add("")
                rssData.add(rssItems)
            }
        }
    }

    private fun addRssDataByCategory(
        rssItems: List<FullRSS>,
        categories: List<String>
    ) {
        // For example, categories [News, Sports, Tech] with items tagged News and Tech give two
        // pages, News and Tech. Sports is skipped, and items matching no category appear on no
        // page.
        categories.forEach { category: String ->
            val rssData = ArrayList<FullRSS>()
            rssItems.forEach { rssItem: FullRSS ->
                if (category == rssItem.category) {
                    rssData.add(rssItem)
                }
            }
            if (!rssData.isEmpty()) {
                titles.add(category)
                this.rssData.add(rssData)
            }
        }
    }

    /**
     * Needs the resource flag and at least two categories. A single category falls back to one
     * combined page.
     */
    private fun useCategories(): Boolean {
        if (Application.getVR().getBoolean(R.bool.show_rss_tab_with_categories)
            && !categories.isNullOrEmpty()
            && categories.size > 1
        ) {
            return true
        }

        return false
    }

    override fun getCount(): Int {
        return rssData.size
    }

    override fun getItem(position: Int): Fragment {
        return RssContentFragment.newInstance(rssData[position])
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val title = titles[position]
        // Without categories, the stored "" is ignored and the rss string is shown.
        return if (useCategories()) {
            title
        } else {
            Application.getVR().getString(R.string.rss)
        }
    }
}
