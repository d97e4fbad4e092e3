// Stand-in for the ad SDK: an ad placement.
package com.facebook.ads;

public interface Ad {
}
