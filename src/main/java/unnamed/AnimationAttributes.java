/*
 * Mutable holder of five ints: a next transition and the enter, exit, pop-enter and pop-exit
 * animations.
 */
package unnamed;

public final class AnimationAttributes {
    public int nextTransition;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
}
