/*
 * Generic callback receiving the clicked item; one method, so lambdas fit.
 */
package com.zaldalor.shipping.gateexecutor.view.interfaces;

public interface OnItemClickListener<TItem> {
    void onItemClick(TItem item);
}
