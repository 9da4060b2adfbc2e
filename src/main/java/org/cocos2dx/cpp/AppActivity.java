/*
 * Stores each created activity in a static field so getContext can hand it out; before the first
 * onCreate, getContext returns null.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/** The app's start: keeps the running activity for IAPUtil and IAPJni. */
public class AppActivity extends Activity {
  private static AppActivity instance;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    instance = this;
  }

  public static Context getContext() {
    return instance;
  }
}
