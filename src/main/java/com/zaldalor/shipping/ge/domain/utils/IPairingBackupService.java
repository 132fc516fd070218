/*
 * Contract for saving a list of pairings and reading them back later, each call given an Android
 * Context.
 */
package com.zaldalor.shipping.ge.domain.utils;

import android.content.Context;

import com.zaldalor.shipping.ge.domain.models.Pairing;

import java.util.List;

public interface IPairingBackupService {
    void createPairingBackup(List<Pairing> pairings, Context context);
    List<Pairing> restorePairingToken(Context context);
}
