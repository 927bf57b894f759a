// Stand-in for the producerUtil library, which no registry serves: only what this project calls.
package nb.util.producerUtil.arguments

/**
 * The typed values a draw or a producer is run with.
 */
public class Arguments public constructor(vararg arguments: Pair<ArgumentKey<*>, Any>) {

    private val values: Map<ArgumentKey<*>, Any> = mapOf(*arguments)

    /**
     * Null for a key that was not given, so callers decide whether it is required.
     */
    @Suppress("UNCHECKED_CAST")
    public operator fun <T> get(key: ArgumentKey<T>): T? = values[key] as T?
}
