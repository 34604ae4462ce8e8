package androidx.appcompat.widget;

import app.sdk.Callback;

/** The pair of callbacks that the view handlers share. */
public final class m_2 {
    public m_2(Callback first, Callback second) { }
}
