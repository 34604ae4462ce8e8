/*
 * Holds one object that is fixed at construction; ValueWrapper extends it.
 */
package di;

public class Provider {
    public final Object instance;

    public Provider(Object instance) { this.instance = instance; }
}
