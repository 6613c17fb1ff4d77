// Stand-in for the TopOn/AnyThink ad SDK, which is not served: only the members the app calls.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
