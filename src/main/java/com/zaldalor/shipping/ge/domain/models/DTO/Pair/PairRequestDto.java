/*
 * Pairing request holding a pairing id, hardware id and device name, set by the constructor and
 * left publicly mutable.
 */
package com.zaldalor.shipping.ge.domain.models.DTO.Pair;

public class PairRequestDto {
  public String pairingId;
  public String hardwareId;
  public String deviceName;

  public PairRequestDto(String pairingId, String hardwareId, String deviceName) {
    this.pairingId = pairingId;
    this.hardwareId = hardwareId;
    this.deviceName = deviceName;
  }
}
