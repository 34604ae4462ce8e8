/*
 * A single shared unit value; callbacks such as SurveyClient's load callback return INSTANCE.
 */
package base;

/** The value of a function that returns nothing. */
public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();
}
