package lib.goaltall.core.common_moudle.model;

import android.content.Context;

import com.support.core.mvp.ILibModel;

/**
 * Base of the list screens' models (BasicListTabs and the like): the presenter's setContext and
 * loadData reach the model's setcon and absLoadData, where each model keeps its context and sends
 * the request its current flag asks for.
 */
public abstract class BaseicListImple implements ILibModel {

    public abstract void setcon(Context context);

    public abstract void absLoadData(OnLoadListener onLoadListener);

    @Override
    public void setContext(Context context) {
        setcon(context);
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        absLoadData(onLoadListener);
    }
}
