// Stand-in for the producerUtil library, which no registry serves: only what this project calls.
package nb.util.producerUtil.producer

import nb.util.producerUtil.arguments.Arguments

/**
 * Anything that gives a result for a set of arguments, so tables can be nested and swapped.
 */
public interface Producer<R> {
    public fun produce(arguments: Arguments): ProducerResult<R>
}

/**
 * What a producer gave; producedValue is null when it gave nothing.
 */
public interface ProducerResult<R> {
    public val producedValue: R?
}

public class ProducerResultImpl<R> public constructor(override val producedValue: R?) : ProducerResult<R>
