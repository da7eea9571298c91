// Stand-in for Facebook Audience Network's Ad: what the ad listeners are handed.
package com.facebook.ads;

public interface Ad {
}
