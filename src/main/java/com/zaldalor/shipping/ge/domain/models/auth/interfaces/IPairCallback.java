/*
 * Reports a pairing outcome: onResponse carries no data, and onFailure carries a reason.
 */
package com.zaldalor.shipping.ge.domain.models.auth.interfaces;

public interface IPairCallback {
  void onResponse();

  void onFailure(String reason);
}
