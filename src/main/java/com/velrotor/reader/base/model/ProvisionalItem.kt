/*
 * Lets code in this package, and code that imports it, name the nested
 * ProvisionalKt.ProvisionalItem simply as ProvisionalItem.
 */
package com.velrotor.reader.base.model

typealias ProvisionalItem = ProvisionalKt.ProvisionalItem
