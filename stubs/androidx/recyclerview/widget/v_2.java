// Hands on to androidx.recyclerview.widget.ListAdapter: g is submitList.
package androidx.recyclerview.widget;

import java.util.List;

public abstract class v_2<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    protected v_2(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public void g(List<T> list) {
        submitList(list);
    }
}
