/*
 * Builds the rewards screen: a coin balance, a rewarded-video button, an animated coin image and a
 * survey card. A video click picks an ad network from AppConfig.primaryNetwork and shows that
 * network's ad from AdManager's static fields. When the primary ad is missing, it falls back to
 * AppConfig.secondaryNetwork, then calls a per-network AdManager report method. A video credit of
 * 100 coins arrives through AdManager.rewardPending and is applied in onResume. A survey credit of
 * 250 comes through a listener given to SurveyClient.init. Both save AppConfig.coinBalance to the
 * "Settings" preferences under "id" and refresh coinsText.
 */
package app.rewards;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.util.Util;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookExtras;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.pocutmeuligoe.car.supercars.WallpaperForLamborghiniAventadorFans.R;
import com.startapp.sdk.adsbase.StartAppAd;

import callbacks.SurveyCompletedListener;
import callbacks.SurveyUnavailableListener;

import config.AppConfig;

import java.util.Objects;

import listeners.EmptyAdListener;

import params.SurveyParams;

import ads.AdManager;
import ads.AdMobRewardListener;
import ads.AdMobLoadCallback;
import ads.AppLovinDisplayListener;
import ads.AppLovinMediaListener;
import ads.AppLovinPreloadListener;
import ads.AppLovinRewardListener;
import ads.GoogleAdsRewardListener;
import ads.IronSourceRewardListener;
import ads.MaxRewardListener;
import ads.StartAppCallbackListener;
import ads.StartAppRewardListener;

import survey.SurveyClient;

import text.Strings;

