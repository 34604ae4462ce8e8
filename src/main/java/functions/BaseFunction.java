/*
 * An empty abstract base class; it gives subclasses no state or behaviour.
 */
package functions;

public abstract class BaseFunction { }
