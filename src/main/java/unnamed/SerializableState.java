/*
 * A State subclass that can be written with Java serialization.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableState extends State implements Serializable {}
