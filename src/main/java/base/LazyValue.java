/*
 * Memoizes one factory result under the object's own lock, so concurrent first reads run the
 * factory once.
 */
package base;

import function.NoArgFunction;

/** Runs its factory on the first read and keeps the value. */
public final class LazyValue<T> {
    private final NoArgFunction<? extends T> factory;
    /**
     * The separate flag means a factory that returns null still runs only once, while a factory
     * that throws leaves it false and runs again on the next read.
     */
    private boolean done;
    private T value;

    public LazyValue(NoArgFunction<? extends T> factory) { this.factory = factory; }

    public final synchronized T getValue() {
        if (!done) {
            value = factory.invoke();
            done = true;
        }
        return value;
    }
}
