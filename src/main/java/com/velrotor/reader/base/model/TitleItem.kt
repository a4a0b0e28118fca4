/*
 * Wraps one title's optional provisional; fromJson leaves it null when "provisional" is absent or
 * not an object.
 */
package com.velrotor.reader.base.model

import org.json.JSONObject

class TitleItem(val provisional: ProvisionalItem?) {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = TitleItem(json.optJSONObject("provisional")?.let { ProvisionalItem.fromJson(it) })
    }
}
