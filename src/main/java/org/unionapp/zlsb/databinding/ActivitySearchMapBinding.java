/*
 * Gives ActivitySearchMap its toolbar, found once by id from the inflated root; DataBinderMapper
 * builds it for activity_search_map. The layout has no variables, so the binding hooks do nothing
 * and setVariable rejects every id.
 */
package org.unionapp.zlsb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Toolbar;

import org.unionapp.zlsb.R;

/** Stands in for the data-binding compiler's output for activity_search_map: its views, nothing to bind. */
public class ActivitySearchMapBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    public ActivitySearchMapBinding(DataBindingComponent component, View root) {
        // No observable fields are tracked, which matches onFieldChange always returning false.
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
