/*
 * Picks uniformly from a fixed snapshot of the given items using the inherited Random, and can
 * turn itself into a weighted table over the same items.
 */
package nb.rspsUtil.dropTable.random

import kotlin.random.Random
import nb.util.producerUtil.arguments.Arguments

public open class RandomTable<T : Any> public constructor(items: List<T>, random: Random = Random.Default) :
    BaseRandom<T>(random) {

    public val values: List<T> = items.toList()

    public operator fun contains(other: T): Boolean = values.contains(other)

    /**
     * Ignores the arguments; an empty item list makes random throw NoSuchElementException.
     */
    override fun nextValue(arguments: Arguments): T = values.random(internalRandom)

    /**
     * Unlike copyOf, the new table uses Random.Default rather than this table's Random.
     */
    public fun toRandomTable(): RandomTable<T> = RandomTable(values)

    public fun toWeightedTable(weights: IntArray): WeightedTable<T> = WeightedTable(values, weights, internalRandom)

    override fun copyOf(): RandomTable<T> = RandomTable(values, internalRandom)

    override fun hashCode(): Int {
        return 1457 + values.hashCode()
    }

    override fun toString(): String {
        return "RandomTable$values"
    }

    /**
     * Equality and hashCode look only at the items, so tables with different Randoms compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other !is RandomTable<*> -> false
            other === this -> true
            else -> values == other.values
        }
    }

}
