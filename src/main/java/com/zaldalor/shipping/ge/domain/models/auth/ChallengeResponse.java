/*
 * Immutable challenge outcome: a success flag and a ChallengeResult, both final and set once. The
 * constructor does not reject a null result.
 */
package com.zaldalor.shipping.ge.domain.models.auth;

public class ChallengeResponse {
  private final boolean isSuccessful;
  private final ChallengeResult result;

  public ChallengeResponse(boolean isSuccessful, ChallengeResult result) {
    this.isSuccessful = isSuccessful;
    this.result = result;
  }

  public boolean isSuccessful() {
    return isSuccessful;
  }

  public ChallengeResult getResult() {
    return result;
  }
}
