/*
 * Adds nothing to AppLovinRewardListener and only names the display use.
 */
package ads;

public final class AppLovinDisplayListener extends AppLovinRewardListener { }
