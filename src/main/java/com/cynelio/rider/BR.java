/*
 * Maps each bindable property name to a fixed int id so data-binding code can name a property by
 * number, for example in notifyPropertyChanged. The class holds only public static final int
 * constants. Each name has its own value, and the ids run from 0 to 49 without gaps, which makes
 * 50 constants in all.
 */
package com.cynelio.rider;

public class BR {
  /**
   * Id 0 is the value the Android data binding library reads as every property of an object having
   * changed, not one named property.
   */
  public static final int _all = 0;

  public static final int Color = 1;

  public static final int apiHost = 2;

  public static final int apiHtmlHost = 3;

  public static final int cancelFlag = 4;

  public static final int contentBottomFlag = 5;

  public static final int contentFlag = 6;

  public static final int contentTopFlag = 7;

  public static final int deviceId = 8;

  public static final int disableEdit = 9;

  public static final int distance = 10;

  public static final int enableBt = 11;

  public static final int enabled = 12;

  public static final int errorMsg = 13;

  public static final int feedbackResult = 14;

  public static final int flag = 15;

  public static final int imageUri = 16;

  public static final int invisible = 17;

  public static final int isChecked = 18;

  public static final int isCustomVolume = 19;

  public static final int isUploadPictures = 20;

  public static final int item = 21;

  public static final int itemClickHandler = 22;

  public static final int label = 23;

  public static final int loadSuccess = 24;

  public static final int menuListSize = 25;

  public static final int message = 26;

  public static final int model = 27;

  public static final int musicVis = 28;

  public static final int needPhoto = 29;

  public static final int onNoNetWork = 30;

  public static final int onUpdate = 31;

  public static final int otherFeeListSize = 32;

  public static final int passCanCalculate = 33;

  public static final int passwordLogin = 34;

  public static final int proxyHost = 35;

  public static final int proxyPort = 36;

  public static final int refundInfo = 37;

  public static final int riderRefundOtherFeeVo = 38;

  public static final int showTime = 39;

  public static final int singleFlag = 40;

  public static final int time = 41;

  public static final int title = 42;

  public static final int titleFlag = 43;

  public static final int upLoadSuccess = 44;

  public static final int upLoading = 45;

  public static final int versionVis = 46;

  public static final int vis = 47;

  public static final int visibility = 48;

  /**
   * 49 is the largest id in use. Each name is the key for the property of that name in layouts and
   * observable models.
   */
  public static final int volume = 49;
}
