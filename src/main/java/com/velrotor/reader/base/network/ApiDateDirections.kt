package com.velrotor.reader.base.network

/** Paging direction of the issue list from a date: older issues or newer ones. */
sealed class ApiDateDirections(val direction: String) {
    /**
     * Each object carries its direction as a lowercase string.
     */
    object PAST : ApiDateDirections("past")
    object FUTURE : ApiDateDirections("future")
}
