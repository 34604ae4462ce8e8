/*
 * Callers share the one INSTANCE as a success value instead of creating their own.
 */
package values;

/** What a step that produces no value returns on success. */
public final class Done {
    public static final Done INSTANCE = new Done();
}
