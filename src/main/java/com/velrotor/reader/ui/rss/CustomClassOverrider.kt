/*
 * Keeps an optional replacement class for RssCardHelper. getRssCardHelper builds a new helper on
 * every call, from the registered class if one is set and as a plain RssCardHelper otherwise, so a
 * registration only affects helpers built after it.
 */
package com.velrotor.reader.ui.rss

import com.velrotor.reader.BaseActivity
import com.velrotor.reader.ui.RssCardHelper
import com.velrotor.reader.ui.kioskcontent.RssCardViewHolder

object CustomClassOverrider {

    private var customRssCardHelper: Class<RssCardHelper<RssCardViewHolder>>? = null

    fun getRssCardHelper(baseActivity: BaseActivity): RssCardHelper<RssCardViewHolder> {
        return if(customRssCardHelper == null) {
            RssCardHelper(baseActivity)
        } else {
            // The registered class needs a public constructor that takes exactly one BaseActivity,
            // or getConstructor throws NoSuchMethodException.
            customRssCardHelper!!.getConstructor(BaseActivity::class.java).newInstance(baseActivity)
        }
    }


    fun <U : RssCardViewHolder, T : RssCardHelper<U>> registerRssCardHelper(customRssCardHelper: Class<T>) {
        if(!RssCardHelper::class.java.isAssignableFrom(customRssCardHelper)) {
            throw IllegalStateException("The custom RssCardHelperClass you're using doesn't extend from RssCardHelper")
        }
        RssCardHelper::class.java.isInstance(customRssCardHelper)

        CustomClassOverrider.customRssCardHelper = customRssCardHelper as Class<RssCardHelper<RssCardViewHolder>>?
    }

    fun unregistersRssCardHelper() {
        customRssCardHelper = null
    }
}
