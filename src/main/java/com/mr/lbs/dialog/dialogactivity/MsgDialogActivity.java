/*
 * Shows a message dialog whose five tabs (battle, mine, territory, shell, geo map) are fragments
 * sharing one container. All five are added up front with only the first visible. Each radio
 * button passes its tab index to swtichFragment, which shows that fragment and hides the rest. The
 * close image clears the held references and finishes the activity.
 */
package com.mr.lbs.dialog.dialogactivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.mr.lbs.R;
import com.mr.lbs.base.BaseDialogActivity;
import com.mr.lbs.mvp.view.kotlin.kotlin.fragment.MsgBattleListFragment;
import com.mr.lbs.mvp.view.kotlin.kotlin.fragment.MsgGeoMapFragment;
import com.mr.lbs.mvp.view.kotlin.kotlin.fragment.MsgMineListFragment;
import com.mr.lbs.mvp.view.kotlin.kotlin.fragment.MsgShellFragment;
import com.mr.lbs.mvp.view.kotlin.kotlin.fragment.MsgTerritoryFragment;

import java.util.ArrayList;

/**
 * 消息界面弹框的activity看 R.layout.activity_msg_dialog
 */
public class MsgDialogActivity extends BaseDialogActivity implements View.OnClickListener {


    /**
     * Set in initFragment and used by swtichFragment, so initFragment must run before any tab
     * click reaches swtichFragment.
     */
    private FragmentManager fm;
    private RadioButton rbBattle, rbMine, rbTerritory, rbShell, rbGeomap;
    private ImageView ivX;
    /**
     * A fragment's position in this list is also its tag ("0" to "4") and the index onClick passes
     * to swtichFragment, so all three must stay in the same order.
     */
    private ArrayList<Fragment> fragList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_msg_dialog);

        // Views are looked up first because initListener attaches click listeners to the fields
        // that initView fills.
        initView();
        initFragment();
        initListener();
    }

    private void initView() {
        rbBattle = (RadioButton) findViewById(R.id.rb_duizhan);
        rbMine = (RadioButton) findViewById(R.id.rb_mine);
        rbTerritory = (RadioButton) findViewById(R.id.rb_territory);
        ivX = (ImageView) findViewById(R.id.iv_x);
        rbShell = (RadioButton) findViewById(R.id.rb_shell);
        rbGeomap = (RadioButton) findViewById(R.id.rb_geomap);
    }

    /**
     * All five fragments go into one transaction, tagged by list position; the first is shown and
     * the other four hidden, so the battle tab appears first.
     */
    private void initFragment() {
        MsgBattleListFragment msgBattleListFragment = MsgBattleListFragment.newInstance("", "");

        MsgMineListFragment msgMineListFragment = MsgMineListFragment.newInstance("", "");

        MsgTerritoryFragment msgTerritoryListFragment = MsgTerritoryFragment.newInstance("", "");

        MsgShellFragment msgShellFragment = MsgShellFragment.newInstance("", "");

        MsgGeoMapFragment msgGeoMapFragment = MsgGeoMapFragment.newInstance("", "");

        fragList.add(msgBattleListFragment);
        fragList.add(msgMineListFragment);
        fragList.add(msgTerritoryListFragment);
        fragList.add(msgShellFragment);
        fragList.add(msgGeoMapFragment);
        fm = getSupportFragmentManager();
        if (fm.findFragmentByTag("0") != null) {
            for (int i = 0; i < fragList.size(); i++) {
                Fragment restored = fm.findFragmentByTag("" + i);
                if (restored != null) {
                    fragList.set(i, restored);
                }
            }
            return;
        }
        fm.beginTransaction().add(R.id.msg_framelayout, fragList.get(0), "0")
                .add(R.id.msg_framelayout, fragList.get(1), "1")
                .add(R.id.msg_framelayout, fragList.get(2), "2")
                .add(R.id.msg_framelayout, fragList.get(3), "3")
                .add(R.id.msg_framelayout, fragList.get(4), "4")
                .show(fragList.get(0))
                .hide(fragList.get(1))
                .hide(fragList.get(2))
                .hide(fragList.get(3))
                .hide(fragList.get(4))
                .commitAllowingStateLoss();
    }

    /**
     * Finds the fragment by its tag and adds it again only if the manager no longer holds it. It
     * then commits one show or hide per fragment. For example, flagPos 3 shows fragList[3] and
     * hides indices 0, 1, 2 and 4.
     */
    public void swtichFragment(int flagPos) {
        Fragment fragment = fm.findFragmentByTag("" + flagPos);
        //至少每一页会add一次
        if (null == fragment) {
            try {
                fm.beginTransaction().add(R.id.msg_framelayout, fragList.get(flagPos), "" + flagPos).commitAllowingStateLoss();
            } catch (Exception e) {

            }
        }
        // Every fragment other than flagPos is hidden, so at most one tab is visible after the
        // loop.
        for (int i = 0; i < fragList.size(); i++) {
            if (i == flagPos) {
                fm.beginTransaction().show(fragList.get(i)).commitAllowingStateLoss();
            } else {
                fm.beginTransaction().hide(fragList.get(i)).commitAllowingStateLoss();
            }
        }
    }

    private void initListener() {
        rbBattle.setOnClickListener(this);
        rbMine.setOnClickListener(this);
        rbTerritory.setOnClickListener(this);
        ivX.setOnClickListener(this);
        rbShell.setOnClickListener(this);
        rbGeomap.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Radio button ids map to list indices 0 to 4, matching the order of fragList; iv_x closes
        // the dialog instead of switching.
        int id = v.getId();
        if (id == R.id.rb_duizhan) {
            swtichFragment(0);
        } else if (id == R.id.rb_mine) {
            swtichFragment(1);
        } else if (id == R.id.rb_territory) {
            swtichFragment(2);
        } else if (id == R.id.iv_x) {
            finishSelf();
        } else if (id == R.id.rb_shell) {
            swtichFragment(3);
        } else if (id == R.id.rb_geomap) {
            swtichFragment(4);
        }
    }

    /**
     * The fields are cleared before finish(), so any later call to swtichFragment would fail on
     * the null fm and fragList.
     */
    private void finishSelf() {
        fragList = null;
        fm = null;
        rbBattle = null;
        rbMine = null;
        rbTerritory = null;
        ivX = null;
        rbShell = null;
        rbGeomap = null;
        System.gc();
        finish();
    }
}
