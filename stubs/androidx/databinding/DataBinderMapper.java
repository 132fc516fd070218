// Stand-in for androidx.databinding.DataBinderMapper (AndroidX data-binding runtime), which no
// reachable registry serves: maps a layout (by resource id or root tag) to its binding class.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /**
     * Mappers of the modules whose layouts this module's layouts may use.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
