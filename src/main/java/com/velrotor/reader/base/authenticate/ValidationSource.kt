package com.velrotor.reader.base.authenticate

/** Where a user validation was asked for, sent to the server as `source`. */
enum class ValidationSource(val source: String) {
    /**
     * The string, not the constant's name, goes to the server, so renaming the constant leaves
     * requests unchanged.
     */
    Rss("rss")
}
