/*
 * When the drawer item is tapped, counts podcasts on the IO dispatcher and picks a destination.
 * With exactly one podcast it opens that podcast's overview; otherwise it opens the audio
 * universe. The work runs in GlobalScope, so it is not cancelled with the view.
 */
package com.velrotor.reader.layout

import android.content.Context
import android.util.AttributeSet
import com.velrotor.reader.base.database.dao.PodcastDaoHelper
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.utils.Logging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NavDrawerItemAudioUniverse(context: Context, attrs: AttributeSet) : NavDrawerItemLayout(context, attrs) {

    var podcastDao: PodcastDaoHelper? = null
    var navigator: Navigator? = null

    //Override super class, if you wanted to start something else
    override fun startActivity() {
        GlobalScope.launch(Dispatchers.IO) {
            Logging.info(this, "Trying to get all podcasts to start universe")
            val podcastCount = podcastDao?.getCountOfPodcasts()
            Logging.info(this, "Found podcasts, opening universe")

            // A missing DAO gives a null count and so falls back to the universe.
            if (podcastCount == null || podcastCount != 1) {
                navigator?.startAudioUniverse()
            } else {
                navigator?.startPodcastOverviewActivity(podcastDao?.getAllPodcasts()?.firstOrNull()?.podcast?.id ?: "")
            }
        }
    }
}
