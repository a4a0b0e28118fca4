package com.velrotor.reader.base.model

import java.io.Serializable

/** A stored catalog that a newer provisional replaces. */
data class ProvisionalReplace(val customer: String, val catalog: Int) : Serializable
