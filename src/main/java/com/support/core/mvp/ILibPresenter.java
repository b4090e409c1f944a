package com.support.core.mvp;

/**
 * Joins one model to one view: fetch() tells the view a load starts, runs the model and hands
 * each result the model reports to the view's hideLoading. The view is attached by the base
 * activity or fragment that created the presenter and detached when it is destroyed; results that
 * arrive after that are dropped.
 */
public class ILibPresenter<V extends ILibView> {

    protected ILibModel model;
    protected V view;

    public ILibPresenter(ILibModel model) {
        this.model = model;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public void fetch() {
        if (view == null || model == null) {
            return;
        }
        view.showLoading();
        model.setContext(view.getContext());
        model.loadData(new ILibModel.OnLoadListener() {
            @Override
            public void onComplete(String key, String msg) {
                if (view != null) {
                    view.hideLoading(key, msg, null);
                }
            }
        });
    }
}
