package com.velrotor.reader.base.model

import org.json.JSONObject
import java.io.Serializable

/** The front page of one section of an issue, in the sizes the server offers. */
data class ProvisionalSectionFrontPage(val pageNumber: Int, val images: List<ProvisionalImage>) : Serializable {

    /**
     * The area is computed as a Long: 50000 × 50000 is 2,500,000,000, which is past Int. The
     * result is null without images, and the first image wins a tie.
     */
    fun findImageWithHighestResolution(): ProvisionalImage? = images.maxByOrNull { it.width.toLong() * it.height }

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) =
            ProvisionalSectionFrontPage(json.getInt("pageNumber"), json.optJSONArray("images").objects().map { ProvisionalImage.fromJson(it) })
    }
}
