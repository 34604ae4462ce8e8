/*
 * areEqual treats two nulls as equal and a single null as unequal.
 */
package util;

import java.util.Objects;

public final class Support {
    public Support(int size) { }

    public static boolean areEqual(Object a, Object b) { return Objects.equals(a, b); }
}
