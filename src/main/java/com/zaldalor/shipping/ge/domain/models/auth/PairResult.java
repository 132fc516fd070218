package com.zaldalor.shipping.ge.domain.models.auth;

/**
 * What a successful pairing hands back: the bearer token and the name the device got.
 */
public class PairResult {
  private final String token;
  private final String deviceName;

  public PairResult(String token, String deviceName) {
    this.token = token;
    this.deviceName = deviceName;
  }

  public String getToken() {
    return token;
  }

  public String getDeviceName() {
    return deviceName;
  }
}
