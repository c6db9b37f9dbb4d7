/*
 * Takes the result a suspended computation resumes with.
 */
package unnamed;

public interface Resumable {
    void resumeWith(Object result);
}
