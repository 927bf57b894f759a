// Stand-in for the producerUtil library, which no registry serves: only what this project calls.
package nb.util.producerUtil.arguments

/**
 * Names a typed argument. Keys compare by identity, so only the instance a value was given under
 * reads it back.
 */
public class ArgumentKey<T> public constructor(public val name: String)
