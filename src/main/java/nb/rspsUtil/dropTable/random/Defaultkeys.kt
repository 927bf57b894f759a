/*
 * Declares top-level argument keys that random producers read for weights, amounts and random
 * sources.
 */
package nb.rspsUtil.dropTable.random

import kotlin.random.Random
import nb.rspsUtil.dropTable.random.range.RandomLongRange
import nb.util.producerUtil.arguments.ArgumentKey

public val FLAT_WEIGHT_MODIFIER: ArgumentKey<Double> = ArgumentKey("flat_weight_modifier")

public val PERCENT_WEIGHT_MODIFIER: ArgumentKey<Double> = ArgumentKey("percent_weight_modifier")

public val USE_WEIGHTS: ArgumentKey<IntArray> = ArgumentKey("use_weights")

public val USE_WEIGHT_RANGE: ArgumentKey<RandomLongRange> = ArgumentKey("use_weight_range")

public val PRODUCE_AMOUNT: ArgumentKey<Int> = ArgumentKey("produce_amount")

public val USE_RANDOM: ArgumentKey<Random> = ArgumentKey("use_random")

/**
 * Every call returns the one private use_items key cast to List<T>, so all element types share one
 * key and the cast is unchecked.
 */
public fun <T> USE_ITEMS(): ArgumentKey<List<T>> = USE_ITEMS as ArgumentKey<List<T>>

private val USE_ITEMS: ArgumentKey<List<*>> = ArgumentKey("use_items")
