/*
 * Checks IAPUtil against Robolectric's fake telephony and connectivity services, which are reached
 * through the activity each test starts first. SIM state and subscriber ID are set for each case
 * through the shadow, and the pay-code and item-name tables are pinned by exact values.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class IAPUtilTest {
  /**
   * Shadow of the activity's telephony service, fetched again for each test.
   */
  private ShadowTelephonyManager sim;

  @Before
  public void startApp() {
    Robolectric.buildActivity(AppActivity.class).setup();
    sim = shadowOf((TelephonyManager) AppActivity.getContext().getSystemService(Context.TELEPHONY_SERVICE));
  }

  /**
   * The ready state matters: with the SIM absent, a stored ID is ignored and the lookups answer
   * empty or 0.
   */
  private void insertSim(String subscriberId) {
    sim.setSimState(TelephonyManager.SIM_STATE_READY);
    sim.setSubscriberId(subscriberId);
  }

  @Test
  public void applicationNameIsTheManifestLabel() {
    // Depends on the application label that the test build's manifest declares.
    assertEquals("SMS Shop", IAPUtil.getApplicationName());
  }

  @Test
  public void simIsUsableOnlyWhenReady() {
    insertSim("460011234567890");
    assertTrue(IAPUtil.isCanUseSim());
    sim.setSimState(TelephonyManager.SIM_STATE_ABSENT);
    assertFalse(IAPUtil.isCanUseSim());
    // The ID set earlier is still stored, yet an absent SIM yields an empty name and carrier 0.
    assertEquals("", IAPUtil.getProvidersName());
    assertEquals(0, IAPUtil.getProvidersID());
    // A ready SIM with a null ID gives the same empty answers rather than throwing.
    insertSim(null);
    assertEquals("", IAPUtil.getProvidersName());
    assertEquals(0, IAPUtil.getProvidersID());
  }

  @Test
  public void subscriberIdComesFromTheSim() {
    insertSim("460031234567890");
    assertEquals("460031234567890", IAPUtil.getProvidersName());
  }

  @Test
  public void carrierComesFromTheFirstFiveDigits() {
    // 46099 stands for any unlisted prefix, which maps to 0.
    String[] prefixes = {"46000", "46001", "46003", "46099"};
    int[] carriers = {1, 2, 3, 0};
    for (int i = 0; i < prefixes.length; i++) {
      insertSim(prefixes[i] + "1234567890");
      // The prefix doubles as the failure message, so a broken mapping names its case.
      assertEquals(prefixes[i], carriers[i], IAPUtil.getProvidersID());
    }
  }

  @Test
  public void networkIsAvailableWhenOneIsConnected() {
    ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager)
        AppActivity.getContext().getSystemService(Context.CONNECTIVITY_SERVICE));
    // A disconnected mobile network alone leaves the check false; adding a connected Wi-Fi network
    // makes it true.
    connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
    assertFalse(IAPUtil.isNetworkAvailable());
    connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    assertTrue(IAPUtil.isNetworkAvailable());
  }

  @Test
  public void payCodeTablesPickByTagForTypesOneToThreeOnly() {
    // Type 3, tag 1 is empty in all three tables, while other types, such as 5, 7 and 4 to 6,
    // still return codes.
    assertEquals("30000902353908", IAPUtil.getMobilePayCode(1, 2));
    assertEquals("30000902353914", IAPUtil.getMobilePayCode(5, 3));
    assertEquals("", IAPUtil.getMobilePayCode(3, 1));
    assertEquals("013", IAPUtil.getUnicomPayCode(2, 4));
    assertEquals("001", IAPUtil.getUnicomPayCode(7, 9));
    assertEquals("", IAPUtil.getUnicomPayCode(3, 1));
    assertEquals("TOOL4", IAPUtil.getTELECOMPayCode(3, 4));
    assertEquals("TOOL14", IAPUtil.getTELECOMPayCode(4, 1));
    assertEquals("TOOL14", IAPUtil.getTELECOMPayCode(5, 1));
    assertEquals("TOOL11", IAPUtil.getTELECOMPayCode(6, 1));
    assertEquals("", IAPUtil.getTELECOMPayCode(3, 1));
  }

  @Test
  public void teleComPayCodeAnswersAsTheTelecomTable() {
    // The two spellings are checked against each other and then pinned to one value, so they can't
    // drift apart or change together unnoticed.
    assertEquals(IAPUtil.getTELECOMPayCode(1, 5), IAPUtil.getTeleComPayCode(1, 5));
    assertEquals("TOOL6", IAPUtil.getTeleComPayCode(1, 5));
  }

  @Test
  public void shopNamePicksByTag() {
    assertEquals("2万金币", IAPUtil.getShopName(1, 3));
    // Type 3, tag 1 is empty here too, as it is in every pay-code table.
    assertEquals("", IAPUtil.getShopName(3, 1));
  }
}
