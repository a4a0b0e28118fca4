/*
 * Wraps the app configuration JSON and exposes its navigation array and settings object, each
 * empty when absent. The companion's config getter reads the configuration string from preferences
 * on every access and reparses it only when the string has changed, so storing a new configuration
 * replaces the cached AppConfig. Navigation filters items by type or id and picks the selected
 * kiosk from the user's stored choice.
 */
package com.velrotor.reader.base.utils

import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.R
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities
import org.json.JSONArray
import org.json.JSONObject

/**
 * The app configuration JSON: navigation items (kiosks with titles, tabs and regions), settings
 * and audio. Read from the "configuration" preference, defaulting to R.string.configuration.
 */
class AppConfig(internal val json: JSONObject) {

    val navigation = Navigation(json.optJSONArray("navigation") ?: JSONArray())

    val settings: JSONObject = json.optJSONObject("settings") ?: JSONObject()

    fun toString(indent: Int): String = json.toString(indent)

    override fun toString(): String = json.toString()

    class Navigation(private val items: JSONArray) {

        // Rebuilt on each access; entries that are not JSON objects are skipped.
        val all: List<JSONObject>
            get() = (0 until items.length()).mapNotNull { items.optJSONObject(it) }

        /** Items of a type such as "kiosk". */
        fun getItems(type: String): List<JSONObject> = all.filter { it.optString("type") == type }

        fun getItem(id: String): JSONObject? = all.firstOrNull { it.optString("id") == id }

        // Unlike the other lookups, this throws JSONException for a missing or non-object entry.
        fun getItem(index: Int): JSONObject = items.getJSONObject(index)

        /** The kiosk the user last opened, else the first kiosk. */
        val selectedKiosk: JSONObject
            get() = getItems("kiosk").let { kiosks ->
                val id = UserConfig.getSelectedKiosk()
                // Falls back to the first kiosk when the stored id matches none. With no kiosks at
                // all, first() throws NoSuchElementException.
                kiosks.firstOrNull { it.optString("id") == id } ?: kiosks.first()
            }
    }

    companion object {
        private var source: String? = null
        private var parsed: AppConfig? = null

        @get:JvmName("config")
        val config: AppConfig
            /**
             * Synchronized because source and parsed must change together; without it, one thread
             * could pair its string with another thread's parse.
             */
            @Synchronized get() {
                val context = ContextHolder.getInstance().context
                val current = ReaderPreferenceUtilities.getPreferencesString("configuration", context.getString(R.string.configuration))
                // Compared by string equality, so an unchanged configuration costs one preference
                // read and no parse. Invalid JSON throws here before either field is set, so the
                // previous cache stays.
                if (current != source || parsed == null) {
                    parsed = AppConfig(JSONObject(current))
                    source = current
                }
                return parsed!!
            }

        @JvmStatic
        fun getConfig(): AppConfig = config
    }
}
