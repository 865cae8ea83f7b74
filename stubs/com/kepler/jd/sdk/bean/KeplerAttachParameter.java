/*
 * Stand-in for the JD Kepler SDK (com.kepler.jd), written from the app's calls: the extra
 * tracking values of a JD page. The app sets none.
 */
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
