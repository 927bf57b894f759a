/*
 * Base for producers that draw random values. Subclasses implement nextValue, and the map, list
 * and produce entry points all call it, repeating the draw PRODUCE_AMOUNT times where more than
 * one value is needed. The range helpers let subclasses sample bounded numbers from one Random per
 * instance. replaceRandom can swap that Random at any time, which changes every later draw.
 */
package nb.rspsUtil.dropTable.random

import kotlin.random.Random
import nb.rspsUtil.dropTable.util.increment
import nb.util.producerUtil.arguments.ArgumentKey
import nb.util.producerUtil.arguments.Arguments
import nb.util.producerUtil.producer.Producer
import nb.util.producerUtil.producer.ProducerResult
import nb.util.producerUtil.producer.ProducerResultImpl

public abstract class BaseRandom<T : Any> public constructor(
    random: Random
) : Producer<T> {

    protected var internalRandom: Random = random

    protected fun nextByte(lowerBound: Byte, upperBound: Byte, inclusive: Boolean): Byte {
        // Draws a Byte range as Int values; inclusive adds one to the exclusive upper end, so 1..6
        // inclusive calls nextInt(1, 7).
        return internalRandom.nextInt(lowerBound.toInt(), upperBound + (if (inclusive) 1 else 0)).toByte()
    }

    protected fun nextShort(lowerBound: Short, upperBound: Short, inclusive: Boolean): Short {
        return internalRandom.nextInt(lowerBound.toInt(), upperBound + (if (inclusive) 1 else 0)).toShort()
    }

    protected fun nextInt(lowerBound: Int, upperBound: Int, inclusive: Boolean): Int {
        // Draws as a Long, so an inclusive upper bound of Int.MAX_VALUE plus one does not overflow
        // before the result is narrowed back to Int.
        return internalRandom.nextLong(lowerBound.toLong(), upperBound.toLong() + (if (inclusive) 1 else 0)).toInt()
    }

    protected fun nextLong(lowerBound: Long, upperBound: Long, inclusive: Boolean = false): Long {
        return if (inclusive) {
            // A full Long range cannot be made inclusive, because there is no exclusive end above
            // Long.MAX_VALUE.
            if (upperBound == Long.MAX_VALUE && lowerBound == Long.MIN_VALUE) {
                throw InclusiveOverflow("Cannot be inclusive when range is ${LongRange(Long.MIN_VALUE, Long.MAX_VALUE)} due to overflow")
            } else if (upperBound == Long.MAX_VALUE) {
                // Shift the range down by one so the exclusive upper bound can still reach Long.MAX_VALUE
                internalRandom.nextLong(lowerBound - 1, upperBound) + 1
            } else {
                internalRandom.nextLong(lowerBound, upperBound + 1)
            }
        } else {
            internalRandom.nextLong(lowerBound, upperBound)
        }
    }

    protected fun nextFloat(lowerBound: Float, upperBound: Float): Float {
        return internalRandom.nextDouble(lowerBound.toDouble(), upperBound.toDouble()).toFloat()
    }

    protected fun nextDouble(lowerBound: Double, upperBound: Double): Double {
        return internalRandom.nextDouble(lowerBound, upperBound)
    }

    public abstract fun nextValue(arguments: Arguments): T

    public fun nextValue(vararg arguments: Pair<ArgumentKey<*>, Any>): T {
        return nextValue(Arguments(*arguments))
    }

    /**
     * Calls nextValue PRODUCE_AMOUNT times with the same arguments and passes each result to
     * increment on the map; an amount of zero returns an empty map.
     */
    public open fun nextValueMap(arguments: Arguments): Map<T, Int> {
        val valueMap: MutableMap<T, Int> = mutableMapOf()
        val valuesToProduce = arguments[PRODUCE_AMOUNT]!!
        for (i in 0 until valuesToProduce) {
            valueMap.increment(nextValue(arguments))
        }
        return valueMap
    }

    public fun nextValueMap(vararg arguments: Pair<ArgumentKey<*>, Any>): Map<T, Int> {
        return nextValueMap(Arguments(*arguments))
    }

    /**
     * Uses the same loop as nextValueMap but keeps every draw in order, duplicates included, in a
     * list presized to the amount.
     */
    public open fun nextValueList(arguments: Arguments): List<T> {
        val valuesToProduce = arguments[PRODUCE_AMOUNT]!!
        val returnList: MutableList<T> = ArrayList(valuesToProduce)
        for (i in 0 until valuesToProduce) {
            returnList.add(nextValue(arguments))
        }
        return returnList
    }

    public fun nextValueList(vararg arguments: Pair<ArgumentKey<*>, Any>): List<T> {
        return nextValueList(Arguments(*arguments))
    }

    public abstract fun copyOf(): BaseRandom<T>

    /**
     * Affects only this instance; a copy made earlier keeps the Random it was given.
     */
    public fun replaceRandom(withRandom: Random) {
        this.internalRandom = withRandom
    }

    /**
     * Lets any BaseRandom serve as a Producer by wrapping one nextValue draw in a
     * ProducerResultImpl.
     */
    override fun produce(arguments: Arguments): ProducerResult<T> {
        return ProducerResultImpl(nextValue(arguments))
    }

    private class InclusiveOverflow(override val message: String) : Exception()
}
