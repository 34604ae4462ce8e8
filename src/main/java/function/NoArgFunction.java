/*
 * A supplier-style callback; LazyValue calls its factory through it.
 */
package function;

public interface NoArgFunction<R> {
    R invoke();
}
