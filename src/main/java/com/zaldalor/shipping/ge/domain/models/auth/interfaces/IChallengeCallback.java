/*
 * Receives a challenge outcome: onResponse gets a ChallengeResponse, and onFailure gets a reason
 * string.
 */
package com.zaldalor.shipping.ge.domain.models.auth.interfaces;

import com.zaldalor.shipping.ge.domain.models.auth.ChallengeResponse;

public interface IChallengeCallback {
  void onResponse(ChallengeResponse response);

  void onFailure(String reason);
}
