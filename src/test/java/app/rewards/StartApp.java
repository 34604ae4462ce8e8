/*
 * Renders the rewards screen on a 360x640 dp xhdpi device with native graphics, waits with
 * RewardsScreenTest's helpers for the coin image and the survey load, prints the coin count, the
 * two reward rows with their button texts and whether the survey card is shown, and then copies
 * the window into a bitmap. The server is stopped in finally, so a failed wait doesn't leave port
 * 8089 taken.
 */
package app.rewards;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.widget.ImageView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.pocutmeuligoe.car.supercars.WallpaperForLamborghiniAventadorFans.R;

import surveyserver.SurveyServer;

/**
 * The app's start here: `mvn -q test -Dtest=StartApp` starts the survey server stand-in, launches
 * MainActivity, prints what the screen shows and writes target/rewards-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        SurveyServer server = SurveyServer.start(8089, "Your dream car");
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ImageView coins = activity.findViewById(R.id.imgCoins);
            RewardsScreenTest.waitFor(() -> coins.getDrawable() != null);
            RewardsScreenTest.awaitSurveyLoad();
            System.out.println("Coins: " + RewardsScreenTest.text(activity, R.id.txtCoins));
            System.out.println(RewardsScreenTest.text(activity, R.id.txtVideo) + " [" + RewardsScreenTest.text(activity, R.id.imgHover4) + "]");
            System.out.println(RewardsScreenTest.text(activity, R.id.txtSurvey) + " [" + RewardsScreenTest.text(activity, R.id.imgHover4x) + "]");
            System.out.println("Survey card: " + (activity.findViewById(R.id.cdSurvey).getVisibility() == View.VISIBLE ? "shown" : "hidden"));
            View root = activity.getWindow().getDecorView();
            // At xhdpi (2x) the 360x640 dp qualifiers give a 720x1280 px screen; the bitmap takes
            // the decor view's size.
            Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // A one-element array, because the lambda can capture only effectively final locals;
            // the copy callback runs on the main looper, which waitFor idles.
            boolean[] copied = {false};
            // The callback ignores the result code, so a failed copy still ends the wait and the
            // bitmap is written as it is.
            PixelCopy.request(activity.getWindow(), screen, result -> copied[0] = true, new Handler(Looper.getMainLooper()));
            RewardsScreenTest.waitFor(() -> copied[0]);
            // The path is relative to the working directory, and FileOutputStream throws if target
            // doesn't exist.
            try (FileOutputStream out = new FileOutputStream("target/rewards-screen.png")) {
                // PNG is lossless, so the quality value 100 is ignored.
                screen.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen written to target/rewards-screen.png");
        } finally {
            server.stop();
        }
    }
}
