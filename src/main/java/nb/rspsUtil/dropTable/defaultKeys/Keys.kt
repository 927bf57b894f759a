/*
 * Defines shared argument keys, each named by a fixed string, for naming results, choosing a table
 * or target, and setting rolls per item; @JvmStatic exposes them to Java as static members.
 */
package nb.rspsUtil.dropTable.defaultKeys

import nb.rspsUtil.dropTable.ExclusiveTable
import nb.util.producerUtil.arguments.ArgumentKey

public object Keys {

    @JvmStatic
    public val MAIN_NAME: ArgumentKey<String> =
        ArgumentKey("main_name")

    @JvmStatic
    public val USE_TABLE: ArgumentKey<ExclusiveTable<*, *>> =
        ArgumentKey("use_table")

    @JvmStatic
    public val SUB_NAME: ArgumentKey<String> =
        ArgumentKey("sub_name")

    @JvmStatic
    public val EXTENDED_SUB_NAME: ArgumentKey<String> =
        ArgumentKey("extended_sub_name")

    /**
     * Returns the single use_target key typed as the caller's T; the cast is unchecked, so a wrong
     * T only fails where the stored value is used.
     */
    @JvmStatic
    public fun <T : Any> USE_TARGET(): ArgumentKey<T> = USE_TARGET as ArgumentKey<T>

    @JvmStatic
    public val USE_TARGET: ArgumentKey<Any> =
        ArgumentKey("use_target")

    @JvmStatic
    public val ROLLS_PER_ITEM: ArgumentKey<Int> =
        ArgumentKey("rolls_per_item")
}
