/*
 * Creates presenters and keeps them alive while a screen is rebuilt. savePresenter stores a
 * presenter in an in-memory cache under a fresh id and writes that id into the Bundle the screen
 * saves. restorePresenter later reads the id back and takes that presenter out of the cache. When
 * there is no saved state, no id or no cached entry, it builds a new instance by reflection
 * instead. In every case the view is then attached, and initServices and initVariables run in the
 * same order as in initializePresenter. getInstance lazily creates one shared manager on its first
 * call.
 */
package com.zaldalor.shipping.gateexecutor.presenter;

import android.os.Bundle;

import com.zaldalor.shipping.gateexecutor.view.interfaces.IView;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.concurrent.atomic.AtomicLong;

public class PresenterManager {

    private static PresenterManager instance;
    public static PresenterManager getInstance(){
        if (instance == null) instance = new PresenterManager();
        return instance;
    }

    private static final String SIS_KEY_PRESENTER_ID = "presenter_id";
    /**
     * Built with no size or expiry limits, so an entry stays until restorePresenter invalidates
     * it.
     */
    private final Cache<Long, BasePresenter<?>> presenters;
    /**
     * Starts at 0, and incrementAndGet hands out 1 first, so 0 is never a stored id and can serve
     * as the "no id" marker.
     */
    private final AtomicLong currentId = new AtomicLong();

    public PresenterManager(){
        presenters = CacheBuilder.newBuilder().build();
    }

    public static <TPresenter extends BasePresenter<TView>, TView extends IView> TPresenter createPresenter(Class<TPresenter> presenterClass, TView view)
            throws IllegalAccessException, InstantiationException{
        // presenterClass needs an accessible no-argument constructor; otherwise the checked
        // reflection exceptions propagate to the caller.
        TPresenter presenter = presenterClass.newInstance();
        initializePresenter(presenter, view);
        return presenter;
    }

    public static <
            TPresenter extends BasePresenter<TView>,
            TView extends IView>
    void initializePresenter(TPresenter presenter, TView view){
        // The view is attached first, then services, then variables; restorePresenter repeats this
        // same order.
        presenter.attachView(view);
        presenter.initServices();
        presenter.initVariables();
    }

    /**
     * Keeps the presenter under a new id, never 0, and puts the id into the state the screen
     * saves, so that restorePresenter hands the presenter back when the screen is rebuilt.
     */
    public void savePresenter(BasePresenter<?> presenter, Bundle outState) {
        long presenterId = currentId.incrementAndGet();
        presenters.put(presenterId, presenter);
        outState.putLong(SIS_KEY_PRESENTER_ID, presenterId);
    }

    public <
            TPresenter extends BasePresenter<TView>,
            TView extends IView>
    TPresenter restorePresenter(Bundle savedInstanceState, Class<TPresenter> presenterClass, TView view)
    throws Exception {
        // A presenter taken from the cache still gets the new view and runs service and variable
        // setup again, exactly like a fresh one.
        TPresenter presenter = restorePresenter(savedInstanceState, presenterClass);
        presenter.attachView(view);
        presenter.initServices();
        presenter.initVariables();
        return presenter;
    }

    @SuppressWarnings("unchecked")
    private <TPresenter extends BasePresenter<?>>
    TPresenter restorePresenter(Bundle savedInstanceState, Class<TPresenter> presenterClass)
    throws Exception {
        if (savedInstanceState == null) return presenterClass.newInstance();

        long presenterId = savedInstanceState.getLong(SIS_KEY_PRESENTER_ID);
        // Bundle.getLong returns 0 when the key is absent, and saved ids start at 1, so 0 means no
        // presenter was saved.
        boolean hasKey = presenterId != 0;

        if (!hasKey) return presenterClass.newInstance();

        // getIfPresent returns null when the id is unknown, for example when the cache no longer
        // holds what was saved; a new instance is made in that case.
        TPresenter presenter = (TPresenter)presenters.getIfPresent(presenterId);
        if (presenter == null){
            return presenterClass.newInstance();
        }

        // Removing the entry means each saved id can restore a presenter at most once; cleanUp
        // then runs the cache's pending maintenance.
        presenters.invalidate(presenterId);
        presenters.cleanUp();
        return presenter;
    }
}
