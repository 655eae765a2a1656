/*
 * Covers the mine tab: a non-VIP user sees the non-VIP space text and VIP icon, the VIP entry
 * starts no screen and leaves that state across tab switches, settings opens with its title and
 * its back button finishes it, and a VIP user reported through the callback chain gets the VIP
 * space text. The mine helper finds the visible MyFragment among Home's fragments and throws when
 * none is visible.
 */
package flc.ast;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.stark.usersys.lib.user.bean.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.callback.MultiCallback;
import flc.ast.activity.SettingActivity;
import flc.ast.fragment.MyFragment;
import mine.VipInfoCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab shows the VIP state, the VIP entry pays (unpaid here), settings opens and closes. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Test
    public void mineTabShowsNonVipAndVipEntryKeepsIt() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabMine).performClick();
        MyFragment mine = mine(home);
        assertNonVip(home, mine);
        assertEquals(R.drawable.yonghu_huiyuan,
                shadowOf(mine.mDataBinding.ivVipIcon.getDrawable()).getCreatedFromResId());

        // No activity is started by the VIP entry here; switching tabs away and back then shows
        // the same fragment instance again, still in the non-VIP state.
        home.findViewById(R.id.tvVip).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        home.findViewById(R.id.tvTabEdit).performClick();
        home.findViewById(R.id.tvTabMine).performClick();
        assertNonVip(home, mine);
    }

    @Test
    public void settingsOpensAndBackReturns() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabMine).performClick();
        home.findViewById(R.id.tvSetting).performClick();
        SettingActivity setting = TestSupport.started(SettingActivity.class);
        assertEquals(home.getString(R.string.mine_setting),
                ((TextView) setting.findViewById(R.id.tvSettingTitle)).getText().toString());
        setting.findViewById(R.id.ivSettingBack).performClick();
        assertTrue(setting.isFinishing());
    }

    @Test
    public void vipUserGetsTheVipSpaceText() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabMine).performClick();
        MyFragment mine = mine(home);
        // The VIP answer is fed straight into a MultiCallback wrapping VipInfoCallback, with an
        // anonymous User whose isVip returns true, so no user service is involved.
        new MultiCallback(new VipInfoCallback(mine), 8).onResult(0, "", new User() {
            @Override
            public boolean isVip() {
                return true;
            }
        });
        assertEquals(home.getString(R.string.space_sizeW), mine.mDataBinding.tvSpaceSize.getText().toString());
    }

    /**
     * Returns the first visible MyFragment; called after the mine tab was clicked, so the
     * AssertionError means the tab switch did not show it.
     */
    private static MyFragment mine(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment && f.isVisible()) {
                return (MyFragment) f;
            }
        }
        throw new AssertionError("mine tab not shown");
    }

    private static void assertNonVip(HomeActivity home, MyFragment mine) {
        assertTrue(mine.isVisible());
        assertEquals(home.getString(R.string.space_not_vip_size), mine.mDataBinding.tvSpaceSize.getText().toString());
    }
}
