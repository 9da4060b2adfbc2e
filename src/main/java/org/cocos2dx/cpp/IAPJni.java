/*
 * Forwards both lookups to AppActivity's stored activity; getAppActivity casts it, so both return
 * null before that activity exists.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;

/** What IAPUtil asks of the running app, taken from AppActivity. */
public class IAPJni {
  public static Activity getAppActivity() {
    return (Activity) AppActivity.getContext();
  }

  public static Context getContext() {
    return AppActivity.getContext();
  }
}
