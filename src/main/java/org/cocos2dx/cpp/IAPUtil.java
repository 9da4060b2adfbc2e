/*
 * Picks a purchase code and display name for an in-game item identified by a shop type and shop
 * tag, and reports device state used around purchases. The three pay-code lookups and getShopName
 * share one layout: types 4 to 7 decide from the type alone, types 1 to 3 choose by tag, and any
 * pair not covered returns "". Carrier detection chains isCanUseSim into getProvidersName into
 * getProvidersID, each reading the telephony service through a statically held context. Every
 * method is static and keeps no state between calls.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

public class IAPUtil {
  /**
   * Types 7, 4/5 and 6 are tested with separate ifs, and the type 1 to 3 chain cannot also match
   * them, so at most one branch assigns. Example: (1,3) enters the type 1 chain and returns its
   * tag 3 code; (3,1) matches no tag in the type 3 chain and returns "".
   */
  public static  String getMobilePayCode(int shopType,int shopTag){
		String payCode="";
		if (shopType ==7) {
			payCode = "30000902353901";
		}
		if (shopType ==4||shopType ==5) {
			payCode = "30000902353914";
		}
		if (shopType ==6) {
			payCode = "30000902353911";
		}
		
		if (shopType ==1){
			if (shopTag==1) {
				payCode = "30000902353909";
				
			} else if (shopTag==2) {
				payCode = "30000902353908";
				
			} else if (shopTag==3) {
				payCode = "30000902353907";
				
			} else if (shopTag==4) {
				payCode = "30000902353905";
				
			} else if (shopTag==5) {
				payCode = "30000902353906";
				
			}
		}else if(shopType ==2){
			if (shopTag==1) {
				payCode = "30000902353912";
				
			} else if (shopTag==2) {
				payCode = "30000902353911";
				
			} else if (shopTag==3) {
				payCode = "30000902353910";
				
			} else if (shopTag==4) {
				payCode = "30000902353913";
				
			} 
		} 
		else if(shopType ==3){
			if (shopTag==2) {
				payCode = "30000902353902";
				
			} else if (shopTag==3) {
				payCode = "30000902353903";
				
			} else if (shopTag==4) {
				payCode = "30000902353904";
				
			} 
		}
		return payCode;
	}
  
  /**
   * Same type/tag table as getMobilePayCode, returning three-character codes instead; for example
   * (2,4) falls to the type 2 chain, tag 4, and yields "013".
   */
  public static  String getUnicomPayCode(int shopType,int shopTag){
		String payCode="";
		if (shopType ==7) {
			payCode = "001";
		}
		if (shopType ==4||shopType ==5) {
			payCode = "014";
		}
		if (shopType ==6) {
			payCode = "011";
		}
		
		if (shopType ==1){
			if (shopTag==1) {
				payCode = "009";
				
			} else if (shopTag==2) {
				payCode = "008";
				
			} else if (shopTag==3) {
				payCode = "007";
				
			} else if (shopTag==4) {
				payCode = "005";
				
			} else if (shopTag==5) {
				payCode = "006";
				
			}
		}else if(shopType ==2){
			if (shopTag==1) {
				payCode = "012";
				
			} else if (shopTag==2) {
				payCode = "011";
				
			} else if (shopTag==3) {
				payCode = "010";
				
			} else if (shopTag==4) {
				payCode = "013";
				
			} 
		} 
		else if(shopType ==3){
			if (shopTag==2) {
				payCode = "002";
				
			} else if (shopTag==3) {
				payCode = "003";
				
			} else if (shopTag==4) {
				payCode = "004";
				
			} 
		}
		return payCode;
	}
  
  /**
   * Same table again; types 4 and 5 are checked separately but assign the same code, as in the
   * other two lookups.
   */
  public static String getTELECOMPayCode(int shopType,int shopTag){
		String payCode="";
		if (shopType ==7) {
			payCode = "TOOL1";
		}
		if (shopType ==4) {
			payCode = "TOOL14";
		}
		if (shopType ==5) {
			payCode = "TOOL14";
		}
		if (shopType ==6) {
			payCode = "TOOL11";
		}
		if (shopType ==1){
			if (shopTag==1) {
				payCode = "TOOL9";
				
			} else if (shopTag==2) {
				payCode = "TOOL8";
				
			} else if (shopTag==3) {
				payCode = "TOOL7";
				
			} else if (shopTag==4) {
				payCode = "TOOL5";
				
			} else if (shopTag==5) {
				payCode = "TOOL6";
				
			}
		}else if(shopType ==2){
			if (shopTag==1) {
				payCode = "TOOL12";
				
			} else if (shopTag==2) {
				payCode = "TOOL11";
				
			} else if (shopTag==3) {
				payCode = "TOOL10";
				
			} else if (shopTag==4) {
				payCode = "TOOL13";
				
			} 
		} 
		else if(shopType ==3){
			if (shopTag==2) {
				payCode = "TOOL2";
				
			} else if (shopTag==3) {
				payCode = "TOOL3";
				
			} else if (shopTag==4) {
				payCode = "TOOL4";
				
			} 
		}
		return payCode;
	}  

		/**
		 * Alternate spelling that delegates unchanged, so both names always return the same code.
		 */
		public static String getTeleComPayCode(int shopType,int shopTag){
			return getTELECOMPayCode(shopType, shopTag);
		}  
	/**
	 * Reads the label of the running app's own package through the activity held by IAPJni; when
	 * the lookup throws NameNotFoundException, applicationInfo is set to null before the label
	 * call.
	 */
	public static String getApplicationName() {  
	        PackageManager packageManager = null;  
	       ApplicationInfo applicationInfo = null;  
	     try {  
	         packageManager = IAPJni.getAppActivity().getApplicationContext().getPackageManager();  
	         applicationInfo = packageManager.getApplicationInfo(IAPJni.getAppActivity().getPackageName(), 0);  
	     } catch (PackageManager.NameNotFoundException e) {  
	         applicationInfo = null;  
	     }  
	     return (String) packageManager.getApplicationLabel(applicationInfo);  
	 }  
	/**
	 * Returns the SIM's subscriber ID itself, not a carrier name, and "" whenever isCanUseSim
	 * reports the SIM is not ready.
	 */
	public static String getProvidersName() {

		String providersName = "";
		if (!isCanUseSim()) {
			providersName = "";
		} else {
			try {
				TelephonyManager telephonyManager = (TelephonyManager) IAPJni.getContext()
						.getSystemService(Context.TELEPHONY_SERVICE);
				// The subscriber ID itself is returned. A missing ID or any exception here leaves
				// the result as "".
				String imsi = telephonyManager.getSubscriberId();
				providersName = imsi == null ? "" : imsi;

			} catch (Exception e) {

			}
		}
		return providersName;
	}
	/**
	 * True only when the SIM state equals SIM_STATE_READY; any exception while reaching the
	 * telephony service is printed and leaves the result false.
	 */
	public static  boolean isCanUseSim() {

		boolean isCanUse = false;
		try {
			TelephonyManager telephonyManager = (TelephonyManager) IAPJni.getContext()
					.getSystemService(Context.TELEPHONY_SERVICE);
			isCanUse = TelephonyManager.SIM_STATE_READY == telephonyManager.getSimState();// sim
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isCanUse;
	}
	/**
	 * @return 0是未插卡或其它,1中国移动 ,2中国联通,3中国电信
	 */
	public static int getProvidersID() {
		// Stays 0 when the subscriber ID is empty or its prefix is in none of the case lists.
		int providersID = 0;
		if (getProvidersName().length() > 0) {
			// Parses the first five characters of the subscriber ID as an integer;
			// getProvidersName runs a second time here, so the telephony service is queried twice
			// per call. Example: an ID starting with "46001" parses to 46001 and maps to 2.
			int operatorCode = Integer.parseInt(getProvidersName().substring(0, 5));
			switch (operatorCode) {
			case 46000:
			case 46002:
			case 46007:
			case 46020:
				providersID = 1;// 移动
				break;
			case 46001:
			case 46006:
				providersID = 2;// 联通
				break;
			case 46003:
			case 46005:
				providersID = 3;// 电信
				break;

			default:
				break;
			}

		}
		return providersID;
	}
	/**
	 * Walks every network ConnectivityManager reports and returns true at the first one in
	 * CONNECTED state; a null manager, a null array, no connected entry or any exception all end
	 * in false. The context comes from AppActivity here, not IAPJni.
	 */
	public static boolean isNetworkAvailable()
	{
	    try
		{
			ConnectivityManager cm = (ConnectivityManager) AppActivity.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cm == null)
			{
				Log.e("", "网络未连接");
				return false;
			}
			NetworkInfo[] networkInfo = cm.getAllNetworkInfo();
			if (networkInfo != null)
			{
				for (int i = 0; i < networkInfo.length; i++)
				{
					if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED)
					{
						Log.e("", "网络已连接");
						return true;
					}
				}
			}
		}
	    catch (Exception e)
		{

		}
		Log.e("", "网络未连接2");
		return false;
	}
	/**
	 * Follows the pay-code table, so each pair's name matches its codes; type 6 and (2,2) share
	 * both the name and every carrier's code, as do types 4 and 5.
	 */
	public static String getShopName(int shopType,int shopTag){
			String shopName="";
			if (shopType ==7) {
				shopName = "新手礼包";
			}
			if (shopType ==4) {
				shopName = "水晶球";
			} 
			if (shopType ==5) {
				shopName = "水晶球";
			} 
			if (shopType ==6) {
				shopName = "5点能量";
			}
			
			if (shopType ==1){
				if (shopTag==1) {
					shopName = "2千金币";
					
				} else if (shopTag==2) {
					shopName = "6千金币";
					
				} else if (shopTag==3) {
					shopName = "2万金币";
					
				} else if (shopTag==4) {
					shopName = "首充小红包";
					
				} else if (shopTag==5) {
					shopName = "首充大红包";
					
				}
			}else if(shopType ==2){
				if (shopTag==1) {
					shopName = "20点能量";
					
				} else if (shopTag==2) {
					shopName = "5点能量";
					
				} else if (shopTag==3) {
					shopName = "1点能量";
					
				} else if (shopTag==4) {
					shopName = "能量上限加1";
					
					
				} 
			} 
			else if(shopType ==3){
				if (shopTag==2) {
					shopName = "水晶之力礼包";
					
				} else if (shopTag==3) {
					shopName = "净化之光礼包";
					
				} else if (shopTag==4) {
					shopName = "战神之怒礼包 ";
					
				} 
			}
			return shopName;
}
}
