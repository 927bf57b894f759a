/*
 * Pairs a list of producers with the arguments in effect; only module code or public inline
 * functions can construct it.
 */
package nb.rspsUtil.dropTable.bracket

import nb.util.producerUtil.arguments.Arguments
import nb.util.producerUtil.producer.Producer

public class ProducerImplContext<R> @PublishedApi internal constructor(
    producerList: List<Producer<R>>,
    public val arguments: Arguments,
) {
    public val producerList: List<Producer<R>> = producerList
}
