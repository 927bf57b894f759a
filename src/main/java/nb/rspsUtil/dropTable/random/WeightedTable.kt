package nb.rspsUtil.dropTable.random

import kotlin.random.Random
import nb.util.producerUtil.arguments.Arguments

/**
 * Draws each value with the chance weight / sum of weights; a weight of 0 is never drawn.
 */
public class WeightedTable<T : Any> public constructor(items: List<T>, weights: IntArray, random: Random = Random.Default) :
    RandomTable<T>(items, random) {

    /**
     * This copy keeps later changes to the caller's array out of the table.
     */
    private val weights: IntArray = weights.copyOf()

    /**
     * Running sums of the weights, worked out once for every draw; Long so that large weights cannot overflow.
     */
    private val upperBounds: List<Long> = this.weights.map { it.toLong() }.runningReduce(Long::plus)

    /**
     * The arguments are ignored.
     */
    override fun nextValue(arguments: Arguments): T {
        val roll = nextLong(0, upperBounds.last())
        return values[upperBounds.indexOfFirst { roll < it }]
    }

    /**
     * The copy keeps the weights and shares this generator, like RandomTable's.
     */
    override fun copyOf(): WeightedTable<T> = WeightedTable(values, weights, internalRandom)

    override fun toString(): String {
        return "WeightedTable$values${weights.contentToString()}"
    }
}
