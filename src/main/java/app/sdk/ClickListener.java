/*
 * Routes a view click to the layout given at construction, picking the handler by kind.
 */
package app.sdk;

import android.view.View;
import android.widget.RelativeLayout;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final RelativeLayout target;

    public ClickListener(RelativeLayout relativeLayout, int kind) {
        this.kind = kind;
        this.target = relativeLayout;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 needs a target that is an OverlayActions; any other kind needs an OverlayHost, or
        // the cast throws ClassCastException.
        switch (kind) {
            case 0:
                ((OverlayActions) this.target).handleClick();
                break;
            default:
                ((OverlayHost) this.target).presenter.onViewClicked();
                break;
        }
    }
}
