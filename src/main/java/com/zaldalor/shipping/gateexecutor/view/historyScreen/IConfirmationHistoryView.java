/*
 * Declares a view type that extends IView without adding any members of its own.
 */
package com.zaldalor.shipping.gateexecutor.view.historyScreen;

import com.zaldalor.shipping.gateexecutor.view.interfaces.IView;

public interface IConfirmationHistoryView extends IView {
}
