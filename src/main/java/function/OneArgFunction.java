/*
 * A generic one-argument function interface, so lambdas can implement it.
 */
package function;

public interface OneArgFunction<A, R> {
    R invoke(A a);
}
