/*
 * Callers tell the two outcomes apart with instanceof Result.Failure, as UseCase and
 * ExecutorHolder do. Failure extends the raw Result, so any Failure can be returned where a Result
 * of any type is expected.
 */
package app.sdk;

/** What a step gives: a Success with its value, or a Failure telling why there is none. */
public abstract class Result<T> {
    public static final class Success<T> extends Result<T> {
        public final T value;

        public Success(T value) { this.value = value; }
    }

    /**
     * Failure itself can be instantiated and is used when no reason is given, as in ParamsHolder's
     * failed network check.
     */
    public static class Failure extends Result {
        public static final class MissingParams extends Failure {
            /**
             * MissingParams has one shared instance, so it can be compared by identity.
             */
            public static final MissingParams INSTANCE = new MissingParams();
        }

        public static final class RequestError extends Failure {
            public final Exception error;

            public RequestError(Exception error) { this.error = error; }
        }

        /**
         * Keeps the raw answer body together with the parse exception.
         */
        public static final class ParseError extends Failure {
            public final String body;
            public final Exception error;

            public ParseError(String body, Exception error) {
                this.body = body;
                this.error = error;
            }
        }
    }
}
