/*
 * Starts the activity under Robolectric, fakes a SIM from system properties, then prints what
 * IAPUtil reports and picks the pay code by the carrier number it returns.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;

/** The start example: plays the host and the game's native side. Not a test. */
@RunWith(RobolectricTestRunner.class)
public class IAPExample {
  @Test
  public void run() {
    // This must come first, because IAPUtil and the telephony shadow reach the system through the
    // activity it stores.
    Robolectric.buildActivity(AppActivity.class).setup();
    // With the defaults, the prefix 46001 gives carrier 2, so the Unicom code for type 1, tag 2 is
    // printed.
    String imsi = System.getProperty("imsi", "460011234567890");
    int shopType = Integer.parseInt(System.getProperty("shopType", "1"));
    int shopTag = Integer.parseInt(System.getProperty("shopTag", "2"));
    ShadowTelephonyManager sim = shadowOf((TelephonyManager)
        AppActivity.getContext().getSystemService(Context.TELEPHONY_SERVICE));
    // An empty imsi property marks the SIM absent, so the subscriber ID prints empty and the
    // carrier is 0.
    sim.setSimState(imsi.isEmpty() ? TelephonyManager.SIM_STATE_ABSENT : TelephonyManager.SIM_STATE_READY);
    sim.setSubscriberId(imsi);

    int carrier = IAPUtil.getProvidersID();
    // Index 0 is a blank entry, so carrier 0 prints an empty code; indexes 1 to 3 line up with the
    // carrier numbers.
    String[] payCodes = {"", IAPUtil.getMobilePayCode(shopType, shopTag),
        IAPUtil.getUnicomPayCode(shopType, shopTag), IAPUtil.getTELECOMPayCode(shopType, shopTag)};
    System.out.println("app name: " + IAPUtil.getApplicationName());
    System.out.println("network available: " + IAPUtil.isNetworkAvailable());
    System.out.println("SIM usable: " + IAPUtil.isCanUseSim());
    System.out.println("subscriber ID: " + IAPUtil.getProvidersName());
    System.out.println("carrier: " + carrier);
    System.out.println("item: " + IAPUtil.getShopName(shopType, shopTag));
    System.out.println("pay code: " + payCodes[carrier]);
  }
}
