/*
 * Shows one of three tab fragments in flContainer. Each fragment is created on first use and is
 * afterwards only hidden and shown, so it keeps its views and state while another tab is in front.
 */
package flc.ast;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.AlbumManageFragment;
import flc.ast.fragment.MyFragment;
import flc.ast.fragment.PicEditFragment;

/**
 * Launcher: picture tools, albums and mine as three tabs in one container.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private final Fragment[] fragments = new Fragment[3];
    private TextView[] tabs;
    /**
     * -1 means no tab is shown yet, so the first showTab hides nothing.
     */
    private int current = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        tabs = new TextView[]{mDataBinding.tvTabEdit, mDataBinding.tvTabAlbum, mDataBinding.tvTabMine};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        showTab(0);
    }

    @Override
    public void onClickCallback(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (v == tabs[i]) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        // Tapping the tab that is already active does nothing.
        if (index == current) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            ft.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            // Index 0 is picture editing, 1 album management and 2 mine; this must match the order
            // of tabs built in initView.
            fragments[index] = index == 0 ? new PicEditFragment() : index == 1 ? new AlbumManageFragment() : new MyFragment();
            ft.add(R.id.flContainer, fragments[index]);
        } else {
            ft.show(fragments[index]);
        }
        // commitNow applies the transaction synchronously, so the fragment is added or shown
        // before current changes.
        ft.commitNow();
        current = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            // The selected tab gets the highlight color and the others a second color.
            tabs[i].setTextColor(i == index ? Color.parseColor("#FF6A00") : Color.parseColor("#666666"));
        }
    }
}
