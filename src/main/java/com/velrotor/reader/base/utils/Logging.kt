package com.velrotor.reader.base.utils

/** Logging for Kotlin code, tagged with the caller's class name; goes through [L]. */
object Logging {

    fun debug(caller: Any, message: String) = L.d(tag(caller), message)

    fun info(caller: Any, message: String) = L.i(tag(caller), message)

    fun error(caller: Any, message: String, throwable: Throwable) = L.e(tag(caller), message, throwable)

    /**
     * Without a message, the throwable's toString() becomes the log text.
     */
    fun log(throwable: Throwable, origin: Class<*>, message: String? = null) =
        L.e(origin.simpleName, message ?: throwable.toString(), throwable)

    /**
     * Anonymous classes have an empty simple name, which gives an empty tag.
     */
    private fun tag(caller: Any): String = caller.javaClass.simpleName
}