public class RewardsFragment extends Fragment {
    /**
     * Balance label, assigned in onCreateView after the survey client is initialised. onResume and
     * the survey listener read it whenever they credit coins.
     */
    public TextView coinsText;
    /**
     * Survey card, hidden when the view is built and hidden again by the survey-unavailable
     * listener.
     */
    public CardView surveyCard;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rewards, container, false);

        TextView txtVideo = view.findViewById(R.id.txtVideo);
        TextView txtSurvey = view.findViewById(R.id.txtSurvey);

        // These labels match the amounts credited: 100 coins in onResume after a video, and 250 in
        // the survey completed listener.
        txtVideo.setText("Video (100) Coins");
        txtSurvey.setText("Survey (250) Coins");

        (view.findViewById(R.id.imgHover4)).setOnClickListener(view1 -> {
            // A primary network name with no matching case leaves the click without effect.
            switch (AppConfig.primaryNetwork){
                case "ADMOB":
                    // Config values are read at click time, so later changes to AppConfig apply to
                    // the next click.
                    final FragmentActivity activity = getActivity();
                    String secNet = AppConfig.secondaryNetwork;
                    String pk = AppConfig.placementKey;
                    String aid = AppConfig.adUnitId;
                    // If the AdMob rewarded ad is loaded, it is shown with a listener that carries
                    // the secondary config. The break then leaves the outer switch, so reportAdMob
                    // runs only on the fallback path.
                    if(AdManager.adMobRewarded != null){
                        AdManager.adMobRewarded.show(activity, new AdMobRewardListener(activity,secNet,pk,aid));
                        break;
                    }
                    else{
                        // Fallback shows whatever the secondary network has ready. An unmatched
                        // name or UNITY shows nothing, yet the report below still runs.
                        switch (secNet) {
                            case "APPLOVIN-D":
                                if (AdManager.appLovinIncentivized != null) {
                                    AdManager.appLovinIncentivized.show(activity, new EmptyAdListener(), null, new EmptyAdListener());
                                }
                                break;
                            case "APPLOVIN-M":
                                // Precondition: AdManager.maxRewardedAd must already be set,
                                // because isReady is called on it directly. The IRON case below is
                                // one place that creates it; the same holds for startAppAd.
                                if (AdManager.maxRewardedAd.isReady())
                                    AdManager.maxRewardedAd.showAd();
                                break;
                            case "IRON":
                                IronSource.showRewardedVideo(aid);
                                break;
                            case "STARTAPP":
                                if (AdManager.startAppAd.isReady())
                                    AdManager.startAppAd.showAd();
                                break;
                            case "UNITY":
                                break;
                        }
                    }
                    // Reached only when the primary AdMob ad was absent.
                    AdManager.reportAdMob(activity, secNet, pk, aid);
                    break;
                // Same flow as ADMOB, but with GoogleAdsRewardListener, AppLovinRewardListener for
                // the AppLovin fallback, and reportGoogleAds.
                case "GOOGLE-ADS":
                    final FragmentActivity activity2 = getActivity();
                    String secNet2 = AppConfig.secondaryNetwork;
                    String pk2 = AppConfig.placementKey;
                    String aid2 = AppConfig.adUnitId;
                    if(AdManager.adMobRewarded != null){
                        AdManager.adMobRewarded.show(activity2, new GoogleAdsRewardListener(activity2,secNet2,pk2,aid2));
                        break;
                    }
                    else{
                        switch (secNet2) {
                            case "APPLOVIN-D":
                                if (AdManager.appLovinIncentivized != null) {
                                    AdManager.appLovinIncentivized.show(activity2, new AppLovinRewardListener(), null, new AppLovinRewardListener());
                                }
                                break;
                            case "APPLOVIN-M":
                                if (AdManager.maxRewardedAd.isReady())
                                    AdManager.maxRewardedAd.showAd();
                                break;
                            case "IRON":
                                IronSource.showRewardedVideo(aid2);
                                break;
                            case "STARTAPP":
                                if (AdManager.startAppAd.isReady())
                                    AdManager.startAppAd.showAd();
                                break;
                            case "UNITY":
                                break;
                        }
                    }
                    AdManager.reportGoogleAds(activity2, secNet2, pk2, aid2);
                    break;
                case "IRON":
                    final FragmentActivity activity6 = getActivity();
                    String secNet6 = AppConfig.secondaryNetwork;
                    String aid6 = AppConfig.adUnitId;
                    // Shows the video, then registers a listener that is given the secondary
                    // network name and the activity. There is no report call on this path.
                    IronSource.showRewardedVideo(aid6);
                    IronSource.setRewardedVideoListener(new IronSourceRewardListener(secNet6, activity6));
                    // Preload the rewarded ad of the secondary network
                    switch (secNet6) {
                        // Both AdMob names load through one RewardedAd call with a Facebook
                        // adapter extras bundle, and the result goes to AdMobLoadCallback. Each
                        // branch uses the same AppConfig.adUnitId as the ad unit, whichever
                        // network loads.
                        case "GOOGLE-ADS":
                        case "ADMOB":
                            FacebookExtras extras = new FacebookExtras();
                            extras.setNativeBanner(true);
                            Bundle extrasBundle = extras.build();
                            RewardedAd.load(activity6, aid6,
                                    new AdRequest.Builder().addNetworkExtrasBundle(FacebookAdapter.class, extrasBundle)
                                    .build(), new AdMobLoadCallback());
                            break;
                        case "APPLOVIN-D":
                            // These assignments replace the ads in AdManager's static fields,
                            // which the fallback branches of the other cases read on later clicks.
                            AdManager.appLovinIncentivized = AppLovinIncentivizedInterstitial.create(aid6, AppLovinSdk.getInstance(activity6));
                            AdManager.appLovinIncentivized.preload(new AppLovinPreloadListener());
                            break;
                        case "APPLOVIN-M":
                            AdManager.maxRewardedAd = MaxRewardedAd.getInstance(aid6, activity6);
                            AdManager.maxRewardedAd.loadAd();
                            AdManager.maxRewardedAd.setListener(new MaxRewardListener());
                            break;
                        case "STARTAPP":
                            AdManager.startAppAd = new StartAppAd(activity6);
                            AdManager.startAppAd.setVideoListener(new EmptyAdListener());
                            AdManager.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppRewardListener());
                            break;
                    }
                    break;
                // STARTAPP reports in both paths: once right after showing its own ad, and once
                // after the fallback.
                case "STARTAPP":
                    final FragmentActivity activity3 = getActivity();
                    String secNet3 = AppConfig.secondaryNetwork;
                    String pk3 = AppConfig.placementKey;
                    String aid3 = AppConfig.adUnitId;
                    // Precondition: AdManager.startAppAd must be non-null here, since isReady is
                    // called on it directly.
                    if(AdManager.startAppAd.isReady()){
                        AdManager.startAppAd.showAd();
                        AdManager.reportStartApp(activity3, secNet3, aid3);
                        break;
                    }
                    else{
                        switch (secNet3) {
                            case "ADMOB":
                                // The ADMOB and GOOGLE-ADS fallbacks are identical here; both use
                                // StartAppCallbackListener.
                                if (AdManager.adMobRewarded != null) {
                                    AdManager.adMobRewarded.show(activity3, new StartAppCallbackListener(activity3,secNet3,pk3,aid3));
                                }
                                break;
                            case "APPLOVIN-D":
                                if (AdManager.appLovinIncentivized != null) {
                                    AdManager.appLovinIncentivized.show(activity3, new AppLovinMediaListener(), null, new AppLovinMediaListener());
                                }
                                break;
                            case "APPLOVIN-M":
                                if (AdManager.maxRewardedAd.isReady())
                                    AdManager.maxRewardedAd.showAd();
                                break;
                            case "GOOGLE-ADS":
                                if (AdManager.adMobRewarded != null) {
                                    AdManager.adMobRewarded.show(activity3, new StartAppCallbackListener(activity3,secNet3,pk3,aid3));
                                }
                                break;
                            case "IRON":
                                IronSource.showRewardedVideo(aid3);
                                break;
                            case "UNITY":
                                break;
                        }
                    }
                    AdManager.reportStartApp(activity3, secNet3, aid3);
                    break;
                // These three names only call reportAppLovinMax, and this method shows no ad for
                // them.
                case "FACEBOOK":
                case "APPLOVIN-M":
                case "APPLOVIN-M-NB":
                    AdManager.reportAppLovinMax(getActivity() ,AppConfig.secondaryNetwork, AppConfig.placementKey, AppConfig.adUnitId);
                    break;
                case "APPLOVIN-D":
                case "APPLOVIN-D-NB":
                    final FragmentActivity activity4 = getActivity();
                    String secNet4 = AppConfig.secondaryNetwork;
                    String pk4 = AppConfig.placementKey;
                    String aid4 = AppConfig.adUnitId;
                    // There is no early break here, unlike ADMOB and STARTAPP, so
                    // reportAppLovinDisplay runs whether the primary or the fallback ad was used.
                    if(AdManager.appLovinIncentivized != null){
                        AdManager.appLovinIncentivized.show(activity4, new AppLovinDisplayListener(), null, new AppLovinDisplayListener());
                    }
                    else{
                        switch (secNet4) {
                            case "ADMOB":
                                if (AdManager.adMobRewarded != null) {
                                    // The AdMob fallbacks pass EmptyAdListener as the reward
                                    // listener.
                                    AdManager.adMobRewarded.show(activity4, new EmptyAdListener());
                                }
                                break;
                            case "APPLOVIN-M":
                                if (AdManager.maxRewardedAd.isReady())
                                    AdManager.maxRewardedAd.showAd();
                                break;
                            case "GOOGLE-ADS":
                                if (AdManager.adMobRewarded != null) {
                                    AdManager.adMobRewarded.show(activity4, new EmptyAdListener());
                                }
                                break;
                            case "IRON":
                                IronSource.showRewardedVideo(aid4);
                                break;
                            case "STARTAPP":
                                if (AdManager.startAppAd.isReady())
                                    AdManager.startAppAd.showAd();
                                break;
                            case "UNITY":
                                break;
                        }
                    }
                    AdManager.reportAppLovinDisplay(activity4, secNet4, pk4, aid4);
                    break;
                // UNITY only calls getActivity and shows nothing.
                case "UNITY":
                    getActivity();
                    break;
            }
        });

        ImageView imageView1 = view.findViewById(R.id.imgCoins);
        // Glide needs an attached activity. If getActivity returns null, requireNonNull throws a
        // NullPointerException with this message, and the view is not created.
        FragmentActivity hostActivity = getActivity();
        Objects.requireNonNull(hostActivity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // The request manager follows the host activity's lifecycle, and the request loads the GIF
        // asset as a Drawable.
        RequestManager requestManager = Glide.get(hostActivity).getRequestManagerRetriever().get(hostActivity);
        RequestBuilder requestBuilder = requestManager.as(Drawable.class).load("file:///android_asset/ticket.gif");
        // assertMainThread throws if called off the main thread; onCreateView runs on it.
        Util.assertMainThread();
        Objects.requireNonNull(imageView1, "Argument must not be null");
        // Pick a scaling transform matching the view's scale type, unless one is already set
        BaseRequestOptions options;
        // A transform is chosen only when none is set and transforms are allowed. For example, a
        // CENTER_CROP view gets optionalCenterCrop on a clone, leaving requestBuilder unchanged
        // until apply. FIT_XY uses center-inside, and other scale types add nothing.
        if (!requestBuilder.isTransformationSet() && requestBuilder.isTransformationAllowed() && imageView1.getScaleType() != null) {
            switch (imageView1.getScaleType()) {
                case CENTER_CROP:
                    options = requestBuilder.clone().optionalCenterCrop();
                    break;
                case CENTER_INSIDE:
                    options = requestBuilder.clone().optionalCenterInside();
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = requestBuilder.clone().optionalFitCenter();
                    break;
                case FIT_XY:
                    options = requestBuilder.clone().optionalCenterInside();
                    break;
                default:
                    options = requestBuilder;
                    break;
            }
        } else {
            options = requestBuilder;
        }
        // The transcode class is fixed to Drawable, so the else branch runs and the image goes
        // into a DrawableImageViewTarget.
        Class transcodeClass = Drawable.class;
        ImageViewTarget target;
        if (Bitmap.class.equals(transcodeClass)) {
            target = new BitmapImageViewTarget(imageView1);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new DrawableImageViewTarget(imageView1);
        }
        // apply merges the chosen options into the builder before into starts the load.
        requestBuilder.apply(options).into(target);

        (view.findViewById(R.id.imgHover4x)).setOnClickListener(new PollfishClickListener());

        // Both listeners read surveyCard and coinsText when they fire, not when they are created,
        // so they use the assignments made later in this method.
        SurveyUnavailableListener dismissSurveyListener = () -> {
            surveyCard.setVisibility(View.GONE);
        };

        // Worked example: a balance of 400 becomes 650. It is stored as an int under "id" in the
        // private "Settings" preferences and shown in coinsText. apply updates memory at once and
        // writes to disk in the background.
        SurveyCompletedListener surveyReceivedListener = () -> {
            AppConfig.coinBalance += 250;
            // getActivity is called when the survey completes, so the fragment must still be
            // attached at that moment.
            SharedPreferences pref = getActivity().getSharedPreferences("Settings", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = pref.edit();
            edit.putInt("id", AppConfig.coinBalance);
            edit.apply();
            coinsText.setText(Strings.builderOf("").append(AppConfig.coinBalance).toString());
        };

        String apiKey = AppConfig.apiKey;
        // Release mode is fixed to true here.
        Boolean releaseMode = true;

        // A missing or empty API key throws, which aborts onCreateView before the views below are
        // found.
        if (apiKey == null || apiKey.length() == 0) {
            throw new IllegalArgumentException("`API KEY should not be empty`");
        } else {
            SurveyParams params = new SurveyParams(apiKey, releaseMode, true, dismissSurveyListener, surveyReceivedListener);

            // Initiate Poll Fish
            SurveyClient.init(getActivity(), params);
        }

        // coinsText and surveyCard are found only after survey init, so onResume and the listeners
        // depend on this method having run to the end.
        coinsText = view.findViewById(R.id.txtCoins);
        coinsText.setText(Strings.builderOf("").append(AppConfig.coinBalance).toString());

        surveyCard = view.findViewById(R.id.cdSurvey);
        // The card starts hidden, and no code in this class makes it visible.
        surveyCard.setVisibility(View.GONE);

        return view;
    }

    @Override
    public final void onResume() {
        // rewardPending is cleared before crediting, so each set flag adds 100 coins once. For
        // example, 400 becomes 500 and is saved under "id" the same way as the survey credit.
        if(AdManager.rewardPending){
            AdManager.rewardPending = false;
            AppConfig.coinBalance += 100;
            SharedPreferences pref = getActivity().getSharedPreferences("Settings", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = pref.edit();
            edit.putInt("id", AppConfig.coinBalance);
            edit.apply();
            coinsText.setText(Strings.builderOf("").append(AppConfig.coinBalance).toString());
        }

        // The survey client is initialised again on every resume, with new listeners that credit
        // and hide as in onCreateView. The first resume after creation therefore runs init a
        // second time.
        SurveyUnavailableListener dismissSurveyListener = () -> {
            surveyCard.setVisibility(View.GONE);
        };
        SurveyCompletedListener surveyReceivedListener = () -> {
            AppConfig.coinBalance += 250;
            SharedPreferences pref = getActivity().getSharedPreferences("Settings", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = pref.edit();
            edit.putInt("id", AppConfig.coinBalance);
            edit.apply();
            coinsText.setText(Strings.builderOf("").append(AppConfig.coinBalance).toString());
        };

        String apiKey = AppConfig.apiKey;
        Boolean releaseMode = true;

        // Same empty-key check as onCreateView; when it throws, super.onResume is never reached.
        if (apiKey == null || apiKey.length() == 0) {
            throw new IllegalArgumentException("`API KEY should not be empty`");
        } else {
            SurveyParams params = new SurveyParams(apiKey, releaseMode, true, dismissSurveyListener, surveyReceivedListener);

            // Initiate Poll Fish
            SurveyClient.init(getActivity(), params);
        }
        // super.onResume is called last, after the credit and survey setup; AndroidX fragments
        // throw SuperNotCalledException if it is skipped.
        super.onResume();
    }

    /**
     * Only delegates to the superclass; all view, ad and survey setup happens in onCreateView and
     * onResume.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
