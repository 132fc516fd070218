/*
 * Callback through which a picked workplace tile reports its Group.
 */
package com.zaldalor.shipping.gateexecutor.view.selectWorkplace;

import com.zaldalor.shipping.ge.domain.models.valueObjects.Group;

public interface ISelectWorkplaceListener {
    void onWorkplaceSelected(Group group);
}
