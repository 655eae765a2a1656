/*
 * Attached popup with a horizontal strip of aspect-ratio choices that sends the chosen ratio to
 * ImageProcessFragment through its static methods. Picking a different entry records it as the
 * adapter's clicked position. The ratio string is then converted for display and the data
 * refreshed, both with type DEFAULT_TYPE. The four entries are built in onCreate, so the adapter
 * is empty until the popup is first created.
 */
package flc.ast.dialog;

import listener.ScaleListener;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.R;
import flc.ast.adapter.ScaleAdapter;
import flc.ast.bean.MyScaleBean;
import flc.ast.fragment.ImageProcessFragment;

import java.util.ArrayList;
import java.util.List;

public class ScaleDialog extends AttachPopupView implements View.OnClickListener {

    /**
     * Passed as the type argument to both ImageProcessFragment calls.
     */
    public static final int DEFAULT_TYPE = 0;
    public ScaleAdapter scaleAdapter;
    public RecyclerView recyclerView;

    public ScaleDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_scale_style;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rvScale);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        scaleAdapter = new ScaleAdapter();
        recyclerView.setAdapter(scaleAdapter);
        scaleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the entry that is already selected does nothing, so the ratio is not applied
            // twice.
            if (position != scaleAdapter.getClickPosition()) {
                scaleAdapter.setClickPosition(position);
                String specialPercent = scaleAdapter.getItem(position).getSpecialPercent();
                // The display ratio is converted before refreshData, so the refresh runs after the
                // new ratio is in place.
                ImageProcessFragment.convertShowRatio(specialPercent, DEFAULT_TYPE);
                ImageProcessFragment.refreshData(DEFAULT_TYPE, specialPercent);
            }
        });

        List<MyScaleBean> list = new ArrayList<>();
        // The first entry carries "H,W" instead of a numeric ratio, and that string is handed to
        // ImageProcessFragment unchanged.
        list.add(new MyScaleBean(R.drawable.ic_scale_original, "H,W"));
        list.add(new MyScaleBean(R.drawable.ic_scale_1_1, "1:1"));
        list.add(new MyScaleBean(R.drawable.ic_scale_4_3, "4:3"));
        list.add(new MyScaleBean(R.drawable.ic_scale_16_9, "16:9"));
        // The click listener is attached before the list is filled, so every entry is clickable as
        // soon as it appears.
        scaleAdapter.setList(list);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();

    }

    public void setListener(ScaleListener listener) {
    }
}
