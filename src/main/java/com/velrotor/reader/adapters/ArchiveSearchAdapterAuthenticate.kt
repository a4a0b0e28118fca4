/*
 * Checks a customer's saved credentials for a catalog item off the main thread. On success it
 * opens the item at the requested page with its search results. If the credentials are rejected,
 * it passes the same item, page and results to the login screen. Any failure ends with the
 * activity's spinner switched off on the main thread.
 */
package com.velrotor.reader.adapters

import android.content.Intent
import com.velrotor.reader.ArchiveSearchActivity
import com.velrotor.reader.BaseActivity
import com.velrotor.reader.base.authenticate.AuthenticationException
import com.velrotor.reader.base.model.ProvisionalKt
import com.velrotor.reader.model.content.search.SearchResultSet
import com.velrotor.reader.ui.LoginBuyActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArchiveSearchAdapterAuthenticate {

    companion object {

        fun authenticateOrOpenLogin(activity: ArchiveSearchActivity, customer: String, catalogNumber:Int, provisional: ProvisionalKt.ProvisionalItem, page: Int, searchResultSet: SearchResultSet ) {
            GlobalScope.launch(Dispatchers.IO) {

                // The item opens only if authentication returns without throwing. Any exception
                // falls to the catch, including a failed cast to BaseActivity.
                try {
                    (activity as BaseActivity).authenticateManager.authenticateWithSavedCredentials(customer, catalogNumber)
                    activity.open(provisional, null, page,searchResultSet)
                } catch (e: Exception) {
                    // Rejected saved credentials send the user to the login screen
                    if(e is AuthenticationException) {
                        // The extras carry the item, page and search results, so the login screen
                        // can resume the same view, plus the rejection message. Its result comes
                        // back to activity under request code 9001.
                        Intent(activity, LoginBuyActivity::class.java).apply {
                            putExtra("loginbuy.provisional_key", provisional)
                            putExtra("com.velrotor.reader.action.PAGE_TO_OPEN_ON_START", page)
                            putExtra("com.velrotor.reader.search_result_set", searchResultSet)
                            putExtra("error_login_key", e.message)
                            activity.startActivityForResult(this, 9001)
                        }
                    }

                    // This runs for every failure, authentication or otherwise, and switches to
                    // Main because it touches the UI. The success path does not reset the spinner
                    // here.
                    withContext(Dispatchers.Main) {
                        activity.setSpinnerState(false)
                    }
                }
            }
        }
    }
}
