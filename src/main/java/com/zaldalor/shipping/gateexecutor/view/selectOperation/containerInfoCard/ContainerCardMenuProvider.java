/*
 * Opens the container card's actions menu anchored at the given view; the card fragment binds
 * itself as this provider.
 */
package com.zaldalor.shipping.gateexecutor.view.selectOperation.containerInfoCard;

import android.view.View;

public interface ContainerCardMenuProvider {

    void showContainerCardMenu(View anchor);
}
