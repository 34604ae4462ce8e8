/*
 * Builds a white panel with one vertical column: the message label first, then one label per
 * survey title in list order, then a Complete survey button (listener kind 1) and a Close button
 * (listener kind 0). handleClick removes the panel from its parent, which closes it.
 */
package app.sdk;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The survey panel: the message, the surveys' titles, a complete control and a close control. */
public final class OverlayView extends OverlayHost implements OverlayActions {
    public OverlayView(Context context, OverlayConfig config) {
        super(context);
        setBackgroundColor(Color.WHITE);
        // Being clickable makes the panel take touches, so they do not reach the views underneath.
        setClickable(true);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(label(context, config.message));
        // A null survey list throws NullPointerException. An empty list shows only the message and
        // the two buttons.
        for (SurveyEntry survey : config.surveys) {
            column.addView(label(context, survey.title));
        }
        column.addView(button(context, "Complete survey", new ClickListener(this, 1)));
        column.addView(button(context, "Close", new ClickListener(this, 0)));
        addView(column);
    }

    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.BLACK);
        return view;
    }

    private static Button button(Context context, String text, ClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    @Override
    public final void handleClick() {
        ViewGroup parent = (ViewGroup) getParent();
        // The parent check makes a second close do nothing instead of throwing.
        if (parent != null) {
            parent.removeView(this);
        }
    }
}
