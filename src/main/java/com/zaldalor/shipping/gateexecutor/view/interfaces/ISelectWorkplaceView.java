/*
 * One callback to move on with the chosen group.
 */
package com.zaldalor.shipping.gateexecutor.view.interfaces;

import com.zaldalor.shipping.ge.domain.models.valueObjects.Group;

public interface ISelectWorkplaceView extends IView {
    void navigateToNextSelectActivity(Group group);
}
