/*
 * One server image of an issue front page, as a url and pixel size; fromJson requires url and
 * reads a missing width or height as 0.
 */
package com.velrotor.reader.base.model

import org.json.JSONObject
import java.io.Serializable

data class ProvisionalImage(val url: String, val width: Int, val height: Int) : Serializable {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = ProvisionalImage(json.getString("url"), json.optInt("width"), json.optInt("height"))
    }
}
