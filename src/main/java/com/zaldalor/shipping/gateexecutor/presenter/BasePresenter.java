package com.zaldalor.shipping.gateexecutor.presenter;

import com.zaldalor.shipping.gateexecutor.view.interfaces.IView;

/**
 * Base of every presenter: holds its view between attachView and dettachView. Services and
 * variables are set up by PresenterManager after the view is attached.
 */
public abstract class BasePresenter<V extends IView> implements IPresenter<V> {

    private V view;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void dettachView() {
        view = null;
    }

    public V getView() {
        return view;
    }

    public void initServices() {
    }

    public void initVariables() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
    }
}
