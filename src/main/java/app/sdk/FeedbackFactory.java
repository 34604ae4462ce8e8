/*
 * Wraps the WebContext currently stored in Globals.webContext in a new WebContextHolder on each
 * invoke.
 */
package app.sdk;

import common.Globals;
import function.NoArgFunction;
import runtime.BaseLambda;

public final class FeedbackFactory extends BaseLambda implements NoArgFunction {
    public static final FeedbackFactory INSTANCE = new FeedbackFactory();

    @Override
    public final Object invoke() {
        WebContext webContext = Globals.webContext;
        return new WebContextHolder(webContext);
    }
}
