/*
 * Wraps one fixed WebContext so that it can be passed wherever a Poll is expected.
 */
package app.sdk;

public final class WebContextHolder implements Poll {
    public final WebContext webContext;

    public WebContextHolder(WebContext webContext) { this.webContext = webContext; }
}
