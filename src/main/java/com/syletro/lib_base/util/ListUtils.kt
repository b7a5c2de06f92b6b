/*
 * List extensions: one groups elements by a selector key, keeping encounter order within each
 * group, and one splits a list into fixed-size pieces.
 */
package com.syletro.lib_base.util

fun <T, K> List<T>.groupByProperty(selector: (T) -> K): Map<K, List<T>> {
    val map = mutableMapOf<K, MutableList<T>>()
    this.forEach {
        map.getOrPut(selector(it) ) { mutableListOf() }.add(it)
    }
    return map
}

/**
 * 将列表按指定大小分割成多个子列表
 * @param chunkSize 每个子列表的最大大小，不大于0时返回空列表
 * @return 子列表列表
 */
fun <T> List<T>.chunk(chunkSize: Int): List<List<T>> {
    // Kotlin's chunked throws on sizes ≤ 0, so this guard returns an empty list instead.
    return if (chunkSize <= 0) {
        emptyList()
    } else {
        this.chunked(chunkSize)
    }
}
