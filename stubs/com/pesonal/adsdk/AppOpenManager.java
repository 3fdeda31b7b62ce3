/*
 * Stand-in for the ad SDK's app-open ad manager: no ad service runs here, so it shows no ad.
 */
package com.pesonal.adsdk;

public class AppOpenManager {
}
