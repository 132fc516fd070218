/*
 * Holds the five string values of a pairing challenge, set once by the constructor and exposed
 * only through getters.
 */
package com.zaldalor.shipping.ge.domain.models.auth;

public class ChallengeResult {
  private String pairingId;
  private String title;
  private String partner;
  private String scopeId;
  private String partnerId;

  /**
   * All five parameters are Strings, so swapping two arguments still compiles; keep the order
   * pairingId, title, partner, scopeId, partnerId.
   */
  public ChallengeResult(String pairingId, String title, String partner, String scopeId, String partnerId) {
    this.pairingId = pairingId;
    this.title = title;
    this.partner = partner;
    this.scopeId = scopeId;
    this.partnerId = partnerId;
  }

  public String getTitle() {
    return title;
  }

  public String getPairingId() {
    return pairingId;
  }

  public String getPartner() {
    return partner;
  }

  public String getScopeId() {
    return scopeId;
  }

  public String getPartnerId() {
    return partnerId;
  }
}
