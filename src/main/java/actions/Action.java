/*
 * An action that runs and returns an untyped result.
 */
package actions;

public interface Action {
    Object run();
}
