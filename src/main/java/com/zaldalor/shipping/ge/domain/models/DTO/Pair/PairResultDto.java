/*
 * Public mutable fields holding a paired device's name and its token.
 */
package com.zaldalor.shipping.ge.domain.models.DTO.Pair;

public class PairResultDto {
  public String deviceName;
  public String token;
}
