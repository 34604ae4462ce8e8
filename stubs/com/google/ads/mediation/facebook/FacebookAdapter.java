/* Stand-in for an ad network SDK (an outside ad service, not rebuilt): only what this app calls. A load succeeds and a show plays at once; listeners are told on the main looper. */
package com.google.ads.mediation.facebook;

/**
 * Empty here, unlike the real mediation adapter class.
 */
public final class FacebookAdapter { }
