package nb.rspsUtil.dropTable.util

/**
 * Counts one more of key, from 0 where it is absent, so draws can be tallied in a plain map.
 */
public fun <K> MutableMap<K, Int>.increment(key: K) {
    this[key] = (this[key] ?: 0) + 1
}
