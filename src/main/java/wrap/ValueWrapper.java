/*
 * Lets any object be passed as a Callback; the library test wraps a SettingsHolder this way.
 */
package wrap;

import app.sdk.Callback;

public final class ValueWrapper extends di.Provider implements Callback {
    public ValueWrapper(Object value) { super(value); }
}
