package android.databinding;

import android.view.View;

import org.unionapp.zlsb.R;
import org.unionapp.zlsb.databinding.ActivitySearchEnterBinding;
import org.unionapp.zlsb.databinding.ActivitySearchMapBinding;

/**
 * Stands in for the class that the data-binding compiler writes, which can't run here. Maps each
 * layout that DataBindingUtil inflates to its hand-written binding.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 21;

    ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_search_enter) {
            return new ActivitySearchEnterBinding(component, view);
        } else if (layoutId == R.layout.activity_search_map) {
            return new ActivitySearchMapBinding(component, view);
        }
        return null;
    }
}
