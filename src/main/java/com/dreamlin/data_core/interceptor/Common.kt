/*
 * Holds one process-wide header map, shared by every caller that fills or reads it.
 */
package com.dreamlin.data_core.interceptor

object Common {
    /**
     * The common request headers, name to value in the order they were put; empty until callers
     * fill it.
     */
    val headers = LinkedHashMap<String, String>()
}
