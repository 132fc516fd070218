/*
 * Contract for a presenter's lifecycle: pause, resume, stop and destroy, plus attaching and
 * detaching the view it drives.
 */
package com.zaldalor.shipping.gateexecutor.presenter;

import com.zaldalor.shipping.gateexecutor.view.interfaces.IView;

public interface IPresenter<T extends IView> {
    void pause();
    void resume();
    void stop();
    void attachView(T view);
    void dettachView();
    void destroy();
}
