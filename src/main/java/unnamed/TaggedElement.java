/*
 * Declares no members of its own and only narrows ContextElement to a distinct type.
 */
package unnamed;

public interface TaggedElement extends ContextElement {
}
