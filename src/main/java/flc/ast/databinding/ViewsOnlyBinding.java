package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings written by hand for the screens without a generated Impl: they only hold
 * views, so there is nothing to observe or bind.
 */
public abstract class ViewsOnlyBinding extends ViewDataBinding {

    protected ViewsOnlyBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Tags root with this binding so DataBindingUtil can find it from the view.
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // A rebind is still scheduled, and executeBindings turns it into a no-op.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
