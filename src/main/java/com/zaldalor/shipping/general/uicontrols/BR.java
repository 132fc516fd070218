/*
 * Holds fixed integer ids, one per bindable property name used by the UI controls, ordered by
 * name, with _all as 0 and the other names numbered 1 to 56.
 */
package com.zaldalor.shipping.general.uicontrols;

public class BR {
  /**
   * Names sort by character code, and the underscore comes before lowercase letters, so _all takes
   * 0, ahead of additionalContainerInfoViewModel at 1.
   */
  public static final int _all = 0;

  public static final int additionalContainerInfoViewModel = 1;

  public static final int arlAboutViewModel = 2;

  public static final int arlInitialSyncViewModel = 3;

  public static final int arlPairViewModel = 4;

  public static final int arlUserProfileScreenViewModel = 5;

  public static final int block = 6;

  public static final int carrier = 7;

  public static final int chassis = 8;

  public static final int containerGrade = 9;

  public static final int containerNumberCheckDigit = 10;

  public static final int containerNumberOwner = 11;

  public static final int containerNumberSerial = 12;

  public static final int customer = 13;

  public static final int deliveryPort = 14;

  public static final int depot = 15;

  public static final int dischargePort = 16;

  public static final int driverName = 17;

  public static final int fleetManager = 18;

  public static final int full = 19;

  public static final int gensetFuelLevel = 20;

  /**
   * Names with a capital second letter sort by character code too, so iMO (21) comes before
   * isClean (22), oOG (28) before operator (29), and vGM (49) before vessel (50).
   */
  public static final int iMO = 21;

  public static final int isClean = 22;

  public static final int isoCode = 23;

  public static final int leftInfo = 24;

  public static final int moreActionsProvider = 25;

  public static final int moveType = 26;

  public static final int nextLocation = 27;

  public static final int oOG = 28;

  public static final int operator = 29;

  public static final int orderNumber = 30;

  public static final int otherSeal = 31;

  public static final int payload = 32;

  public static final int prevLocation = 33;

  public static final int ptiDateTime = 34;

  public static final int rightInfo = 35;

  public static final int searchSourceIcon = 36;

  public static final int serviceOrder = 37;

  public static final int serviceProvider = 38;

  public static final int shipperSeal = 39;

  public static final int shippingLineSeal = 40;

  public static final int slot = 41;

  public static final int stockStatus = 42;

  public static final int tareWeigh = 43;

  public static final int temperatureRead = 44;

  public static final int temperatureSet = 45;

  public static final int temperatureUOM = 46;

  public static final int transportId = 47;

  public static final int transportNumber = 48;

  public static final int vGM = 49;

  public static final int vessel = 50;

  public static final int viewModel = 51;

  public static final int visibility = 52;

  public static final int voyage = 53;

  public static final int weight = 54;

  public static final int weightUOM = 55;

  /**
   * zone holds the highest id, 56, which gives 57 ids counting _all; since the numbers follow name
   * order, callers should refer to these constants and not to the numbers themselves.
   */
  public static final int zone = 56;
}
