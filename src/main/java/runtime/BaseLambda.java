/*
 * Declares an empty abstract base class with no fields or methods of its own.
 */
package runtime;

public abstract class BaseLambda { }
