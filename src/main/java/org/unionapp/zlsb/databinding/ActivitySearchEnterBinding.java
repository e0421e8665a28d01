/*
 * Holds the activity_search_enter views, each looked up once by id from the inflated root for the
 * screen to use directly; DataBinderMapper builds it when that layout is inflated through data
 * binding. The layout declares no variables or observed fields, so the binding hooks either do
 * nothing or report false.
 */
package org.unionapp.zlsb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toolbar;

import com.cjj.MaterialRefreshLayout;
import com.common.SearchEditText;

import org.unionapp.zlsb.R;

/** Stands in for the data-binding compiler's output for activity_search_enter: its views, nothing to bind. */
public class ActivitySearchEnterBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final SearchEditText edittext;
    public final Button btnSearch;
    public final MaterialRefreshLayout refresh;
    public final RecyclerView rvSearch;
    public final RelativeLayout rlNodata;

    public ActivitySearchEnterBinding(DataBindingComponent component, View root) {
        // The 0 is the number of observable fields this binding watches; with none, onFieldChange
        // has nothing to match.
        super(component, root, 0);
        // findViewById yields null for an id missing from the layout, so a renamed view leaves its
        // field null instead of failing here.
        toolbar = root.findViewById(R.id.toolbar);
        edittext = root.findViewById(R.id.edittext);
        btnSearch = root.findViewById(R.id.btn_search);
        refresh = root.findViewById(R.id.refresh);
        rvSearch = root.findViewById(R.id.rv_search);
        rlNodata = root.findViewById(R.id.rl_nodata);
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

    /**
     * False tells the caller that the variable id is not one this layout declares; every id is
     * rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
