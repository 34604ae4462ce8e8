/*
 * Adds nothing to AppLovinRewardListener and only names the media use.
 */
package ads;

public final class AppLovinMediaListener extends AppLovinRewardListener { }
