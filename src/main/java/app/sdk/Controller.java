/*
 * Source of advertising info, implemented by Client.
 */
package app.sdk;

public interface Controller {
    AdvertisingInfo getAdvertisingInfo();
}
