/*
 * Callbacks the pairing presenter calls: progress, a failure text, depot confirmation, error
 * messages, and ending pairing.
 */
package com.zaldalor.shipping.gateexecutor.view.interfaces;

import com.zaldalor.shipping.ge.domain.models.auth.ChallengeResult;

public interface IPairBaseView extends IView {

    void showPairProgressDialog();

    String getChallengeRequestFailedString();

    void showDepotConfirmationWindow(String code, ChallengeResult challengeResult);

    void showErrorMessage(String message);

    void finishPairing(boolean isAuthenticated);

}
