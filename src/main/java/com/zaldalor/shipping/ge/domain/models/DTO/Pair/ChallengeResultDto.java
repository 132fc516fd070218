/*
 * Public mutable fields holding the same five values as ChallengeResult.
 */
package com.zaldalor.shipping.ge.domain.models.DTO.Pair;

public class ChallengeResultDto {
  public String pairingId;
  public String title;
  public String partner;
  public String scopeId;
  public String partnerId;

}
